/*
 * Shows a ranked album list in a single fragment. On creation it records a page view and stores
 * the status bar height in its view model. It then makes the status bar translucent, with dark
 * icons on M and later, and places the fragment in the container. The view model is returned as
 * the base model, and TopListAlbumAdapter reads its statusBarHeight to pad the loading row.
 */
package com.milerex.app.ui.toplist

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.toplist.fragment.TopListAlbumFragment
import com.milerex.databinding.ActivityRankListBinding

class TopListAlbumActivity : ToolbarActivity() {
    private lateinit var binding: ActivityRankListBinding

    private val viewModel: MyViewModel by viewModels()
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The !! makes a view that has no data-binding layout fail here, not at a later binding
        // access.
        binding = DataBindingUtil.bind<ActivityRankListBinding>(view)!!
    }
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatisticsHelper.forPageView("ranking_list")
        viewModel.apply {
            // The height is stored before the fragment is added, so the adapter can read it when
            // it pads the loading row of an empty list.
            statusBarHeight = StatusBarCompat.getStatusBarHeight(this@TopListAlbumActivity)
        }
        StatusBarCompat.translucentStatusBar(this,true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window?.decorView?.let {
                // OR keeps every flag already set and only adds dark status bar icons, which need
                // API 23, hence the version check.
                it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        val fragment = TopListAlbumFragment.new(viewModel.refererId)
        // Allowing state loss means the commit does not throw if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    override fun getLayoutResource(): Int = R.layout.activity_rank_list

    override fun getBaseModel(): BaseModel = viewModel

    class MyViewModel : BaseModel() {
        /**
         * This stays 0 until onActivityCreate sets it.
         */
        var statusBarHeight  = 0
    }
}
