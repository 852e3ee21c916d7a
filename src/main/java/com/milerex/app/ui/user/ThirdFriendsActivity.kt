package com.milerex.app.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.user.fragment.TaleUserFragment
import com.milerex.app.ui.user.fragment.WeiboUserFragment
import com.milerex.lib.base.LibApplication
import com.milerex.model.ShareMessage
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.runUI

import kotlinx.coroutines.delay

/**
 * Tabbed screen with two friend-list fragments and an invite menu item that opens a share dialog.
 * Every activity result is forwarded into an activity-scoped view model's LiveData for anything
 * that observes it. On creation it builds the tabs, shows a centered toast, waits one second in a
 * coroutine, then finishes.
 */
class ThirdFriendsActivity : TabLayoutActivity() {
    companion object {
        private const val MENU_ID_INVITE = 1001
    }

    private val viewModelDelegate = viewModels<MyViewModel>()

    data class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent?)

    /**
     * Holds the latest activity result so observers of this activity's view model can react to it.
     */
    class MyViewModel : BaseModel(){
        val onActivityResultData = MutableLiveData<ActivityResultData>()
    }

    private fun getShareMessage(): ShareMessage {
        val shareMessage = ShareMessage()
        shareMessage.title = "快来路口玩～"
        val user = LibApplication.instance().accountService().user()
        // The !! throws if the account service has no user; needLogin returning true is what
        // requires a login here.
        shareMessage.text = "我在路口APP玩，能买各种全网最低价。我帐号叫「" + user!!.name + "」，来路口一起玩吧~"
        shareMessage.imgUrl = ""
        shareMessage.url = "http://www.shareapp.example/download"
        return shareMessage
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        initPageItems()
        // The tabs are built first. The screen then closes itself after about 1000 ms.
        runUI {
            ToastManager.showCenterToast("该功能已停用")
            delay(1000)
            finish()
        }
    }

    private fun initPageItems() {
        addTab("微博好友", WeiboUserFragment::class.java)
        addTab("通讯录好友", TaleUserFragment::class.java)
        // Tabs must be added before notifyDataSetChanged for the custom tab views and the first
        // tab to apply.
        notifyDataSetChanged()
            .setCustomTabView(R.layout.custom_tab_view).setCurrentFragment(0)
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_ID_INVITE, Menu.NONE, "邀请好友").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_INVITE) {
            LKShareDialog.Builder(this)
                .setTitle("邀请好友：")
                .setRefererId(mRefererId)
                .setShareMessage(getShareMessage())
                .goneView(7).goneView(2)
                .show()
        }
        // Even the invite item falls through to the base handler after showing the dialog.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // postValue delivers on the main thread. If several results arrive before delivery, only
        // the last one reaches observers.
        viewModel.onActivityResultData.postValue(ActivityResultData(requestCode, resultCode, data))
    }

    /**
     * The first read creates or retrieves the instance tied to this activity, so it survives
     * configuration changes.
     */
    val viewModel: MyViewModel
        get() = viewModelDelegate.value
}
