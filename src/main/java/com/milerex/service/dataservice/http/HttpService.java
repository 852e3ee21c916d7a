/*
 * Binds the generic data service to the HTTP request and response types.
 */
package com.milerex.service.dataservice.http;

import com.milerex.service.dataservice.DataService;

public interface HttpService extends DataService<HttpRequest, HttpResponse> {
}
