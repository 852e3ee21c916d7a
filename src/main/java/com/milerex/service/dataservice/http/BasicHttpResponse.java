package com.milerex.service.dataservice.http;

import androidx.core.util.Pair;

import java.util.List;

/**
 * An HTTP answer: the status, the headers, the body as result on success and what went wrong as
 * error otherwise.
 */
public class BasicHttpResponse implements HttpResponse {

    private final int statusCode;
    private final List<Pair<String, String>> headers;
    private final Object result;
    private final Object error;

    public BasicHttpResponse(int statusCode, List<Pair<String, String>> headers, Object result, Object error) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.result = result;
        this.error = error;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public List<Pair<String, String>> headers() {
        return headers;
    }

    @Override
    public Object result() {
        return result;
    }

    @Override
    public Object error() {
        return error;
    }
}
