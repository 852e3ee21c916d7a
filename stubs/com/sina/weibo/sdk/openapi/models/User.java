// Stand-in for the old Sina Weibo SDK API (openapi.models.User), which no registry serves: the
// fields of a Weibo user JSON object that the app reads, parsed with org.json (also read by Gson
// under the same names).
package com.sina.weibo.sdk.openapi.models;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    public String idstr;
    public String screen_name;
    public String avatar_hd;
    public String description;

    /** Returns null for empty or malformed JSON. */
    public static User parse(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            User user = new User();
            user.idstr = json.optString("idstr", "");
            user.screen_name = json.optString("screen_name", "");
            user.avatar_hd = json.optString("avatar_hd", "");
            user.description = json.optString("description", "");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
