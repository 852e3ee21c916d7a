package com.milerex.app.ui.home.fragment.moments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.BaseFragment;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.helper.MessageManager;
import com.milerex.model.Message;
import com.milerex.model.News;
import com.milerex.model.ResultList;
import com.milerex.model.Session;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.AtTextView;
import com.milerex.widget.CircleImageView;

import java.util.List;

import org.json.JSONObject;

public class MessageFragment extends BaseFragment implements MessageManager.OnMessageChangedListener, SwipeRefreshLayout.OnRefreshListener {
    private static final int HEADER_REQUESTCODE = 10;
    private static final int SESSION_REQUESTCODE = 11;
    private final int MESSAGE_COMMENT = 0;
    private final int MESSAGE_AT = 1;
    private final int MESSAGE_PRAIZE = 2;
    private final int MESSAGE_COLLECT = 3;
    private final int MESSAGE_FOLLOW = 4;
    // last argument is the MessageManager message type shown by each header
    private final HeaderItem[] headerItems = {
            new HeaderItem(R.drawable.icon_message_comment, "评论我的", "renrirex://noticelist?kind=0", 1),
            new HeaderItem(R.drawable.icon_message_at, "提到我的", "renrirex://noticelist?kind=2", 3),
            new HeaderItem(R.drawable.icon_message_praize, "赞过我的", "renrirex://noticelist?kind=11", 4),
            new HeaderItem(R.drawable.icon_message_collect, "收藏我的", "renrirex://noticelist?kind=10", 5),
            new HeaderItem(R.drawable.icon_message_follower, "关注我的", "renrirex://noticelist?kind=1", 2),
    };
    private MessageAdapter adapter;
    private RecyclerView recyclerView;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;

    public MessageFragment() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Session session = (Session) intent.getParcelableExtra("session");
                MessageManager.instance(context).updatePrivateMessage(true);
                adapter.appendSession(session);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.renrirex.action.NEW_SESSION");
        this.registerLocalReceiver(receiver, intentFilter);

        MessageManager.instance(getActivity()).addOnMessageChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MessageAdapter();
        adapter.setSwipeRefreshLayout(swipeRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                if (position == 0) {
                    outRect.set(0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12), 0,
                            MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12));
                } else if (position == headerItems.length) {
                    // first session
                    outRect.set(0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12), 0, 0);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("view").build());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterLocalReceiver(receiver);
        MessageManager.instance(getActivity()).removeOnMessageChangedListener(this);
    }

    @Override
    public void onRefresh() {
        statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("pulltorefresh").name("refresh").build());
        recyclerView.scrollToPosition(0);
        adapter.reset(false);
    }

    @Override
    public void onMessageChanged(MessageManager manager, @MessageManager.MessageType int type) {
        for (int i = 0; i < headerItems.length; i++) {
            HeaderItem item = headerItems[i];
            if (type == item.messageType) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    private class HeaderItem {
        public int iconId;
        public String title;
        public String activityUrl;
        @MessageManager.MessageType
        public int messageType;

        public HeaderItem(int iconId, String title, String activityUrl, @MessageManager.MessageType int type) {
            this.iconId = iconId;
            this.title = title;
            this.activityUrl = activityUrl;
            this.messageType = type;
        }
    }

    private class MessageAdapter extends ListRecyclerViewAdapter<Session> {
        @Override
        public boolean loadNext() {
            final boolean b = super.loadNext();
            if (b) {
                MessageFragment.this.statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("loadmore")
                        .name("load").position(getList().size()).build());
            }
            return b;
        }

        @Override
        protected boolean isEmpty() {
            return false;
        }

        public void appendSession(Session session) {
            if (session != null) {
                List<Session> sessions = getList();
                for (Session s : sessions) {
                    if (s.getPartner().getId() == session.getPartner().getId()) {
                        removeItem(s);
                        break;
                    }
                }
                insertItem(session, 0);
            }
        }

        public int getUnreadCount() {
            int result = 0;
            List<Session> sessions = getList();
            for (Session s : sessions) {
                if (s.getUnreadCount() > 0) {
                    result += s.getUnreadCount();
                }
            }
            return result;
        }

        @Override
        protected String getRequestUrl() {
            return "/news";
        }

        @Override
        protected ResultList<Session> parseJSONObject2ResultList(Gson gson, JSONObject data) {
            News news = gson.fromJson(data.toString(), News.class);
            MessageManager.instance(getActivity()).updateCommentCount(news.getCommentCount());
            MessageManager.instance(getActivity()).updateFollowCount(news.getFollowCount());
            MessageManager.instance(getActivity()).updateAtCount(news.getAtCount());
            MessageManager.instance(getActivity()).updatePraizeCount(news.getPraizeCount());
            MessageManager.instance(getActivity()).updateCollectCount(news.getCollectCount());
            MessageManager.instance(getActivity()).updatePrivateMessage(news.getPmCount() != 0);

            return news.getSessionList();
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(final Context context, final ViewGroup parent, int viewType) {
            return new SessionItemViewHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
            Session session = getList().get(position);
            ((SessionItemViewHolder) holder).setSession(session);
        }

        @Override
        protected int getHeaderViewCount() {
            return headerItems.length;
        }

        @Override
        protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {
            return new HeaderHolder(parent.getContext(), parent);
        }

        @Override
        protected void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
            ((HeaderHolder) holder).setupHeader(headerItems[position]);
            ((HeaderHolder) holder).setSplitLine(View.VISIBLE);
            int count = 0;
            if (position == 0) {
                count = MessageManager.instance(getActivity()).getCommentCount();
            } else if (position == 1) {
                count = MessageManager.instance(getActivity()).getAtCount();
            } else if (position == 2) {
                count = MessageManager.instance(getActivity()).getPraizeCount();
            } else if (position == 3) {
                count = MessageManager.instance(getActivity()).getCollectCount();
            } else if (position == 4) {
                count = MessageManager.instance(getActivity()).getFollowCount();
                ((HeaderHolder) holder).setSplitLine(View.GONE);
            }
            ((HeaderHolder) holder).updateItemCount(count);
        }

        private class HeaderHolder extends BaseViewHolder implements View.OnClickListener {
            private HeaderItem item;
            private ImageView iconView;
            private TextView titleView;
            private TextView numView;

            public HeaderHolder(Context context, ViewGroup parent) {
                super(context, parent, R.layout.message_fragment_header_item);
                itemView.setOnClickListener(this);
                iconView = (ImageView) findViewById(android.R.id.icon);
                titleView = (TextView) findViewById(android.R.id.title);
                numView = (TextView) findViewById(R.id.num);
            }

            public void setupHeader(HeaderItem item) {
                this.item = item;
                iconView.setImageResource(item.iconId);
                titleView.setText(item.title);
            }

            public void updateItemCount(int count) {
                if (count <= 0) {
                    numView.setVisibility(View.GONE);
                } else if (count > 0 && count < 100) {
                    numView.setVisibility(View.VISIBLE);
                    numView.setText(String.valueOf(count));
                } else {
                    numView.setVisibility(View.VISIBLE);
                    numView.setText("99+");
                }
            }

            @Override
            public void onClick(View v) {
                statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("click")
                        .name(item.activityUrl).build());
                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse(item.activityUrl));
                MessageFragment.this.startActivityForResult(intent, HEADER_REQUESTCODE);
            }

            public void setSplitLine(int visiable){
                findViewById(R.id.message_split_line).setVisibility(visiable);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == SESSION_REQUESTCODE) {
            Session lastMessage = data.getParcelableExtra("session");
            if (lastMessage != null) {
                Session s = lastMessage;
                Message m = s.getLastMessage();
                m.setNew(false);
                s.setUnreadCount(0);
                adapter.appendSession(s);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public class SessionItemViewHolder extends BaseViewHolder {
        private CircleImageView mAvatarImageView;
        private AtTextView mSessionTitleTextView;
        private TextView mSessionTextView;
        private TextView mSessionTimeTextView;
        private Session mSession;
        private TextView hasnew;

        public SessionItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.sessionlist_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionItemViewHolder.this.statisticsService().event(new StatisticsEvent.Builder().page("mymessage").eventType("click").name("session")
                            .more(mSession.getPartner().getName()).build());
                    Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://chat"));
                    intent.putExtra("session", mSession);
                    MessageFragment.this.startActivityForResult(intent, SESSION_REQUESTCODE);
                    mSession.getLastMessage().setNew(false);
                    mSession.setUnreadCount(0);
                    adapter.notifyDataSetChanged();
                    MessageManager.instance(MessageFragment.this.getActivity()).updatePrivateMessage(adapter.getUnreadCount() != 0);
                }
            });
            mAvatarImageView = (CircleImageView) findViewById(R.id.user_avatar);
            mSessionTitleTextView = (AtTextView) findViewById(R.id.session_text);
            mSessionTextView = (TextView) findViewById(R.id.user_name);
            mSessionTimeTextView = (TextView) findViewById(R.id.session_time);
            hasnew = (TextView) findViewById(R.id.hasnew);
        }

        public void setSession(final Session session) {
            mSession = session;
            if (mSession.getLastMessage().isNew() && mSession.getUnreadCount() > 0
                    && mSession.getLastMessage().getSender().getId() != MessageFragment.this.accountService().id()) {
                hasnew.setVisibility(View.VISIBLE);
                hasnew.setText(String.valueOf(mSession.getUnreadCount()));
            } else {
                hasnew.setVisibility(View.GONE);
            }
            mAvatarImageView.setImageUrl(session.getPartner().getAvatar());
            mSessionTextView.setText(session.getPartner().getName());
            mSessionTitleTextView.setText(session.getLastMessage().getText() + " ");
            mSessionTimeTextView.setText(session.getLastMessage().getTime());
        }
    }
}
