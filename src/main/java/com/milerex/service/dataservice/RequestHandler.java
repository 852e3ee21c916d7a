/*
 * Callback contract that a service drives through start, progress, and then either finish or
 * failure.
 */
package com.milerex.service.dataservice;

public interface RequestHandler<T extends Request, R extends Response> {

    void onRequestStart(T request);

    void onRequestProgress(T request, int completed, int total);

    void onRequestFinish(T request, R response);

    void onRequestFailed(T request, R response);
}
