/*
 * Bottom action bar for a feed item, with reply, share, like and collect actions. The constructor
 * inflates the layout and finds the views. setup() binds a Feed, fills the count labels with
 * numbers or fallback words at zero, and wires the listeners; each listener first logs a
 * statistics event tagged with the page and position from setGaInfo(). Replies go to the host's
 * FeedBottomBarClickListener, shares open a ShareDialog, likes go through FeedUtil.praise, and
 * collect toggles run an API request whose result updates the Feed and the views. setCountChange()
 * refreshes one label after a count changes elsewhere.
 */
package com.milerex.widget.FeedBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrirex.widget.like.LikeButton;
import com.renrirex.widget.like.OnLikeListener;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.feed.FeedUtil;
import com.milerex.model.Feed;
import com.milerex.service.account.AccountListener;
import com.milerex.service.account.AccountService;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.social.share.ui.ShareDialog;

public class FeedBottomBar extends LinearLayout {
    /**
     * FEED_ITEM_TYPE is compared with setup's gaType, while the other four constants select a
     * label in setCountChange. FEED_ITEM_TYPE and COMMENT_TYPE both have the value 1.
     */
    public static final int FEED_ITEM_TYPE = 1;
    public static final int COMMENT_TYPE = 1;
    public static final int FORWARD_TYPE = 2;
    public static final int PRAISE_TYPE = 3;
    public static final int COLLECT_TYPE = 4;

    private TextView mFeedReplyView;
    private TextView mFeedForwardView;
    private LikeButton mFeedPrizeView;
    private TextView mFeedPrizeCountView;
    private LikeButton mFeedCollectView;
    private TextView mFeedCollectCountView;

    private Feed mFeed;
    private Context mContext;
    private FeedBottomBarClickListener clickListener;
    /**
     * The single outstanding collect request; a new toggle aborts it before issuing the next one.
     */
    private ApiRequest collectRequest;
    /**
     * gaTag and position are set only through setGaInfo(), and every event reads them when a click
     * happens, so calling setGaInfo() after setup() still takes effect.
     */
    private String gaTag;
    private int position;

    public FeedBottomBar(Context context) {
        this(context, null);
    }

    public FeedBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.feed_item_foot, this, true);
        mFeedReplyView = (TextView) findViewById(R.id.reply_btn);
        mFeedForwardView = (TextView) findViewById(R.id.forward_btn);
        mFeedCollectView = (LikeButton) findViewById(R.id.collect_btn);
        mFeedCollectCountView = (TextView) findViewById(R.id.collect_count);
        mFeedPrizeView = (LikeButton) findViewById(R.id.praize_btn);
        mFeedPrizeCountView = (TextView) findViewById(R.id.praize_count);
    }

    /**
     * Does nothing when feed is null. Labels are filled only when gaType is FEED_ITEM_TYPE, but
     * listeners and the like and collect states are set for any gaType. Example: 0 comments and 12
     * likes show the comment word and 12.
     */
    public void setup(final Feed feed, Context context, FeedBottomBarClickListener clickListener, int gaType) {
        if (feed == null) return;
        this.mFeed = feed;
        this.mContext = context;
        this.clickListener = clickListener;
        if (gaType == FEED_ITEM_TYPE) {
            String commentText;
            if (mFeed.getCommentCount() > 0) {
                commentText = String.valueOf(mFeed.getCommentCount());
            } else {
                commentText = "评论";
            }
            mFeedReplyView.setText(commentText);

            String forwardText;
            if (mFeed.getForwardCount() > 0) {
                forwardText = String.valueOf(mFeed.getForwardCount());
            } else {
                forwardText = "分享";
            }
            mFeedForwardView.setText(forwardText);

            String prizeText;
            if (mFeed.getPraizeCount() > 0) {
                prizeText = String.valueOf(mFeed.getPraizeCount());
            } else {
                prizeText = "赞";
            }
            mFeedPrizeCountView.setText(prizeText);

            String collectText;
            if (mFeed.getCollectCount() > 0) {
                collectText = String.valueOf(mFeed.getCollectCount());
            } else {
                collectText = "收藏";
            }
            mFeedCollectCountView.setText(collectText);
        }


        mFeedReplyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every event reads mFeed.getAuthor().getId(), so a bound feed needs an author
                // when any action is used.
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                        .page(gaTag)
                        .eventType("click")
                        .name("comment_page")
                        .position(position)
                        .feedid(mFeed.getId())
                        .userid(mFeed.getAuthor().getId())
                        .build()
                );
                // Qualified so that the field, which holds the listener from the latest setup(),
                // is called rather than the captured parameter.
                FeedBottomBar.this.clickListener.onReplyClick();
            }
        });
        mFeedForwardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                        .page(gaTag)
                        .eventType("alertview")
                        .name("sharealert")
                        .position(position)
                        .feedid(mFeed.getId())
                        .userid(mFeed.getAuthor().getId())
                        .build()
                );

                showShareAlert();
            }
        });

        //点赞
        if (mFeed.isPraized()) {
            mFeedPrizeCountView.setSelected(true);
            mFeedPrizeView.setLiked(true);
        } else {
            mFeedPrizeCountView.setSelected(false);
            mFeedPrizeView.setLiked(false);
        }
        mFeedPrizeView.setOnLikeListener(
                new OnLikeListener() {
                    @Override
                    public void onLikeChanged(LikeButton likeButton, boolean likeChanged) {
                        MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                                .page(gaTag)
                                .eventType("click")
                                .name("praise")
                                .position(position)
                                .feedid(mFeed.getId())
                                .userid(mFeed.getAuthor().getId())
                                .build()
                        );
                        // A logged-out user sees the button reverted to unliked and is sent to
                        // login; unlike collect, the like is not retried once login succeeds.
                        if (!MainApplication.instance().accountService().isLogin()) {
                            likeButton.setLiked(false);
                            MainApplication.instance().accountService().login(getContext());
                        } else {
                            FeedUtil.praise(mFeed, mFeedPrizeCountView);
                        }

                    }
                });

        //收藏
        mFeedCollectView.setLiked(mFeed.isCollected());
        mFeedCollectCountView.setSelected(mFeed.isCollected());
        mFeedCollectView.setOnLikeListener(new OnLikeListener() {
            @Override
            public void onLikeChanged(final LikeButton likeButton, boolean likeChanged) {
                // When logged out, the button is reverted and a listener is passed to login. If
                // the account then changes to logged in, the pending toggle runs with DELETE or
                // POST, chosen from the Feed's current collected state. The listener removes
                // itself on either callback.
                if (!MainApplication.instance().accountService().isLogin()) {
                    likeButton.setLiked(false);
                    MainApplication.instance().accountService().login(getContext(), new AccountListener() {
                        @Override
                        public void onProfileChanged(AccountService accountService) {
                            MainApplication.instance().accountService().removeListener(this);
                        }

                        @Override
                        public void onAccountChanged(AccountService accountService) {
                            if (accountService.isLogin()) {
                                if (mFeed.isCollected()) {
                                    collect("DELETE");
                                } else {
                                    collect("POST");
                                }
                            }
                            MainApplication.instance().accountService().removeListener(this);
                        }
                    }, 1);
                } else {
                    if (mFeed.isCollected()) {
                        collect("DELETE");
                    } else {
                        collect("POST");
                    }
                }
            }

        });
    }

    /**
     * Runs after a successful request has already flipped isCollected, so the count moves toward
     * the new state. For example, a count of 5 becomes 6 when the feed becomes collected, and 6
     * becomes 5 when it is uncollected. It then syncs the button and label selection and reports
     * the new count to the listener; the label text itself is not rewritten here.
     */
    private void updateCollectView() {
        if (mFeed.isCollected()) {
            mFeed.setCollectCount(mFeed.getCollectCount() + 1);
        } else {
            mFeed.setCollectCount(mFeed.getCollectCount() - 1);
        }
        mFeedCollectView.setLiked(mFeed.isCollected());
        mFeedCollectCountView.setSelected(mFeed.isCollected());
        clickListener.onCollectedCountChanged(mFeed.getCollectCount());
    }

    private void showShareAlert() {
        ShareDialog dialog = new ShareDialog(mContext, R.layout.thirdshare_layout);
        // Gives the dialog the feed, the statistics position and tag, and the bar's click listener
        // so it can call back the same host.
        dialog.setShareParams(null, mFeed);
        dialog.setStaticParams(position, gaTag);
        dialog.setListener(clickListener);
        dialog.show();
    }

    /**
     * The method string goes only into the statistics event. The request itself is chosen from
     * isCollected: DELETE when the feed is collected, PUT otherwise.
     */
    private void collect(String method) {
        MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                .page(gaTag)
                .eventType("click")
                .name("collect")
                .position(position)
                .feedid(mFeed.getId())
                .userid(mFeed.getAuthor().getId())
                .more(method)
                .build()
        );

        // Aborting the previous request means rapid toggles leave only the latest one running.
        if (collectRequest != null) {
            MainApplication.instance().apiService().abort(collectRequest);
        }
        // The path is the feed's api name, its id and "/collect"; for example an api name ending
        // in a slash and id 42 give that name plus "42/collect".
        String url = mFeed.getApiName() + mFeed.getId() + "/collect";
        if (mFeed.isCollected()) {
            collectRequest = BasicApiRequest.mapiDelete(url);
        } else {
            collectRequest = BasicApiRequest.mapiPut(url);
        }

        MainApplication.instance().apiService().exec(collectRequest, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest request, ApiResponse response) {
                // Success flips the local state instead of reading it from the response, then
                // updateCollectView adjusts the count and views.
                mFeed.setCollected(!mFeed.isCollected());
                updateCollectView();
            }

            @Override
            public void onRequestFailed(ApiRequest request, ApiResponse response) {
                // On failure the server message is shown, and the button and label go back to the
                // unchanged isCollected, undoing the visual toggle.
                Toast.makeText(getContext(), response.message().getMsg(), Toast.LENGTH_LONG).show();
                mFeedCollectView.setLiked(mFeed.isCollected());
                mFeedCollectCountView.setSelected(mFeed.isCollected());
            }
        });
    }

    public void setGaInfo(String gaTag, int position) {
        this.gaTag = gaTag;
        this.position = position;
    }

    /**
     * Rereads one count from mFeed and rewrites its label, showing the fallback word only when the
     * count is exactly 0; for example COLLECT_TYPE with 3 shows 3. Nothing happens before setup()
     * has bound a feed, and unknown types hit default.
     */
    public void setCountChange(int gaType) {
        if (mFeed == null) return;
        switch (gaType) {
            case COMMENT_TYPE: {
                String commentText;
                if (mFeed.getCommentCount() == 0) {
                    commentText = "评论";
                } else {
                    commentText = String.valueOf(mFeed.getCommentCount());
                }
                mFeedReplyView.setText(commentText);
                break;
            }
            case FORWARD_TYPE: {
                String forwardText;
                if (mFeed.getForwardCount() == 0) {
                    forwardText = "分享";
                } else {
                    forwardText = String.valueOf(mFeed.getForwardCount());
                }
                mFeedForwardView.setText(forwardText);
                break;
            }
            case PRAISE_TYPE: {
                String prizeCount;
                if (mFeed.getPraizeCount() == 0) {
                    prizeCount = "赞";
                } else {
                    prizeCount = String.valueOf(mFeed.getPraizeCount());
                }
                mFeedPrizeCountView.setText(prizeCount);
                break;
            }
            case COLLECT_TYPE: {
                String collectCount;
                if (mFeed.getCollectCount() == 0) {
                    collectCount = "收藏";
                } else {
                    collectCount = String.valueOf(mFeed.getCollectCount());
                }
                mFeedCollectCountView.setText(collectCount);
                break;
            }
            default:
                break;
        }
    }

}
