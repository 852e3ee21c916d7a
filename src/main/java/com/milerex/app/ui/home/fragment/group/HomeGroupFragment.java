/*
 * A fragment for the "小组" (group) home tab: it shows a RecyclerView whose rows start with header
 * views and continue with a list of Feed items, both loaded from "/discovery/home". The inner
 * Adapter parses each response with Gson into HomeGroup. When the start index is 0, it also keeps
 * the header data (banners, topic, hot-group grid, groups, subtitle) and rebuilds its list of
 * header view holders from it. That header data goes into the saved-state Bundle and is restored
 * from it. Tab reselection and account or profile changes all call reset, which clears the header
 * data and reloads.
 */
package com.milerex.app.ui.home.fragment.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter;
import com.milerex.app.ui.feed.listener.FeedItemClickStatService;
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView;
import com.milerex.app.ui.group.viewholder.GroupViewHolder;
import com.milerex.app.ui.home.fragment.HomeBaseFragment;
import com.milerex.app.ui.home.fragment.group.viewholder.HomeHotGroupViewHolder;
import com.milerex.app.ui.home.fragment.main.ViewHolder.MultiBannerViewHolder;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FactoryFeedItemView;
import com.milerex.app.ui.viewholder.GroupTopicListViewHolder;
import com.milerex.app.ui.viewholder.SimpleLabelViewHolder;
import com.milerex.model.Banner;
import com.milerex.model.Feed;
import com.milerex.model.FeedList;
import com.milerex.model.Group;
import com.milerex.model.GroupTopic;
import com.milerex.model.ResultList;
import com.milerex.service.account.AccountListener;
import com.milerex.service.account.AccountService;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.UIUtils;
import com.milerex.util.ViewTypeUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class HomeGroupFragment extends HomeBaseFragment implements AccountListener {

	private RecyclerView recyclerView;
	private Adapter adapter;
	/**
	 * Page name attached to the click statistics events sent from this screen.
	 */
	private final String CUR_PAGE = "home_group";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.home_group_layout, container, false);
	}

	@Override
	public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		rootView.findViewById(R.id.toolbar_search_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				statisticsService().event(new StatisticsEvent.Builder()
								.page(CUR_PAGE)
								.eventType("click")
								.name("search")
								.more("renrirex://search/blog")
								.build()
				);
				Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("renrirex://search"));
				startActivity(intent);
			}
		});
		rootView.findViewById(R.id.toolbar_find_more_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				statisticsService().event(new StatisticsEvent.Builder()
						.page(CUR_PAGE)
						.eventType("click")
						.name("search")
						.more("renrirex://recommenduserlist")
						.build()
				);
				LKIntentFactory.startRecommendUserListActivity(v.getContext());
			}
		});
		((TextView) rootView.findViewById(R.id.toolbar_title)).setText("小组");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The listener is added here and removed in onDestroy, so account and profile changes
		// reach the adapter for the whole time the fragment exists.
		accountService().addListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		adapter = new Adapter();
		// Restoring before setAdapter means the header holders already exist when the RecyclerView
		// first asks for the header count.
		if (savedInstanceState != null) {
			adapter.onRestoreInstanceState(savedInstanceState);
		}
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				//Feed列表的分割线
				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
				int position = layoutParams.getViewAdapterPosition();
				// Positions up to and including getHeaderViewCount() get no gap. With 3 headers,
				// positions 0 to 3 get no offset, and position 4 onward gets margin_medium_12
				// above it.
				if (position > adapter.getHeaderViewCount()) {
					outRect.set(0, MainApplication.instance().getResources().getDimensionPixelOffset(R.dimen.margin_medium_12), 0, 0);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister call in onPause, so the base class holds the RecyclerView
		// only while the fragment is resumed.
		registerRecyclerView(recyclerView);
	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterRecyclerView(recyclerView);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		adapter.onSaveInstanceState(outState);
	}

	@Override
	public boolean onTabSelected(int position, boolean wasSelected) {
		// Selecting the tab while it is already selected reloads it. Switching to it from another
		// tab only logs a view event, and that event uses page "group" rather than CUR_PAGE.
		if (wasSelected) {
			refresh();
		} else {
			statisticsService().event(new StatisticsEvent.Builder().page("group").eventType("view").build());
		}
		return true;
	}

	private void refresh() {
		adapter.reset(true);
	}

	@Override
	public void onAccountChanged(AccountService sender) {
		// Reset clears header data, so the label and target of the group "find" link follow the
		// new login state after the reload.
		adapter.reset(true);
	}

	@Override
	public void onProfileChanged(AccountService sender) {
		adapter.reset(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		accountService().removeListener(this);
	}

	/**
	 * Headers are view holders built once, in setupHeaderView, and held in a list. The order they
	 * are added in is the order they are shown, and each one is bound from the matching field
	 * below.
	 */
	private class Adapter extends ListRecyclerViewAdapter<Feed> {
		private ArrayList<BaseViewHolder> headers = new ArrayList<>();
		private Group[] groupArray;
		private Banner[] bannerArray;
		private Banner[] bulletArray;
		private GroupTopic groupTopic;
		private String groupTitle;
		private String subTitle;
		private String bulletTitle;

		@Override
		protected String getRequestUrl() {
			return "/discovery/home";
		}

		@Override
		protected ResultList<Feed> parseJSONObject2ResultList(Gson gson, JSONObject jsonObject) {
			HomeGroup homeGroup = gson.fromJson(jsonObject.toString(), HomeGroup.class);
			// Header fields and holders are replaced only when getStartIndex() is 0. Other
			// responses add only their feedList and leave the headers as they are.
			if (getStartIndex() == 0) {
				// Cleared before setupHeaderView appends, so a second start-index-0 response does
				// not duplicate header rows.
				headers.clear();
				groupTitle = homeGroup.groups.title;
				groupArray = homeGroup.groups.list;
				bannerArray = homeGroup.scrollBanner;
				bulletArray = homeGroup.grids.list;
				groupTopic = homeGroup.topic;
				subTitle = homeGroup.subTitle;
				bulletTitle = homeGroup.grids.title;
				setupHeaderView();
			}
			return homeGroup.feedList;
		}

		private void setupHeaderView() {
			// Header holders are built with the activity, so none are created once it is
			// destroyed, and the header count then stays at zero.
			if(UIUtils.isActivityDestroyed(getActivity())){
				return;
			}
			if (hasScrollBanner()) {
				headers.add(new MultiBannerViewHolder(getActivity(), recyclerView));
			}
			if (hasGroupTopics()) {
				GroupTopicListViewHolder groupTopicListViewHolder = GroupTopicListViewHolder.newInstance(recyclerView, "home_group");
				headers.add(groupTopicListViewHolder);
			}
			if (hasBullets()) {
				headers.add(HomeHotGroupViewHolder.create(getActivity(), recyclerView));
			}
			if (hasGroups()) {
				headers.add(new GroupViewHolder(getActivity(), recyclerView, "home_group"));
			}
			// The label header is always added, whatever data arrived. Data with banners and
			// groups only gives [banner, groups, label], a header count of 3.
			headers.add(new SimpleLabelViewHolder(getActivity(), recyclerView));
		}

		@Override
		public int getViewTypeForItem(int position) {
			return ViewTypeUtils.getGroupViewType(getList().get(position));
		}

		@Override
		protected BaseViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
			return FactoryFeedItemView.getGroupViewHolder(context, parent, viewType);
		}

		@Override
		protected void onBindItemViewHolder(BaseViewHolder viewHolder, int position) {
			Feed feed = getList().get(position);
			((FeedGroupItemView) viewHolder).setup(feed, new FeedItemClickStatService("home_group", this));
		}

		private boolean hasScrollBanner() {
			return bannerArray != null && bannerArray.length > 0;
		}

		private boolean hasGroupTopics() {
			return groupTopic != null;
		}

		private boolean hasGroups() {
			return groupArray != null && groupArray.length > 0;
		}

		private boolean hasBullets() {
			return bulletArray != null && bulletArray.length > 0;
		}

		@Override
		protected int getHeaderViewCount() {
			return headers.size();
		}

		/**
		 * Returns the prebuilt holder for that index instead of inflating a new one, so headers
		 * must be rebuilt whenever the header data changes.
		 */
		@Override
		protected BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent, int index) {
			return headers.get(index);
		}

		@Override
		protected void onBindHeaderViewHolder(BaseViewHolder viewHolder, int position) {
			// The holder's class decides which field binds it, so each header type reads only its
			// own data.
			if (viewHolder instanceof MultiBannerViewHolder) {
				((MultiBannerViewHolder) viewHolder).setBanners(bannerArray);
			} else if (viewHolder instanceof GroupViewHolder) {
				((GroupViewHolder) viewHolder).setupGroups(groupArray);
				((GroupViewHolder) viewHolder).setFindView(String.format("%s >", accountService().isLogin() ? "全部" : "发现更多"), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						statisticsService().event(new StatisticsEvent.Builder()
								.page(CUR_PAGE)
								.eventType("click")
								.name("find_group")
								.build());
						if (accountService().isLogin()) {
							LKIntentFactory.startMyGroupListActivity(v.getContext());
						} else {
							LKIntentFactory.startAllGroupActivity(v.getContext());
						}
					}
				});
				((GroupViewHolder) viewHolder).setOnItemClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The clicked view's tag is expected to hold the Group. A null tag sends
						// neither the event nor the navigation.
						Group group = (Group) v.getTag();
						if (group != null) {
							statisticsService().event(new StatisticsEvent.Builder()
									.page(CUR_PAGE)
									.eventType("click")
									.name("group")
									.groupId(group.getId())
									.build());
							LKIntentFactory.startGroupActivity(v.getContext(), group);
						}
					}
				});
				((GroupViewHolder) viewHolder).setTitleView(groupTitle);
			} else if (viewHolder instanceof GroupTopicListViewHolder) {
				((GroupTopicListViewHolder) viewHolder).setGroupTopic(groupTopic);
			} else if (viewHolder instanceof SimpleLabelViewHolder) {
				((SimpleLabelViewHolder) viewHolder).setText(!TextUtils.isEmpty(subTitle) ? subTitle : "热门内容");
			} else if (viewHolder instanceof HomeHotGroupViewHolder) {
				((HomeHotGroupViewHolder) viewHolder).setHotGroupItems(bulletArray);
				((HomeHotGroupViewHolder) viewHolder).setTitle(bulletTitle);
			}
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Keys here must match those read in onRestoreInstanceState.
			outState.putParcelableArray("groupArray", groupArray);
			outState.putParcelableArray("bannerArray", bannerArray);
			outState.putParcelableArray("bulletArray", bulletArray);
			outState.putParcelable("groupTopic", groupTopic);
			outState.putString("groupTitle", groupTitle);
			outState.putString("subTitle", subTitle);
			outState.putString("bulletTitle", bulletTitle);
		}

		@Override
		public void onRestoreInstanceState(Bundle savedInstanceState) {
			super.onRestoreInstanceState(savedInstanceState);
			Parcelable[] parcelables = savedInstanceState.getParcelableArray("groupArray");
			if (parcelables != null) {
				// getParcelableArray returns Parcelable[], and casting that to Group[] directly
				// would throw ClassCastException. Arrays.copyOf with Group[].class builds a
				// correctly typed array instead.
				groupArray = Arrays.copyOf(parcelables, parcelables.length, Group[].class);
			}
			parcelables = savedInstanceState.getParcelableArray("bannerArray");
			if (parcelables != null) {
				bannerArray = Arrays.copyOf(parcelables, parcelables.length, Banner[].class);
			}
			parcelables = savedInstanceState.getParcelableArray("bulletArray");
			if (parcelables != null) {
				bulletArray = Arrays.copyOf(parcelables, parcelables.length, Banner[].class);
			}
			groupTopic = savedInstanceState.getParcelable("groupTopic");
			groupTitle = savedInstanceState.getString("groupTitle");
			subTitle = savedInstanceState.getString("subTitle");
			bulletTitle = savedInstanceState.getString("bulletTitle");
			// Header holders are not saved, so they are rebuilt here from the restored fields.
			setupHeaderView();
		}

		@Override
		public void reset(boolean clearPreDataWhenRefreshing) {
			// Every header field is nulled and the header list emptied before the base reset, so
			// no header from the previous load survives until the next start-index-0 response
			// rebuilds them.
			groupTitle = null;
			groupArray = null;
			bannerArray = null;
			bulletArray = null;
			groupTopic = null;
			subTitle = null;
			bulletTitle = null;
			headers.clear();
			super.reset(clearPreDataWhenRefreshing);
		}
	}

	/**
	 * Gson fills these fields by matching their names to keys in the response JSON. Groups and
	 * grids supply both the list and the title for their headers.
	 */
	private class HomeGroup {
		public Groups groups;
		public FeedList feedList;
		public Banner[] scrollBanner;
		public Grids grids;
		public GroupTopic topic;
		public String subTitle;
	}

	private class Grids {
		public Banner[] list;
		public String title;
	}

	private class Groups {
		public Group[] list;
		public String title;
		public int count;
	}

}
