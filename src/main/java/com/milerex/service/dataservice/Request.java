/*
 * Common contract for any request, which is identified by its URL.
 */
package com.milerex.service.dataservice;

public interface Request {

    String url();
}
