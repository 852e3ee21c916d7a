/*
 * Trampoline started by a home-screen shortcut. It logs a click event with the shortcut's name,
 * opens the link from the "url" extra or a default, and starts the silent action manager. A pause
 * followed by a resume means the user has come back to it, so it opens HomeActivity and finishes.
 */
package com.milerex.app.ui.shortcut

import android.os.Bundle
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.home.HomeActivity
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.myGetStringExtra

/**
 * @description 用于桌面键快捷方式跳转 处理勿删
 *
 */
class ShortCutActivity : BaseActivity() {

    /**
     * Only set in onPause, so the first onResume after creation does not redirect.
     */
    private var mIsJumpToHome = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        val link = intent.myGetStringExtra("url", "renrirex://home")
        val btnName = intent.myGetStringExtra("name", "")
        StatisticsHelper.event("click",
                EventProp.btnName(btnName),
                EventProp.pageName("quick_entrance"))
        LKUtil.startUrl(this, link)
        SilentActionManager.getInstance().start()
    }

    override fun onResume() {
        super.onResume()
        if(mIsJumpToHome){
            HomeActivity.start(this)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        mIsJumpToHome = true
    }

    override fun needLogin(): Boolean {
        return false
    }
}
