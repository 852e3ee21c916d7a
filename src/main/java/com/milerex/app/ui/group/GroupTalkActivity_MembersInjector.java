/*
 * Fills the statisticsService field of a GroupTalkActivity. The injector keeps a StatisticsService
 * provider, and injectMembers passes one value from it to the static setter.
 */
package com.milerex.app.ui.group;

import com.milerex.service.statistics.StatisticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupTalkActivity_MembersInjector implements MembersInjector<GroupTalkActivity> {
  private final Provider<StatisticsService> statisticsServiceProvider;

  public GroupTalkActivity_MembersInjector(Provider<StatisticsService> statisticsServiceProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  public static MembersInjector<GroupTalkActivity> create(
      Provider<StatisticsService> statisticsServiceProvider) {
    return new GroupTalkActivity_MembersInjector(statisticsServiceProvider);
  }

  @Override
  public void injectMembers(GroupTalkActivity instance) {
    // get() runs on every injection, so whether activities share one service depends on how the
    // provider is scoped.
    injectStatisticsService(instance, statisticsServiceProvider.get());
  }

  public static void injectStatisticsService(GroupTalkActivity instance,
      StatisticsService statisticsService) {
    // Plain assignment needs the field to be visible in this package; the value is stored as
    // given, null included.
    instance.statisticsService = statisticsService;
  }
}
