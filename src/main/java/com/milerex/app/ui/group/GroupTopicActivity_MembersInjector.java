/*
 * Fills the statisticsService field of a GroupTopicActivity. injectMembers asks the held provider
 * for one StatisticsService and passes it to the static setter, which can also be called directly.
 */
package com.milerex.app.ui.group;

import com.milerex.service.statistics.StatisticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupTopicActivity_MembersInjector implements MembersInjector<GroupTopicActivity> {
  private final Provider<StatisticsService> statisticsServiceProvider;

  public GroupTopicActivity_MembersInjector(Provider<StatisticsService> statisticsServiceProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  public static MembersInjector<GroupTopicActivity> create(
      Provider<StatisticsService> statisticsServiceProvider) {
    return new GroupTopicActivity_MembersInjector(statisticsServiceProvider);
  }

  @Override
  public void injectMembers(GroupTopicActivity instance) {
    // The provider is queried on each call, so injecting twice may give two different service
    // objects unless the binding is scoped.
    injectStatisticsService(instance, statisticsServiceProvider.get());
  }

  public static void injectStatisticsService(GroupTopicActivity instance,
      StatisticsService statisticsService) {
    // The field is set directly, so it must not be private; nothing is checked, and null is stored
    // as is.
    instance.statisticsService = statisticsService;
  }
}
