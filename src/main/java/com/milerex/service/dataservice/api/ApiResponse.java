/*
 * HTTP response that adds the parsed JSON result and a user-facing message for failures.
 */
package com.milerex.service.dataservice.api;

import com.milerex.model.SimpleMsg;
import com.milerex.service.dataservice.http.HttpResponse;

import org.json.JSONObject;

public interface ApiResponse extends HttpResponse {

    int STATUS_CODE_CACHED = 209;

    JSONObject jsonResult();

    SimpleMsg message();
}
