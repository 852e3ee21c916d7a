// Stand-in for the old Sina Weibo SDK API (exception.WeiboException), which no registry serves.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
