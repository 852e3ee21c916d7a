// Stand-in for the old Sina Weibo SDK API (api.TextObject), which no registry serves.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
