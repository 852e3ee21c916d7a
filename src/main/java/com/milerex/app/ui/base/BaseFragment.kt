/*
 * Gives fragments a shared base. On attach it keeps the hosting BaseActivity and reaches the
 * activity's Display and toolbar through it, while preferences and app-wide services come from the
 * LibApplication instance. When its view is created, it hands the fragment arguments to the
 * optional BaseModel from getBaseModel, then stores them and reads a refererId from them.
 */
package com.milerex.app.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.lib.base.LibApplication
import com.milerex.service.account.AccountService
import com.milerex.service.config.ConfigService
import com.milerex.service.statistics.StatisticsService

/**
 * 基础fragment，内部关联BaseModel
 */
open class BaseFragment : Fragment() {
    protected val TAG = this::class.simpleName
    /**
     * Assigned only when the host is a BaseActivity; otherwise display, toolbar and anything else
     * reading it throw, because the property stays uninitialized.
     */
    lateinit var mBaseActivity: BaseActivity
    protected var args: Bundle? = null


    protected open fun getBaseModel() : BaseModel? {
        return null
    }

    protected val display: Display?
        get() = mBaseActivity.display

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mBaseActivity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBaseModel()?.init(arguments)
        this.args = arguments
        // Defaults to an empty string when there are no arguments or no refererId entry.
        refererId = arguments?.getString("refererId") ?: ""
    }

    fun setTitle(title: String?) {
        this.activity?.setTitle(title)
    }

    var refererId: String = ""

    /**
     * The JVM name keeps this getter from clashing with the getToolbar function below.
     */
    @get:JvmName("toolbarValue")
    val toolbar: Toolbar?
        get() = display!!.getToolbar()

    fun getToolbar() = toolbar

    fun invalidateOptionsMenu() {
        this.activity?.invalidateOptionsMenu()
    }

    protected fun preferences(): SharedPreferences {
        return LibApplication.instance().preferences()
    }

    @Deprecated("请使用AccountModel")
    fun accountService(): AccountService {
        return LibApplication.instance().accountService()
    }

    fun statisticsService(): StatisticsService {
        return LibApplication.instance().statisticsService()
    }

    protected fun configService(): ConfigService {
        return LibApplication.instance().configService()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T {
        val activity = requireActivity()
        return activity.findViewById(id)
    }
}
