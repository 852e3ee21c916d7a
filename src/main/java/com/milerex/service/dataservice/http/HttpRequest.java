/*
 * Describes an outgoing HTTP call for HttpService: method, header pairs, timeout, an OkHttp body,
 * an input stream and an image file path.
 */
package com.milerex.service.dataservice.http;

import androidx.core.util.Pair;

import com.milerex.service.dataservice.Request;

import java.io.InputStream;
import java.util.List;

import okhttp3.RequestBody;

/**
 * HttpRequest 主要用于 HttpService 接口
 */
public interface HttpRequest extends Request {
    String method();

    List<Pair<String, String>> headers();

    long timeout();

    RequestBody body();

    InputStream input();

    String imageFilePath();
}
