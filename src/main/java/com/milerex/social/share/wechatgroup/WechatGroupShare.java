/*
 * Shares a ShareMessage to WeChat as a web-page link posted to the timeline scene. share() fills a
 * WXMediaMessage with the URL, title and text, then picks a thumbnail. It uses the launcher icon
 * when the message has no image URL or when loading fails; otherwise it uses a bitmap loaded
 * asynchronously through FrescoManager. Every path ends in sendToWechat(), which reads the msg and
 * mContext fields set by share(), so those fields carry state from the call into the later image
 * callback.
 */
package com.milerex.social.share.wechatgroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.milerex.R;
import com.milerex.model.ShareMessage;
import com.milerex.service.FrescoManager;
import com.milerex.social.share.SocialShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WechatGroupShare extends SocialShare {

    /**
     * Set by share() and read afterwards by the image callbacks and sendToWechat(). A second
     * share() before a pending image load finishes replaces msg, so the earlier callback sends the
     * newer message.
     */
    private Context mContext;
    private IWXAPI wxApi;
    private WXMediaMessage msg;


    @Override
    public void share(Context context, ShareMessage shareMessage) {

        WXWebpageObject webpage = new WXWebpageObject();

        mContext = context;
        webpage.webpageUrl = shareMessage.getUrl();
        msg = new WXMediaMessage(webpage);
        msg.title = shareMessage.getTitle();
        msg.description = shareMessage.getText();
        if (TextUtils.isEmpty(shareMessage.getImgUrl())){
            Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
            msg.setThumbImage(thumb);
            sendToWechat();
        }else {
            FrescoManager.getInstance().getBitmap(context, Uri.parse(shareMessage.getImgUrl()), 0, 0, new BaseDataSubscriber<CloseableReference<CloseableBitmap>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableBitmap>> dataSource) {
                    // Only a finished data source holds the final image, so intermediate results
                    // return here and wait for a later call.
                    if (!dataSource.isFinished()) {
                        return;
                    }
                    CloseableReference<CloseableBitmap> image = dataSource.getResult();
                    if (image != null) {
                        try {
                            CloseableReference<CloseableBitmap> closeableReference = image.clone();
                            CloseableBitmap closeableBitmap = closeableReference.get();
                            msg.setThumbImage(closeableBitmap.getUnderlyingBitmap());
                            sendToWechat();
                        } finally {
                            // The reference obtained from getResult() is closed here even if
                            // building or sending the request throws.
                            image.close();
                        }
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    dataSource.getFailureCause();
                    Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
                    msg.setThumbImage(thumb);
                    sendToWechat();
                }
            });
        }
    }

    private void sendToWechat(){

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that tags this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Timeline is the moments scene, which matches the wechat_moment value returned by
        // getUrlParam().
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(req);
    }

    @Override
    protected String getUrlParam() {
        return "platform=wechat_moment";
    }
}
