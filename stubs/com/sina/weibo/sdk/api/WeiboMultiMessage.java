// Stand-in for the old Sina Weibo SDK API (api.WeiboMultiMessage), which no registry serves.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
