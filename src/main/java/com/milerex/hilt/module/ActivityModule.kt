/*
 * Hilt module turning the activity-qualified Context into a HiltActivityContext; it is unscoped,
 * so each injection gets a new wrapper.
 */
package com.milerex.hilt.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * 注入 HiltActivityContext
 */
@Module
class ActivityModule {

    @Provides
    fun activityContext(@ActivityContext context: Context) = HiltActivityContext(context)
}
