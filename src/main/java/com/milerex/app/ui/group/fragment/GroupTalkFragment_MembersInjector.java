/*
 * Fills the statisticsService field of a GroupTalkFragment. The constructor or create keeps a
 * provider, and injectMembers takes one StatisticsService from it per call and hands it to the
 * static setter.
 */
package com.milerex.app.ui.group.fragment;

import com.milerex.service.statistics.StatisticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupTalkFragment_MembersInjector implements MembersInjector<GroupTalkFragment> {
  private final Provider<StatisticsService> statisticsServiceProvider;

  public GroupTalkFragment_MembersInjector(
      Provider<StatisticsService> statisticsServiceProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  public static MembersInjector<GroupTalkFragment> create(
      Provider<StatisticsService> statisticsServiceProvider) {
    return new GroupTalkFragment_MembersInjector(statisticsServiceProvider);
  }

  @Override
  public void injectMembers(GroupTalkFragment instance) {
    // A new get() happens each time a fragment instance is injected; sharing across fragments
    // depends only on the provider's scope.
    injectStatisticsService(instance, statisticsServiceProvider.get());
  }

  public static void injectStatisticsService(GroupTalkFragment instance,
      StatisticsService statisticsService) {
    // Plain field write with no checks, so the field needs package visibility and any earlier
    // value is overwritten.
    instance.statisticsService = statisticsService;
  }
}
