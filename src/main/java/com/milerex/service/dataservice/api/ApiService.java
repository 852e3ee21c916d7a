/*
 * Data service that executes API requests and yields API responses.
 */
package com.milerex.service.dataservice.api;

import com.milerex.service.dataservice.DataService;

public interface ApiService extends DataService<ApiRequest, ApiResponse> {
}
