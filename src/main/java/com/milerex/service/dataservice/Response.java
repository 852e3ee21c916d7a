/*
 * Common response contract that exposes a result value and an error value.
 */
package com.milerex.service.dataservice;

public interface Response {

    Object result();

    Object error();
}
