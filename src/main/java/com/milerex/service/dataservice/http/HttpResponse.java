/*
 * Adds the HTTP status code and response header pairs to the generic response.
 */
package com.milerex.service.dataservice.http;

import androidx.core.util.Pair;

import com.milerex.service.dataservice.Response;

import java.util.List;

/**
 * HttpResponse 主要用于 HttpService 接口
 */
public interface HttpResponse extends Response {
    int statusCode();

    List<Pair<String, String>> headers();
}
