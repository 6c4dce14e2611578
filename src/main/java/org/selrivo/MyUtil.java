/*
 * Static helpers with no shared state: time and display conversions, a blank-text test, and two
 * steps that wipe stored sign-in data from the preference_wsy store and UtilsMe.
 */
package org.selrivo;

import android.content.Context;

import com.elvorio.wsy.UtilsMe;

import java.util.Calendar;

public class MyUtil {

	// today's 00:00, so that an address with ?ts= changes once a day
	public static long getTodayTimestamp() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public static int convertDipToPixels(Context context, int dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5 +
		// 0.5 = 5, not 4.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isValid(String str) {
		return str != null && str.trim().length() > 0;
	}

	public static void clearUserPassword(Context context) {
		context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).edit().remove("user_password").commit();
	}

	public static void processFirstLogout(Context context) {
		UtilsMe.setIsLogin(context, false);
	}
}
