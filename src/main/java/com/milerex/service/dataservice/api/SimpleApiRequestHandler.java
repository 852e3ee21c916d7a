package com.milerex.service.dataservice.api;

/**
 * An ApiRequestHandler that does nothing; override only the callbacks you need.
 */
public class SimpleApiRequestHandler implements ApiRequestHandler {

    @Override
    public void onRequestStart(ApiRequest request) {
    }

    @Override
    public void onRequestProgress(ApiRequest request, int completed, int total) {
    }

    @Override
    public void onRequestFinish(ApiRequest request, ApiResponse response) {
    }

    @Override
    public void onRequestFailed(ApiRequest request, ApiResponse response) {
    }
}
