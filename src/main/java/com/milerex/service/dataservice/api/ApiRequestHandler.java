/*
 * Callback type narrowed to API requests and API responses.
 */
package com.milerex.service.dataservice.api;

import com.milerex.service.dataservice.RequestHandler;

public interface ApiRequestHandler extends RequestHandler<ApiRequest, ApiResponse> {
}
