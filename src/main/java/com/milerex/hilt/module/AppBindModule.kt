/*
 * Tells Dagger which concrete class to supply for each service interface, so code injecting
 * ConfigService, AccountService, StatisticsService or ProfileAvatarAniHelper receives the
 * implementation named in that binding.
 */
package com.milerex.hilt.module

import com.milerex.app.ui.user.profile.utils.ProfileAvatarAniHelper
import com.milerex.app.ui.user.profile.utils.ProfileAvatarAniHelperImpl
import com.milerex.service.account.AccountService
import com.milerex.service.account.impl.DefaultAccountService
import com.milerex.service.config.ConfigService
import com.milerex.service.config.DefaultConfigService
import com.milerex.service.statistics.StatisticsService
import com.milerex.service.statistics.impl.YiGuanStaticsService

import dagger.Binds
import dagger.Module

/**
 * 注入 bind 的模块
 */
@Module
abstract class AppBindModule {


    /**
     * No scope annotation here, so whether one instance is shared depends on how
     * DefaultConfigService is itself provided.
     */
    @Binds
    abstract fun bindConfigService(defaultConfigService: DefaultConfigService): ConfigService


    @Binds
    abstract fun bindAccountService(defaultAccountService: DefaultAccountService): AccountService


    @Binds
    abstract fun bindStatisticService(yiGuanStaticsService: YiGuanStaticsService): StatisticsService

    @Binds
    abstract fun bindProfileAvatarAniHelper(profileAniHelper: ProfileAvatarAniHelperImpl): ProfileAvatarAniHelper

}
