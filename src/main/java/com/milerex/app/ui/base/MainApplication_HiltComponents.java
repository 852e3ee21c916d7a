/*
 * Declares the app's dependency-injection graph as a tree of Dagger components. ApplicationC is
 * the root, with ServiceC and ActivityRetainedC beneath it; ActivityRetainedC parents ActivityC,
 * which parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each parent-child
 * link comes from a small builder module that names the child in its subcomponents attribute and
 * binds the child's Builder to the matching Hilt builder interface. Each component implements the
 * injector interfaces of the Android classes it fills in. A child resolves every binding of its
 * ancestors but none of its siblings'.
 */
package com.milerex.app.ui.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.milerex.app.ui.about.DebugActivity_GeneratedInjector;
import com.milerex.app.ui.about.SettingActivity_GeneratedInjector;
import com.milerex.app.ui.collect.CollectionActivity_GeneratedInjector;
import com.milerex.app.ui.collect.fragment.CollectAlbumFragment_GeneratedInjector;
import com.milerex.app.ui.collect.fragment.CollectBlogFragment_GeneratedInjector;
import com.milerex.app.ui.collect.fragment.CollectCommodityFragment_GeneratedInjector;
import com.milerex.app.ui.collect.fragment.CollectDealFragment_GeneratedInjector;
import com.milerex.app.ui.collect.fragment.CollectStatusFragment_GeneratedInjector;
import com.milerex.app.ui.collect.search.CollectSearchActivity_GeneratedInjector;
import com.milerex.app.ui.feature.FeatureFeedsActivity_GeneratedInjector;
import com.milerex.app.ui.feed.FeedDealMsgActivity_GeneratedInjector;
import com.milerex.app.ui.feed.StampActivity_GeneratedInjector;
import com.milerex.app.ui.feed.TopicFeedActivity_GeneratedInjector;
import com.milerex.app.ui.feed.comment.CommentListActivity_GeneratedInjector;
import com.milerex.app.ui.feed.comment.CommentListHeaderView_GeneratedInjector;
import com.milerex.app.ui.feed.comment.CommentListMainFragment_GeneratedInjector;
import com.milerex.app.ui.feed.comment.FeedCommentFragment_GeneratedInjector;
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedAlbumFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedBlogFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedCommodityFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedDealFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedInfoErrorFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.FeedPromotionFragment_GeneratedInjector;
import com.milerex.app.ui.feed.fragment.JoinDealFragment_GeneratedInjector;
import com.milerex.app.ui.feed.info.FeedInfoFooterView_GeneratedInjector;
import com.milerex.app.ui.feed.posttext.PostTextContract;
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment_GeneratedInjector;
import com.milerex.app.ui.feed.selection.PastSelectionFeedListActivity_GeneratedInjector;
import com.milerex.app.ui.feed.widget.AlbumView_GeneratedInjector;
import com.milerex.app.ui.feed.widget.DealView_GeneratedInjector;
import com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup_GeneratedInjector;
import com.milerex.app.ui.feed.widget.FeedCommodityForwardView_GeneratedInjector;
import com.milerex.app.ui.feed.widget.FeedCommodityStatusView_GeneratedInjector;
import com.milerex.app.ui.feed.widget.FeedInfoDealBuyBar_GeneratedInjector;
import com.milerex.app.ui.group.AllGroupActivity_GeneratedInjector;
import com.milerex.app.ui.group.GroupActivity_GeneratedInjector;
import com.milerex.app.ui.group.GroupListActivity_GeneratedInjector;
import com.milerex.app.ui.group.GroupTalkActivity_GeneratedInjector;
import com.milerex.app.ui.group.GroupTopicActivity_GeneratedInjector;
import com.milerex.app.ui.group.fragment.GroupFragment_GeneratedInjector;
import com.milerex.app.ui.group.fragment.GroupTalkFragment_GeneratedInjector;
import com.milerex.app.ui.home.HomeActivity_GeneratedInjector;
import com.milerex.app.ui.home.fragment.AlbumBigBangFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.AlbumFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.BlogSectionFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.HomeFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.HomeGroupFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.HomeMainFragment_GeneratedInjector;
import com.milerex.app.ui.home.fragment.HomeProfileFragment_GeneratedInjector;
import com.milerex.app.ui.login.BindPhoneActivity_GeneratedInjector;
import com.milerex.app.ui.login.LoginActivity_GeneratedInjector;
import com.milerex.app.ui.notice.NoticeListActivity_GeneratedInjector;
import com.milerex.app.ui.notification.MyNotificationActivity_GeneratedInjector;
import com.milerex.app.ui.photo.UploadPhotoService_GeneratedInjector;
import com.milerex.app.ui.publish.PublishCommodityActivity_GeneratedInjector;
import com.milerex.app.ui.search.SearchActivity_GeneratedInjector;
import com.milerex.app.ui.search.SearchResultActivity_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchAlbumFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchBlogFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchCommodityFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchComplexFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchDealFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchGroupFragment_GeneratedInjector;
import com.milerex.app.ui.search.fragment.SearchUserFragment_GeneratedInjector;
import com.milerex.app.ui.search.view.SearchResultGroupView_GeneratedInjector;
import com.milerex.app.ui.session.ChatListActivity_GeneratedInjector;
import com.milerex.app.ui.splash.ConfigLaunchTaskFragment_GeneratedInjector;
import com.milerex.app.ui.splash.SplashScreenActivity_GeneratedInjector;
import com.milerex.app.ui.user.AtUserForwardActiviy_GeneratedInjector;
import com.milerex.app.ui.user.AtUserListActivity_GeneratedInjector;
import com.milerex.app.ui.user.EditLocationActivity_GeneratedInjector;
import com.milerex.app.ui.user.EditProfileActivity_GeneratedInjector;
import com.milerex.app.ui.user.FeedbackActivity_GeneratedInjector;
import com.milerex.app.ui.user.MyAccountActivity_GeneratedInjector;
import com.milerex.app.ui.user.PushSettingActivity_GeneratedInjector;
import com.milerex.app.ui.user.RecommendUserListActivity_GeneratedInjector;
import com.milerex.app.ui.user.SearchUserActivity_GeneratedInjector;
import com.milerex.app.ui.user.ThirdFriendsActivity_GeneratedInjector;
import com.milerex.app.ui.user.accountmanager.AccountManagerActivity_GeneratedInjector;
import com.milerex.app.ui.user.fragment.WeiboUserFragment_GeneratedInjector;
import com.milerex.app.ui.user.profile.ProfileMainFragment_GeneratedInjector;
import com.milerex.app.ui.user.profile.ProfileStatusFragment_GeneratedInjector;
import com.milerex.app.ui.user.profile.activity.ProfileActivity_GeneratedInjector;
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListActivity_GeneratedInjector;
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListFragment_GeneratedInjector;
import com.milerex.app.ui.zdm.ZdmActivity_GeneratedInjector;
import com.milerex.app.ui.zdm.detail.ZdmCommentListActivity_GeneratedInjector;
import com.milerex.app.ui.zdm.search.ZdmSearchActivity_GeneratedInjector;
import com.milerex.app.ui.zdm.search.ZdmSearchResultActivity_GeneratedInjector;
import com.milerex.app.ui.zdm.search.ZdmSearchResultFragment_GeneratedInjector;
import com.milerex.hilt.module.ActivityModule;
import com.milerex.hilt.module.AppBindModule;
import com.milerex.hilt.module.AppModule;
import com.milerex.service.ServicesManager;
import com.milerex.widget.ProfileHeaderView_GeneratedInjector;
import com.milerex.widget.SearchBar_GeneratedInjector;
import com.milerex.widget.feed_bar.FeedItemFootViewGroup_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: Dagger reads the annotations on the nested types, and the order in
 * which they are declared has no effect on the resulting graph.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a child of FragmentC; without this
   * module no component in the tree could build a ViewWithFragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class
      )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component, and views injected by
   * it see activity-level bindings such as those from PostTextContract.PostTextModule.
   */
  @dagger.Module(subcomponents = ViewC.class
      )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder; ActivityC exposes it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which is the path ViewComponentManager
     * uses to obtain a builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ApplicationC, so ServiceC hangs directly off the root and sees only
   * application-wide bindings, never activity or fragment ones.
   */
  @dagger.Module(subcomponents = ServiceC.class
      )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder, which is reached through the
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint that ApplicationC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child; each fragment component therefore inherits
   * the bindings of the activity component it was built from.
   */
  @dagger.Module(subcomponents = FragmentC.class
      )
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder, which ActivityC exposes via
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ApplicationC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class
      )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, exposed through the
     * ActivityRetainedComponentBuilderEntryPoint wrapper that ApplicationC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class
      )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder, exposed by ActivityRetainedC through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent
       {
    // Dagger implements this builder; callers reach it as ActivityRetainedComponentBuilder through
    // the binding in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects each activity listed below, drawing on ActivityModule,
   * PostTextContract.PostTextModule, the ViewModel factory modules and all ancestor bindings. It
   * carries no scope annotation, so it cannot hold scoped bindings of its own. An activity that is
   * absent from the list has no inject method here, so adding a new injected activity means adding
   * its injector interface to this list. DefaultViewModelFactories.ActivityEntryPoint lets the
   * library fetch the ViewModel factories contributed by these modules.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      DefaultViewModelFactories.ActivityModule.class,
      HiltWrapper_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      PostTextContract.PostTextModule.class,
      ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DebugActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      LKWebActivity_GeneratedInjector,
      UserGuideActivity_GeneratedInjector,
      CollectionActivity_GeneratedInjector,
      CollectSearchActivity_GeneratedInjector,
      FeatureFeedsActivity_GeneratedInjector,
      FeedDealMsgActivity_GeneratedInjector,
      StampActivity_GeneratedInjector,
      TopicFeedActivity_GeneratedInjector,
      CommentListActivity_GeneratedInjector,
      FeedInfoActivity_GeneratedInjector,
      PastSelectionFeedListActivity_GeneratedInjector,
      AllGroupActivity_GeneratedInjector,
      GroupActivity_GeneratedInjector,
      GroupListActivity_GeneratedInjector,
      GroupTalkActivity_GeneratedInjector,
      GroupTopicActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      BindPhoneActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NoticeListActivity_GeneratedInjector,
      MyNotificationActivity_GeneratedInjector,
      PublishCommodityActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      ChatListActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      AtUserForwardActiviy_GeneratedInjector,
      AtUserListActivity_GeneratedInjector,
      EditLocationActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      MyAccountActivity_GeneratedInjector,
      PushSettingActivity_GeneratedInjector,
      RecommendUserListActivity_GeneratedInjector,
      SearchUserActivity_GeneratedInjector,
      ThirdFriendsActivity_GeneratedInjector,
      AccountManagerActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileFeedListActivity_GeneratedInjector,
      ZdmActivity_GeneratedInjector,
      ZdmCommentListActivity_GeneratedInjector,
      ZdmSearchActivity_GeneratedInjector,
      ZdmSearchResultActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent
       {
    // Reached as ActivityComponentBuilder; each build produces a separate ActivityC, so unscoped
    // per-activity objects are never shared between two activity components.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the listed fragments. Because it is a child of ActivityC, PostTextDialogFragment and
   * the others can receive bindings from PostTextContract.PostTextModule even though that module
   * is installed one level up. DefaultViewModelFactories.FragmentEntryPoint plays the same
   * ViewModel-factory role for fragments that ActivityEntryPoint plays for activities.
   */
  @Subcomponent(modules = {
      DefaultViewModelFactories.FragmentModule.class,
      ViewWithFragmentCBuilderModule.class,
      ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements CollectAlbumFragment_GeneratedInjector,
      CollectBlogFragment_GeneratedInjector,
      CollectCommodityFragment_GeneratedInjector,
      CollectDealFragment_GeneratedInjector,
      CollectStatusFragment_GeneratedInjector,
      CommentListMainFragment_GeneratedInjector,
      FeedCommentFragment_GeneratedInjector,
      FeedAlbumFragment_GeneratedInjector,
      FeedBlogFragment_GeneratedInjector,
      FeedCommodityFragment_GeneratedInjector,
      FeedDealFragment_GeneratedInjector,
      FeedInfoErrorFragment_GeneratedInjector,
      FeedPromotionFragment_GeneratedInjector,
      JoinDealFragment_GeneratedInjector,
      PostTextDialogFragment_GeneratedInjector,
      GroupFragment_GeneratedInjector,
      GroupTalkFragment_GeneratedInjector,
      AlbumBigBangFragment_GeneratedInjector,
      AlbumFragment_GeneratedInjector,
      BlogSectionFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeGroupFragment_GeneratedInjector,
      HomeMainFragment_GeneratedInjector,
      HomeProfileFragment_GeneratedInjector,
      SearchAlbumFragment_GeneratedInjector,
      SearchBlogFragment_GeneratedInjector,
      SearchCommodityFragment_GeneratedInjector,
      SearchComplexFragment_GeneratedInjector,
      SearchDealFragment_GeneratedInjector,
      SearchGroupFragment_GeneratedInjector,
      SearchUserFragment_GeneratedInjector,
      ConfigLaunchTaskFragment_GeneratedInjector,
      WeiboUserFragment_GeneratedInjector,
      ProfileMainFragment_GeneratedInjector,
      ProfileStatusFragment_GeneratedInjector,
      ProfileFeedListFragment_GeneratedInjector,
      ZdmSearchResultFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent
       {
    // Reached as FragmentComponentBuilder through the alias in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no scope, so UploadPhotoService is filled only from application-level
   * bindings; as a sibling of ActivityRetainedC it cannot see activity or fragment bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements UploadPhotoService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent
       {
    /**
     * Reached as ServiceComponentBuilder through the alias in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Injects the listed views using activity-level and application-level bindings. It is not placed
   * under FragmentC, so these views cannot receive fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements CommentListHeaderView_GeneratedInjector,
      FeedInfoFooterView_GeneratedInjector,
      AlbumView_GeneratedInjector,
      DealView_GeneratedInjector,
      FeedBottomBarViewGroup_GeneratedInjector,
      FeedCommodityForwardView_GeneratedInjector,
      FeedCommodityStatusView_GeneratedInjector,
      FeedInfoDealBuyBar_GeneratedInjector,
      SearchResultGroupView_GeneratedInjector,
      ProfileHeaderView_GeneratedInjector,
      SearchBar_GeneratedInjector,
      FeedItemFootViewGroup_GeneratedInjector,
      ViewComponent,
      GeneratedComponent
       {
    /**
     * Reached as ViewComponentBuilder through the alias in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lists no injector interfaces, so no view class is injected through it; it implements only the
   * library's component interfaces, so the fragment-hosted view path has a component to build.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent
       {
    /**
     * Reached as ViewWithFragmentComponentBuilder through the alias in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(modules = {
      AppBindModule.class,
      AppModule.class,
      ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MainApplication_GeneratedInjector,
      ServicesManager.AccountModelEntryPoint,
      ServicesManager.AccountServiceEntryPoint,
      ServicesManager.ConfigServiceEntryPoint,
      ServicesManager.StatisticServiceEntryPoint,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent
       {
  }
}
