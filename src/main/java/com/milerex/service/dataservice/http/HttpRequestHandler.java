package com.milerex.service.dataservice.http;

import com.milerex.service.dataservice.RequestHandler;

/**
 * HttpRequestHandler 主要用于 HttpService 接口
 */
public interface HttpRequestHandler extends RequestHandler<HttpRequest, HttpResponse> {
}
