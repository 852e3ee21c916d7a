/*
 * Bottom-anchored, full-width share sheet that sends either a Feed or a ShareMessage to one of
 * several social targets through SocialShareManager. Callers hand it content through setShareData,
 * and a null argument keeps the earlier value. Button clicks from the bound layout go through
 * onClick to share(), which prefers the feed when both are set.
 */
package com.milerex.app.ui.feed.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.databinding.DialogThirdShareBinding;
import com.milerex.model.Feed;
import com.milerex.social.SocialType;
import com.milerex.social.share.SocialShareManager;
import com.milerex.social.share.model.ShareMessage;

public class ThirdShareDialog extends Dialog implements View.OnClickListener {

    protected Context mContext;
    protected Feed mFeed;
    protected ShareMessage mShareMessage;

    public ThirdShareDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogThirdShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_third_share, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        binding.setHandler(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the dialog itself, rather than being consumed by one of its
        // views, cancels it.
        cancel();
        return super.onTouchEvent(event);
    }

    public void setShareData(Feed feed) {
        setShareData(feed, null);
    }

    /**
     * A null feed keeps any feed set earlier, and a null title leaves the title view untouched;
     * the one-argument overload passes a null title this way.
     */
    public void setShareData(Feed feed, String title) {
        if (feed != null) {
            mFeed = feed;
        }
        if (title != null) {
            setTitle(title);
        }
    }

    public void setShareData(ShareMessage msg, String title) {
        if (msg != null) {
            mShareMessage = msg;
        }
        if (title != null) {
            setTitle(title);
        }
    }

    /**
     * Looks the title view up in the content set in onCreate, so a title can only be applied once
     * that layout is in place.
     */
    protected void setTitle(String title) {
        TextView titleTextview = (TextView) findViewById(R.id.shareto);
        titleTextview.setText(title);
    }

    /**
     * The feed wins over the ShareMessage when both are set; with neither set, a share click does
     * nothing.
     */
    protected void share(SocialType type) {
        if (mFeed != null) {
            SocialShareManager.instance().share(mContext, mFeed, type);
        } else if (mShareMessage != null) {
            SocialShareManager.instance().share(mContext, mShareMessage, type);
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each layout button id to a SocialType; for example, the weibo button shares as
        // SINACLIENT. Share clicks leave the dialog open, only cancel dismisses it, and unknown
        // ids do nothing.
        switch (v.getId()) {
            case R.id.wechat:
                share(SocialType.WECHAT);
                break;
            case R.id.wechatgroup:
                share(SocialType.WECHATGROUP);
                break;
            case R.id.qq:
                share(SocialType.QQ);
                break;
            case R.id.qzone:
                share(SocialType.QZONE);
                break;
            case R.id.weibo:
                share(SocialType.SINACLIENT);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
