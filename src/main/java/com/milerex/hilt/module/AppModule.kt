/*
 * Provides GsonManager via GsonManager.instance(); @Singleton makes the component call that once.
 */
package com.milerex.hilt.module

import com.milerex.manager.GsonManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * 用来注入 第三方依赖 比如 gson
 */
@Module
object AppModule {

    @Singleton
    @Provides
    fun gson(): GsonManager {
        return GsonManager.instance()
    }
}
