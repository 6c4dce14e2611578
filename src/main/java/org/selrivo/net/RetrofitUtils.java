/*
 * Builds Retrofit service proxies for the configured server and runs their calls asynchronously,
 * reporting each outcome to a Handler as a Message. Callers create an API with createApi, take a
 * Call from it and pass it to Request with a type number that tells the results apart.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

	public static <T> T createApi(Context context, Class<T> service) {
		// Connect and read timeouts share one millisecond value, and a new client is built on
		// every call.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		return new Retrofit.Builder().baseUrl(NetConfiguration.server_api_url).client(client).build().create(service);
	}

	// runs the call; the handler gets "type", "state" and, when state is NET_RESULT_OK, the body as "content"
	public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// A response with a non-2xx status is reported as a server error with null
				// content.
				if (!response.isSuccessful()) {
					send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
					return;
				}
				try {
					// string() reads the whole body, and a failed read is reported as a server
					// error.
					send(NetConfiguration.NET_RESULT_OK, response.body().string());
				} catch (IOException e) {
					send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}

			private void send(int state, String content) {
				Bundle data = new Bundle();
				data.putInt("type", type);
				data.putInt("state", state);
				data.putString("content", content);
				// obtainMessage ties the message to this handler, so it is handled on the
				// handler's thread.
				Message msg = handler.obtainMessage();
				msg.setData(data);
				handler.sendMessage(msg);
			}
		});
	}
}
