/*
 * Gives the app one shared way to call its HTTP service interface, ApiService. A single factory
 * instance wraps a service proxy that is built lazily and kept in a static field. Each public
 * method forwards its arguments to the matching ApiService method and passes the returned
 * Observable through compose(lifts()), which is inherited from BaseHttpService. The first call to
 * any public method builds the proxy. The base domain is read once from ApiDomainImpl and four
 * interceptors are attached, and nothing in this class clears the proxy afterwards. A few wrappers
 * do more than forward: they turn booleans into method strings or 0/1 flags, add fixed or
 * time-based arguments, or wrap an int in a request body.
 */
package com.milerex.app.api;

import android.content.Context;

import com.milerex.api.base.BaseData;
import com.milerex.api.base.BaseHttpService;
import com.milerex.api.base.HttpParams;
import com.milerex.app.api.interceptor.ChangeDomainInterceptor;
import com.milerex.app.api.interceptor.CommonParamsInterceptor;
import com.milerex.app.api.interceptor.CouponSignInterceptor;
import com.milerex.app.api.interceptor.HeaderInterceptor;
import com.milerex.app.ui.badge.BadgesFragment;
import com.milerex.app.ui.commodity.CommodityDiscoveryActivity;
import com.milerex.app.ui.discount.DiscountListFragment;
import com.milerex.app.ui.feed.fragment.JoinDealFragment;
import com.milerex.app.ui.group.AllGroupActivity;
import com.milerex.app.ui.group.GroupActivity;
import com.milerex.app.ui.group.GroupTopicActivity;
import com.milerex.app.ui.group.fragment.GroupFragment;
import com.milerex.app.ui.group.fragment.GroupTalkFragment;
import com.milerex.app.ui.home.fragment.AlbumBigBangFragment;
import com.milerex.app.ui.home.fragment.moment.MomentFragment;
import com.milerex.app.ui.login.ActiveAccountActivity;
import com.milerex.app.ui.user.profile.ProfileMainFragment;
import com.milerex.app.ui.zdm.bean.ZdmCommodity;
import com.milerex.lib.base.LibApplication;
import com.milerex.model.Album;
import com.milerex.model.Badge;
import com.milerex.model.Blog;
import com.milerex.model.Category;
import com.milerex.model.CollectTagList;
import com.milerex.model.Comment;
import com.milerex.model.Coupon;
import com.milerex.model.DialogMsg;
import com.milerex.model.Feed;
import com.milerex.model.FeedDraft;
import com.milerex.model.Forward;
import com.milerex.model.ForwardFeedResult;
import com.milerex.model.Group;
import com.milerex.model.HaitaoSelected;
import com.milerex.model.ImageInfo;
import com.milerex.model.Message;
import com.milerex.model.MessageInfo;
import com.milerex.model.News;
import com.milerex.model.PostFeed;
import com.milerex.model.Notice;
import com.milerex.model.ResultList;
import com.milerex.model.SearchComplexResult;
import com.milerex.model.SelectedAlbum;
import com.milerex.model.SelectedDeals;
import com.milerex.model.Stamp;
import com.milerex.model.Suggest;
import com.milerex.model.TabModel;
import com.milerex.model.ThirdLogin;
import com.milerex.model.Topic;
import com.milerex.model.User;
import com.milerex.model.UserGroup;
import com.milerex.model.Vote;
import com.milerex.widget.PictureVerifyDialog;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends BaseHttpService, which supplies getRetrofit and lifts(). The instance keeps no fields of
 * its own, since both fields are static, so every caller of instance() shares one object and its
 * behaviour.
 */
public class ApiFactory extends BaseHttpService {
    /**
     * Public, so other code can build more instances next to the singleton. They still share the
     * same service proxy, because apiService() and its cache field are static.
     */
    public ApiFactory(Context context) {
        super(context);
    }

    /**
     * Cached service proxy, created on the first call to apiService(). Being volatile, a thread
     * that reads it as non-null also sees the fully built object. Nothing in this class sets it
     * back to null, so the domain and interceptors chosen when it was built stay in use for the
     * life of the process.
     */
    private static volatile ApiService service;
    /**
     * Singleton filled by instance(). It is volatile for the same reason as service:
     * double-checked locking needs it so a half-built factory is never seen.
     */
    private static volatile ApiFactory factory;

    /**
     * Lazily creates the shared factory with LibApplication.instance() as its Context, and returns
     * the same object on every later call.
     */
    public static ApiFactory instance() {
        // The first check has no lock, so once the factory exists, calls return without
        // synchronizing.
        if (factory == null) {
            synchronized (ApiFactory.class) {
                // The second check under the lock matters when two threads both pass the first
                // check while the field is null. Only the thread that enters first creates the
                // factory, and the other finds it set and reuses it.
                if (factory == null)
                    factory = new ApiFactory(LibApplication.instance());
            }
        }
        return factory;
    }

    /**
     * Returns the cached proxy, building it on first use. Every wrapper calls this on each request
     * instead of keeping its own reference, so the proxy is not built until the first request is
     * made. It locks on ApiService.class, a different monitor from instance(), so building the
     * proxy never waits on the factory lock.
     */
    private static ApiService apiService() {
        if (service == null) {
            synchronized (ApiService.class) {
                if (service == null) {
                    // The base domain comes from ApiDomainImpl.curDomain() only here, when the
                    // proxy is first built. The interceptors are added to the builder one after
                    // another, so moving these calls changes the order in which HttpParams
                    // receives them.
                    HttpParams params = new HttpParams.Builder(ApiDomainImpl.Companion.getInstance().curDomain())
                            .interceptor(new HeaderInterceptor())
                            .interceptor(new CommonParamsInterceptor())
                            .interceptor(new CouponSignInterceptor())
                            .interceptor(new ChangeDomainInterceptor())
                            .build();
                    // Passes the application Context and the params built above to the inherited
                    // getRetrofit, then creates the ApiService proxy that all wrappers below call.
                    // The result is stored before the lock is released, so a second thread
                    // entering the block skips this branch.
                    service = getRetrofit(LibApplication.instance(), params, false).create(ApiService.class);
                }

            }
        }
        // Every wrapper works on this one shared object, whichever ApiFactory instance it is
        // called through.
        return service;
    }


    /**
     * Forwards the map as is, with no copy or check, and applies lifts() to the result, as nearly
     * every wrapper below does. The keys the caller puts in the map are exactly what ApiService
     * receives.
     */
    public Observable<User> login(Map<String, String> data) {
        return apiService().login(data).compose(lifts());
    }

    //首页成精 精选专辑
    public Observable<SelectedAlbum> getAlbumList(
            int channelId, int page, int pageSize, int type) {
        // The four ints are forwarded in the order channelId, page, pageSize, type, the same order
        // as the parameters.
        return apiService().getAlbumList(channelId, page, pageSize, type).compose(lifts());
    }

    //获取讨论帖子列表  专辑下的
    public Observable<ResultList<Feed>> getTopicFeedList(
            int topicId, int page, int pageSize, int type) {
        return apiService().getTopicFeedList(topicId, page, pageSize, type).compose(lifts());
    }

    //找点好玩的
    public Observable<ResultList<Feed>> getCategoryFeedList(
            int type, int page, int pageSize) {
        return apiService().getCategoryFeedList(type, page, pageSize).compose(lifts());
    }

    //查找兴趣小组
    public Observable<ResultList<Group>> getGroupCategoryList(
            int tagId, int page, int pageSize) {
        return apiService().getGroupCategoryList(tagId, page, pageSize).compose(lifts());
    }

    /**
     * Takes no page number, only pageSize and sort. The result type is a class nested in a UI
     * screen, so the shape of this response is defined next to that screen rather than in the
     * model package.
     */
    public Observable<CommodityDiscoveryActivity.CommodityDiscovery> getSelectCommodityList(
            int pageSize, int sort) {
        return apiService().getSelectCommodityList(pageSize, sort).compose(lifts());
    }

    //发现 -搜索的 商品
    public Observable<ResultList<Feed>> getSearchDealList(
            int page, int pageSize, String keyword) {
        return apiService().getSearchDealList(page, pageSize, keyword).compose(lifts());
    }

    //发现 -全部 的 商品
    public Observable<ResultList<Feed>> getSearchAllList(
            int page, int pageSize, int order, String keyword, int type) {
        // Five values are forwarded in this order. keyword is a String between the int order and
        // the int type, so calls that pass arguments by position must keep that slot.
        return apiService().getSearchAllList(page, pageSize, order, keyword, type).compose(lifts());
    }

    public Observable<ResultList<Feed>> getDealHistoryList(
            int page, int pageSize) {
        return apiService().getDealHistoryList(page, pageSize).compose(lifts());
    }

    /**
     * The result type, like several below such as GroupFragment.DataWrapper and
     * GroupTalkFragment.DataWrapper, is nested inside a screen class. Changing that class changes
     * what this call returns.
     */
    public Observable<GroupTopicActivity.DataWrapper> getGroupTopicList(
            int groupId, int page, int pageSize) {
        return apiService().getGroupTopicList(groupId, page, pageSize).compose(lifts());
    }

    //feed list
    public Observable<GroupFragment.DataWrapper> getGroupFeedList(
            int groupId, int page, int pageSize, int type) {
        return apiService().getGroupFeedList(groupId, page, pageSize, type).compose(lifts());
    }

    //好价 - 分类的好价列表
    public Observable<ResultList<ZdmCommodity>> getGoodPriceList(
            int categoryId, int sort, int page, int pageSize) {
        return apiService().getGoodPriceList(categoryId, sort, page, pageSize).compose(lifts());
    }

    //用户之动态列表(profile)
    public Observable<ProfileMainFragment.WrappedData> getProfileUserList(
            int sort, int page, int pageSize) {
        return apiService().getProfileUserList(sort, page, pageSize).compose(lifts());
    }

    //全部推荐用户列表
    public Observable<ResultList<User>> getRecommendUserList(
            int page, int pageSize) {
        return apiService().getRecommendUserList(page, pageSize).compose(lifts());
    }

    //用户已收藏徽章列表
    public Observable<ResultList<Badge>> getBadgeCollectList(
            int page, int pageSize, int sort) {
        return apiService().getBadgeCollectList(page, pageSize, sort).compose(lifts());
    }

    //徽章刻字
    public Observable<BaseData> submitText(String bid, String text) {
        // bid and text are both Strings and are forwarded in that order. Swapping them compiles
        // without error, so the order must be kept by hand.
        return apiService().submitText(bid, text).compose(lifts());
    }

    //徽章列表
    public Observable<BadgesFragment.BadgesPage> getBadgesList(
            int page, int pageSize, int sort) {
        return apiService().getBadgesList(page, pageSize, sort).compose(lifts());
    }

    //获取分类
    public Observable<ResultList<Category>> getCategoriesList(
            int page, int pageSize) {
        return apiService().getCategoriesList(page, pageSize).compose(lifts());
    }

    //会话列表
    public Observable<ResultList<Message>> getChatList(
            int page, int pageSize, int sort) {
        return apiService().getChatList(page, pageSize, sort).compose(lifts());
    }

    //收藏商品列表
    public Observable<ResultList<Feed>> getCollectCommodityList(
            int page, int pageSize, int collectTagId, int sort, String keywords) {
        return apiService().getCollectCommodityList(page, pageSize, collectTagId, sort, keywords).compose(lifts());
    }

    //优惠券列表
    public Observable<ResultList<Coupon>> getCouponList(
            int page, int pageSize, int sort) {
        return apiService().getCouponList(page, pageSize, sort).compose(lifts());
    }

    //促销
    public Observable<DiscountListFragment.DiscountModel> getDiscountList(
            int page, int pageSize, int sort, int type, int category) {
        return apiService().getDiscountList(page, pageSize, sort, type, category).compose(lifts());
    }

    //草稿列表
    public Observable<ResultList<FeedDraft>> getDraftList(
            int page, int pageSize) {
        return apiService().getDraftList(page, pageSize).compose(lifts());
    }

    //精选
    public Observable<SelectedDeals> getDealSelectedList(
            int count, int before) {
        // Paged by count and before instead of page and pageSize. Both values are passed on
        // unchanged, so it is up to the caller to choose the next before value.
        return apiService().getDealSelectedList(count, before).compose(lifts());
    }

    //我的动态
    public Observable<ResultList<Feed>> getProfileStatusList(
            int uid, int count, int before, int type) {
        // uid is an int here, while getProfileFeedList below takes uid as a String and puts count
        // first. Callers must follow each signature separately.
        return apiService().getProfileStatusList(uid, count, before, type).compose(lifts());
    }

    //我的话题（包括 反馈）
    public Observable<ResultList<Feed>> getProfileFeedList(
            int count, String uid, int before, int sort) {
        return apiService().getProfileFeedList(count, uid, before, sort).compose(lifts());
    }

    //徽章讨论帖子列表
    public Observable<ResultList<Feed>> getStampFeedList(
            int stampId, int count, int before) {
        return apiService().getStampFeedList(stampId, count, before).compose(lifts());
    }

    //获取某条动态(组件或帖子)的评论列表
    public Observable<ResultList<Comment>> getFeedCommentList(
            int count, int feedId, int before, int sort, int route) {
        // Five ints are forwarded in the order count, feedId, before, sort, route. Since every one
        // is an int, a call with the arguments in the wrong order still compiles.
        return apiService().getFeedCommentList(count, feedId, before, sort, route).compose(lifts());
    }

    //小组列表
    public Observable<ResultList<Group>> getGroupList(
            int count, int id, int before) {
        return apiService().getGroupList(count, id, before).compose(lifts());
    }

    //海淘精选
    public Observable<HaitaoSelected> getHaiTaoSelectedList(
            int count, int before) {
        return apiService().getHaiTaoSelectedList(count, before).compose(lifts());
    }

    //消息盒子
    public Observable<News> getMessageList(
            int s, int count) {
        // s and count are passed through unchanged. The result is a single News object, not a
        // ResultList.
        return apiService().getMessageList(s, count).compose(lifts());
    }

    //消息详情
    public Observable<ResultList<Notice>> getNoticeList(
            int count, int type, int beforeId) {
        return apiService().getNoticeList(count, type, beforeId).compose(lifts());
    }

    //往期精选，以当前时间为基准
    public Observable<ResultList<Feed>> getPastSelectionFeedList(
            int count, int feeds) {
        // Adds System.currentTimeMillis() as a third argument that callers cannot set. Two calls
        // with the same count and feeds therefore send different values; for example, calls one
        // second apart differ by about 1000.
        return apiService().getPastSelectionFeedList(count, feeds, System.currentTimeMillis()).compose(lifts());
    }

    //搜索话题
    public Observable<ResultList<Feed>> getSearchBlogList(
            int type, int page, int pageSize, String pulXin, String text) {
        // pulXin and text are both Strings and are forwarded after the three ints in the order
        // shown, so their positions must match the ApiService method.
        return apiService().getSearchBlogList(type, page, pageSize, pulXin, text).compose(lifts());
    }

    //搜索商品
    public Observable<ResultList<Feed>> getSearchCommodityList(
            int type, int page, int pageSize, String keyword) {
        return apiService().getSearchCommodityList(type, page, pageSize, keyword).compose(lifts());
    }

    public Observable<ResultList<Group>> getSearchGroupList(
            int uid, int count, String keyword) {
        return apiService().getSearchGroupList(uid, count, keyword).compose(lifts());
    }

    public Observable<ResultList<Stamp>> getStampList(
            int page, int pageSize) {
        return apiService().getStampList(page, pageSize).compose(lifts());
    }

    public Observable<ResultList<Suggest>> getSuggestListList(
            int type, int before) {
        // Forwards only type and before. There is no count, unlike the other before-paged calls in
        // this class.
        return apiService().getSuggestListList(type, before).compose(lifts());
    }

    //小组聊天
    public Observable<GroupTalkFragment.DataWrapper> getGroupTalkList(
            int groupId, int page, int pageSize) {
        return apiService().getGroupTalkList(groupId, page, pageSize).compose(lifts());
    }

    //搜索用户
    public Observable<ResultList<User>> getSearchUserList(
            int uid, int count, String keyword) {
        return apiService().getSearchUserList(uid, count, keyword).compose(lifts());
    }

    //第三方连接 拉取好友列表 根据社交帐号
    public Observable<ResultList<User>> getThirdUserList(
            int uid, int count, String before, String platform) {
        // before is a String here, unlike the int before values used elsewhere, and it is passed
        // through unchanged.
        return apiService().getThirdUserList(uid, count, before, platform).compose(lifts());
    }

    //我关注和关注我的用户列表
    public Observable<ResultList<User>> getUserFollowsList(
            int sort, int page, String status, int pageSize) {
        return apiService().getUserFollowsList(sort, page, status, pageSize).compose(lifts());
    }

    //我关注的+大家关注的用户列表
    public Observable<ResultList<User>> getUserStatusList(
            int count, int uid, int before) {
        return apiService().getUserStatusList(count, uid, before).compose(lifts());
    }

    //我关注的+@我的用户列表
    public Observable<ResultList<User>> getAtUserList(
            int uid, int count, int type, String keyword) {
        return apiService().getAtUserList(uid, count, type, keyword).compose(lifts());
    }

    /**
     * 第三方登录
     */
    public Observable<ThirdLogin> thirdreg(Map<String, String> data) {
        return apiService()
                .thirdreg(data)
                .compose(lifts());

    }

    /**
     * 图形验证码
     */
    public Observable<PictureVerifyDialog.Data> captcha(String name) {
        return apiService()
                .captcha(name)
                .compose(lifts());
    }

    /**
     * 获取验证码
     */
    public Observable<BaseData> getVerificationCode(
            String phoneType, String phoneNumber,
            String signature, int nc) {
        // Appends a fixed 0 as a fifth argument that callers cannot change. nc is an int here,
        // while resetPwd below takes nc as a String.
        return apiService()
                .getVerificationCode(phoneType, phoneNumber, signature, nc, 0)
                .compose(lifts());
    }

    /**
     * 注册
     */
    public Observable<User> register(Map<String, String> data) {
        return apiService()
                .register(data)
                .compose(lifts());
    }

    //新浪好友邀请
    public Observable<ResultList<User>> getSinaFriends(String token) {
        return apiService()
                .getSinaFriends(token)
                .compose(lifts());
    }

    //关注用户
    public Observable<DialogMsg> follow(int followId, boolean follow) {
        // The boolean only chooses the method string sent to ApiService: true sends "POST" and
        // false sends "DELETE", with the same followId in both cases. For example, follow(42,
        // false) becomes follow(42, "DELETE").
        if (follow) {
            return apiService()
                    .follow(followId, "POST")
                    .compose(lifts());
        } else {
            return apiService()
                    .follow(followId, "DELETE")
                    .compose(lifts());
        }
    }

    //绑定第三方账号
    public Observable<BaseData> bindAccount(Map<String, String> data) {
        return apiService()
                .bindAccount(data)
                .compose(lifts());
    }

    //解绑第三方账号
    public Observable<BaseData> unBindAccount(String name) {
        return apiService()
                .unBindAccount(name)
                .compose(lifts());
    }

    //注册完成用户信息
    public Observable<BaseData> registerUserInfo(Map<String, String> data) {
        return apiService()
                .registerUserInfo(data)
                .compose(lifts());
    }

    /**
     * Takes no arguments. Any data the request needs has to come from the interceptors or from the
     * ApiService definition.
     */
    public Observable<ActiveAccountActivity.ActiveAccountBean> sendActivateEmail() {
        return apiService()
                .sendActivateEmail()
                .compose(lifts());
    }

    //转发
    public Observable<ForwardFeedResult> forward(int feedId, Map<String, String> data) {
        // feedId is passed separately from the form map, so it does not need to be a key in data.
        return apiService()
                .forward(feedId, data)
                .compose(lifts());
    }

    //发表评论
    public Observable<Comment> comment(int feedId, Map<String, String> data) {
        return apiService()
                .comment(feedId, data)
                .compose(lifts());
    }

    //删除评论
    public Observable<BaseData> deleteComment(String url,
                                              int commentId, int commentType) {
        // This overload takes a url and a commentType. deleteComment(int, int) further down has
        // neither, so the overload the caller picks decides which ApiService method is called.
        return apiService()
                .deleteComment(url, commentId, commentType)
                .compose(lifts());
    }

    //删除贴子
    public Observable<BaseData> deleteFeed(String url, int feedId) {
        // This is the url-based overload. deleteFeed(int) further down calls a different
        // ApiService method with only the id.
        return apiService()
                .deleteFeed(url, feedId)
                .compose(lifts());
    }

    //话题,屏蔽用户
    public Observable<BaseData> reportFeedDirect(Map<String, String> map) {
        return apiService()
                .reportFeedDirect(map)
                .compose(lifts());
    }

    /**
     * highlightFeed and cancelHighlightFeed take the same url and stampId. They differ only in
     * which ApiService method they call.
     */
    public Observable<BaseData> highlightFeed(String url, int stampId) {
        return apiService()
                .highlightFeed(url, stampId)
                .compose(lifts());
    }

    public Observable<BaseData> cancelHighlightFeed(String url, int stampId) {
        return apiService()
                .cancelHighlightFeed(url, stampId)
                .compose(lifts());
    }

    //置顶帖子到徽章
    public Observable<BaseData> stickFeed(String url, int stampId) {
        // stickFeed and removeFeed share one signature. The same url and stampId that pinned a
        // feed can be passed to removeFeed.
        return apiService()
                .stickFeed(url, stampId)
                .compose(lifts());
    }

    //把置顶帖子从徽章移除
    public Observable<BaseData> removeFeed(String url, int stampId) {
        return apiService()
                .removeFeed(url, stampId)
                .compose(lifts());
    }

    //赞
    public Observable<BaseData> praiseFeed(String url, int feedId) {
        // Same signature as cancelPraiseFeed below. Each call forwards url and feedId unchanged.
        return apiService()
                .praiseFeed(url, feedId)
                .compose(lifts());
    }

    //取消赞
    public Observable<BaseData> cancelPraiseFeed(String url, int feedId) {
        return apiService()
                .cancelPraiseFeed(url, feedId)
                .compose(lifts());
    }

    //参加众测
    public Observable<JoinDealFragment.JoinDealBean> joinDeal(String url, int feedId) {
        // Returns JoinDealFragment.JoinDealBean rather than BaseData, so the response shape is
        // defined in that fragment.
        return apiService()
                .joinDeal(url, feedId)
                .compose(lifts());
    }

    //投票
    public Observable<Vote> submitVote(int feedId, String url, String options, String extras) {
        // The parameter order is feedId, url, options, extras. This differs from the url-first
        // order of the other url-based calls above.
        return apiService()
                .submitVote(feedId, url, options, extras)
                .compose(lifts());
    }

    //删除草稿
    public Observable<BaseData> deleteDraft(int draftId) {
        // Only the draft id is sent; there is no url, unlike the url-based deletes above.
        return apiService()
                .deleteDraft(draftId)
                .compose(lifts());
    }

    public Observable<FeedDraft> getDraft(int draftId) {
        return apiService().getDraft(draftId).compose(lifts());
    }

    /**
     * Sends a map with no draft id. uploadDraft below also passes a draftId as its own argument,
     * and both return a FeedDraft.
     */
    public Observable<FeedDraft> uploadDrafts(Map<String, String> map) {
        return apiService().uploadDrafts(map).compose(lifts());
    }

    public Observable<FeedDraft> uploadDraft(int draftId, Map<String, String> map) {
        return apiService().uploadDraft(draftId, map).compose(lifts());
    }

    /**
     * Returns PostFeed, while feedBlog and feedCommodity below return Feed, even though all of
     * them take a single String map.
     */
    public Observable<PostFeed> uploadFeeds(Map<String, String> map) {
        return apiService().uploadFeeds(map).compose(lifts());
    }

    public Observable<Feed> updateBlog(int feedId, Map<String, String> map) {
        return apiService().updateBlog(feedId, map).compose(lifts());
    }

    /**
     * The same call is used to create and to update an album. What makes the difference is the
     * content of the map, which is forwarded unchanged.
     */
    public Observable<Album> createAndUpdateAlbum(Map<String, String> map) {
        return apiService().createAndUpdateAlbum(map).compose(lifts());
    }

    /**
     * Returns one Album object for the id, not a ResultList, despite the word List in the name.
     */
    public Observable<Album> getAlbumItemList(int albumId) {
        return apiService().getAlbumItemList(albumId).compose(lifts());
    }

    public Observable<BaseData> publishAlbum(int albumId) {
        return apiService().publishAlbum(albumId).compose(lifts());
    }

    /**
     * Returns an Album rather than BaseData after removing feedId from albumId.
     */
    public Observable<Album> deleteAlbumItem(int albumId, int feedId) {
        return apiService().deleteAlbumItem(albumId, feedId).compose(lifts());
    }

    //转发列表
    public Observable<ResultList<Forward>> forwardsFeed(int feedId, int page) {
        // Paged by page alone, with no page size sent from here.
        return apiService()
                .forwardsFeed(feedId, page)
                .compose(lifts());
    }

    //发商品贴
    @Deprecated
    public Observable<Feed> feedCommodity(Map<String, String> map) {
        // The annotation only makes the compiler warn at call sites; the call still forwards the
        // map like the wrappers around it.
        return apiService()
                .feedCommodity(map)
                .compose(lifts());
    }

    //发博客贴
    public Observable<Feed> feedBlog(Map<String, String> map) {
        return apiService()
                .feedBlog(map)
                .compose(lifts());
    }

    //editor blog
    public Observable<Blog> feedBlogHasPhoto(Map<String, String> map) {
        // Returns Blog, while feedBlog above returns Feed for a map of the same type.
        return apiService()
                .feedBlogHasPhoto(map)
                .compose(lifts());
    }

    //上传图片
    public Observable<ImageInfo> uploadPhoto(int type, MultipartBody.Part file) {
        // The int type becomes a text/plain request body holding its decimal text; for example, 3
        // is sent as the string "3". The file part is passed through untouched, and the ApiService
        // method called is uploadPicture, not uploadPhoto.
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
        return apiService()
                .uploadPicture(typeBody, file)
                .compose(lifts());
    }

    public Observable<ImageInfo> uploadPhoto(MultipartBody.Part file) {
        // This overload sends type 0 by delegating to uploadPhoto(int, ...), so both overloads
        // share one path.
        return uploadPhoto(0, file);
    }

    public Observable<AlbumBigBangFragment.WrappedData> getTabData() {
        return apiService()
                .getTabData()
                .compose(lifts());
    }

    /**
     * 是否有新的标签
     */
    public Observable<ResultList<TabModel>> getHasNew() {
        return apiService()
                .getHasNew()
                .compose(lifts());
    }

    public Observable<AllGroupActivity.DataWrapper> getAllGroupTab() {
        return apiService()
                .getAllGroupTab()
                .compose(lifts());
    }

    /**
     * The three Strings are forwarded in the order content, url, object. Because they share a
     * type, mixing them up still compiles.
     */
    public Observable<MessageInfo> postMessage(String content,
                                               String url,
                                               String object) {
        return apiService()
                .postMessage(content, url, object)
                .compose(lifts());
    }

    //删除收集动态
    public Observable<BaseData> removeCollectedFeed(String url) {
        // Puts the fixed string "DELETE" before the url, so callers pass only the url.
        return apiService()
                .removeCollectedFeed("DELETE", url)
                .compose(lifts());
    }

    //删除某条动态(组件或帖子)的评论
    public Observable<BaseData> deleteComment(int feedId, int commentId) {
        // Takes ids only. Compare the url-based deleteComment(String, int, int) above, which calls
        // a different ApiService method.
        return apiService()
                .deleteComment(feedId, commentId)
                .compose(lifts());
    }

    //删除某条动态(组件或帖子)
    public Observable<BaseData> deleteFeed(int feedId) {
        return apiService()
                .deleteFeed(feedId)
                .compose(lifts());
    }

    //获取小组详情
    public Observable<Group> getGroupData(int groupId) {
        return apiService()
                .getGroupData(groupId)
                .compose(lifts());
    }

    //获取小组详情
    public Observable<GroupActivity.PublisherGroup> getPublishGroupData(int groupId) {
        // getPublishGroupData takes a group id, while getTopicPublishGroupData below takes a topic
        // id. Both return GroupActivity.PublisherGroup.
        return apiService()
                .getPublishGroupData(groupId)
                .compose(lifts());
    }

    //获取小组详情
    public Observable<GroupActivity.PublisherGroup> getTopicPublishGroupData(int topicId) {
        return apiService()
                .getTopicPublishGroupData(topicId)
                .compose(lifts());
    }

    public Observable<MomentFragment.NewMomentMsg> hasNewMomentMsg() {
        return apiService()
                .hasNewMomentMsg()
                .compose(lifts());
    }

    /**
     * Returns the same News type as getMessageList, but sends no arguments.
     */
    public Observable<News> hasNewMsg() {
        return apiService()
                .hasNewMsg()
                .compose(lifts());
    }

    //推送
    public Observable<BaseData> userPush(String platform, String token) {
        // platform and token are forwarded in that order and both are Strings, so keep them in
        // that order.
        return apiService()
                .userPush(platform, token)
                .compose(lifts());
    }

    //屏蔽用户 => 话题屏蔽, 黑名单
    public Observable<ResultList<User>> getUserBlackList(
            int count, int before) {
        return apiService()
                .getUserBlackList(count, before)
                .compose(lifts());
    }

    //用户分组列表
    public Observable<ResultList<UserGroup>> getAllUserGroup(
            boolean withCount, boolean withMembers) {
        // Turns each flag into 1 or 0 because the ApiService method takes ints. For example,
        // getAllUserGroup(true, false) sends 1 and 0.
        return apiService()
                .getAllUserGroup(withCount ? 1 : 0, withMembers ? 1 : 0)
                .compose(lifts());
    }

    //分组用户列表
    public Observable<ResultList<User>> getUserGroupMembers(
            int groupId, int before) {
        return apiService()
                .getUserGroupMembers(groupId, before)
                .compose(lifts());
    }

    //用户添加到分组
    public Observable<BaseData> addToUserGroup(int groupId, String userIds) {
        // userIds is one String. If several users are added, the caller must put them into that
        // one value before calling.
        return apiService()
                .addToUserGroup(groupId, userIds)
                .compose(lifts());
    }

    //创建用户分组
    public Observable<UserGroup> createUserGroup(String name) {
        return apiService()
                .createUserGroup(name)
                .compose(lifts());
    }

    public Observable<BaseData> deleteUserGroup(int groupId) {
        return apiService()
                .deleteUserGroup(groupId)
                .compose(lifts());
    }

    /**
     * Returns the updated UserGroup, built from the response, rather than BaseData.
     */
    public Observable<UserGroup> changeUserGroupName(int groupId, String name) {
        return apiService()
                .changeUserGroupName(groupId, name)
                .compose(lifts());
    }

    //文件夹标签列表
    public Observable<CollectTagList> getCollectTagList() {
        return apiService()
                .getCollectTagList()
                .compose(lifts());
    }

    //动态添加收集标签
    public Observable<CollectTagList> setTagToSingleFeed(int feedId, String tags) {
        // Returns the whole CollectTagList after tagging a single feed, so callers can refresh the
        // tag list from this result.
        return apiService()
                .setTagToSingleFeed(feedId, tags)
                .compose(lifts());
    }

    //批量收藏列表添加收集标签
    public Observable<BaseData> setTagToMultipleFeed(
            String feedIds, String newTag) {
        // feedIds and newTag are single Strings, forwarded in that order. This batch form returns
        // BaseData, not a tag list.
        return apiService()
                .setTagToMultipleFeed(feedIds, newTag)
                .compose(lifts());
    }

    //用户重置密码
    public Observable<BaseData> resetPwd(
            String newPwd, String nc, String userId) {
        // The parameter order is newPwd, nc, userId, and all three are Strings that are forwarded
        // unchanged.
        return apiService()
                .resetPwd(newPwd, nc, userId)
                .compose(lifts());
    }

    //批量获取动态
    public Observable<ResultList<Feed>> multiFetchFeeds(String feedIds) {
        // Several feeds are requested in one call through a single feedIds String. The caller sets
        // the format of that String.
        return apiService()
                .multiFetchFeeds(feedIds)
                .compose(lifts());
    }

    public Observable<ResultList<Topic>> getBlogTopics() {
        return apiService()
                .getBlogTopics()
                .compose(lifts());
    }

    /**
     * Only the user id is sent. The result is BaseData with no typed payload.
     */
    public Observable<BaseData> searchable(int userId) {
        return apiService()
                .searchable(userId)
                .compose(lifts());
    }

    public Observable<SearchComplexResult> searchComplexResult(
            String key, int count, int valid) {
        return apiService()
                .searchComplexResult(key, count, valid)
                .compose(lifts());
    }

    /**
     * Paged by page only. itemId is a String here, and the result is a list of Feed.
     */
    public Observable<ResultList<Feed>> zdmCommodityComment(String itemId, int page) {
        return apiService()
                .zdmCommodityComment(itemId, page)
                .compose(lifts());
    }

    public Observable<ResultList<Feed>> promotionFeeds(
            int count, int before,
            int type, int source, int after) {
        // Forwards both before and after along with count, type and source. Neither is checked or
        // cleared here, so the caller decides which ones matter.
        return apiService()
                .promotionFeeds(count, before, type, source, after)
                .compose(lifts());
    }

    public Observable<ResultList<Feed>> searchPromotionFeed(String itemId, int page, int pageSize) {
        // Adds a fixed 10 as a fourth argument and calls ApiService.searchPromotion, whose name
        // differs from this wrapper's. Callers set only itemId, page and pageSize.
        return apiService()
                .searchPromotion(itemId, page, pageSize, 10)
                .compose(lifts());
    }

    //全部主题
    public Observable<ResultList<Topic>> topicsList(
            int s, int type, int count, int page, int pageSize) {
        // Sends count together with page and pageSize, all forwarded as given in the order s,
        // type, count, page, pageSize.
        return apiService()
                .topicsList(s, type, count, page, pageSize)
                .compose(lifts());
    }

    //发现搜索
    public Observable<ResultList<Topic>> searchTopic(String keyword, int myTopics, int s,
                                                     int type, int count) {
        // keyword comes first, followed by four ints in the order myTopics, s, type, count.
        return apiService().searchTopic(keyword, myTopics, s, type, count).compose(lifts());
    }

    //海淘列表页
    public Observable<ResultList<Feed>> dealList(int s, int count, int source, int before) {
        // The order is s, count, source, before. This is not the count-first order used by the
        // other before-paged calls.
        return apiService().dealList(s, count, source, before).compose(lifts());
    }
}
