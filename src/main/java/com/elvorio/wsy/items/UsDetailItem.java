/*
 * Copies a title and a target link out of a JSON object into public fields.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

public class UsDetailItem {

    public String title;
    public String toUrl;

    public void setPropertys(JSONObject obj) {
        title = obj.optString("title");
        toUrl = obj.optString("toUrl");
    }
}
