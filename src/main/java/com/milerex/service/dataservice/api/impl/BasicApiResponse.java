/*
 * API response whose error value may be a raw JSON body, which is turned into a user-facing
 * message when message() is called.
 */
package com.milerex.service.dataservice.api.impl;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.milerex.model.SimpleMsg;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.http.BasicHttpResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicApiResponse extends BasicHttpResponse implements ApiResponse {
    private JSONObject jsonResult;
    private Gson parse = new Gson();

    public BasicApiResponse(int statusCode, List<Pair<String, String>> headers, JSONObject jsonResult, Object error) {
        super(statusCode, headers, jsonResult, error);
        this.jsonResult = jsonResult;
    }

    @Override
    public JSONObject jsonResult() {
        return jsonResult;
    }

    @Override
    public SimpleMsg message() {
        // A response that has a result has no message.
        if (result() != null) {
            return null;
        }
        SimpleMsg msg = null;
        // A byte-array error holds a JSON body; its "data" object becomes the message, and a
        // missing or zero "code" falls back to statusCode(). A body without a "data" object throws
        // here and falls through to the status-based defaults below.
        if (error() instanceof byte[]) {
            try {
                JSONObject json = new JSONObject(new String((byte[])error()));
                msg = parse.fromJson(json.getJSONObject("data").toString(), SimpleMsg.class);
                int code = json.optInt("code");
                if (code == 0) {
                    code = statusCode();
                }
                msg.setCode(code);
            } catch (JSONException ex) {
                // skip err msg
            }
        }
        if (msg == null) {
            // Defaults depend on the status class: 404 gets the 4xx text, 413 has its own text,
            // and 503 gets the 5xx text with code 0.
            if (statusCode() / 100 == 4) {
                if (statusCode() == 413) {
                    msg = new SimpleMsg(statusCode(), "错误", "请登录");
                } else {
                    msg = new SimpleMsg(statusCode(), "错误", "非法接口访问");
                }
            } else if (statusCode() / 100 == 5) {
                msg = new SimpleMsg(0, "错误", "服务器累趴了(" + statusCode() + ")");
            } else if (statusCode() == 999) {
                msg = new SimpleMsg(statusCode(), "错误", "网络不给力哦");
            } else {
                msg = new SimpleMsg(statusCode(), "错误", "未知错误");
            }
        }
        return msg;
    }
}
