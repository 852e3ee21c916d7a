/*
 * Main screen that keeps two top-level fragments in ah_fl_rooter: a HomeMainFragment and a lazily
 * made AlbumFragment for goods. It swaps between them with slide animations and tracks the visible
 * one in currentFragment. A pending tab index from the "tab" extra waits in mSwitchTab until
 * HomeMainFragment is current. Account changes fill a queue of dialog codes, and onResume drains
 * it. The account listener and broadcast receiver are registered in onActivityCreate and removed
 * in onDestroy, so the two must stay paired.
 */
package com.milerex.app.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.milerex.R
import com.milerex.app.manager.UpdateAppManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.dialog.DialogUtil
import com.milerex.app.ui.dialog.HomeDialogManager
import com.milerex.app.ui.home.dialog.LkSchemeDialog
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.home.fragment.HomeMainFragment
import com.milerex.app.ui.home.viewmodel.HomeModel
import com.milerex.model.Ad
import com.milerex.router.Router
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayDeque

class HomeActivity : ToolbarActivity(), AccountListener {
    private var homeMainFragment: Fragment? = null
    private var goodsFragment: Fragment? = null// 商品的Fragment
    /**
     * Whichever of the two fragments is shown; back handling, tab switching and dialog checks all
     * test it, and after setup only switchFragment changes it.
     */
    private var currentFragment: Fragment? = null
    /**
     * Time of the last back press that showed the exit toast; 0 until then.
     */
    private var mExitTime: Long = 0

    /**
     * Codes of dialogs waiting to show after login; onAccountChanged fills it and each onResume
     * pops at most one.
     */
    private val mLoginDialogQueue = ArrayDeque<Int>()

    /**
     * Tab index waiting to be applied, or -1 when none is pending.
     */
    private var mSwitchTab = -1

    private var mWxApi: IWXAPI? = null


    /**
     * Registers the app id again each time the ACTION_REFRESH_WXAPP broadcast arrives; does
     * nothing while mWxApi is null.
     */
    private val mWxStartUpBoardCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mWxApi?.registerApp(WX_APP_ID)
        }

    }

    val viewModel: HomeModel by viewModels()

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        accountService().addListener(this)

        HomeDialogManager.instance.start(this)


        UpdateAppManager.checkUpdate(this)

        mSwitchTab = intent.getIntExtra("tab", mSwitchTab)

        initTabFragment(savedInstanceState)
        SilentActionManager.getInstance().start()

        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)?.apply { registerApp(WX_APP_ID) }

        registerReceiver(mWxStartUpBoardCastReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun getBaseModel(): BaseModel = viewModel

    override fun getLayoutResource(): Int = R.layout.activity_home

    //新的意图到来，也要更新东西
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { data ->
            mSwitchTab = data.getIntExtra("tab", mSwitchTab)
            if (mSwitchTab != -1) {
                (currentFragment as? HomeMainFragment)?.also {
                    it.switchFragment(mSwitchTab)
                    mSwitchTab = -1
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FOR_OVERLAY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {

            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()


        if (mSwitchTab != -1) {
            (currentFragment as? HomeMainFragment)?.also {
                it.switchFragment(mSwitchTab)
                mSwitchTab = -1
            }
        }

        lifecycleScope.launchWhenStarted {
            LkSchemeDialog.showIfNeed(this@HomeActivity)
        }

    }

    override fun needLogin(): Boolean = false


    private fun initTabFragment(savedInstanceState: Bundle?) {
        // A fresh start adds HomeMainFragment. On restore the FragmentManager has already
        // recreated the fragments, so they are found by type and the visible one becomes current;
        // this is null if neither is visible.
        savedInstanceState ?: run {
            if (homeMainFragment == null) homeMainFragment = HomeMainFragment()
            currentFragment = homeMainFragment
            supportFragmentManager.beginTransaction().add(R.id.ah_fl_rooter, homeMainFragment!!).commit()
        }
        savedInstanceState?.let {
            supportFragmentManager.fragments.forEach { f ->
                if (f is HomeMainFragment) homeMainFragment = f
                else if (f is AlbumFragment) goodsFragment = f
            }
            currentFragment = supportFragmentManager.fragments.firstOrNull { f ->
                !f.isHidden && (f == homeMainFragment || f == goodsFragment)
            }
        }

    }

    override fun onAccountChanged(sender: AccountService) {
        when {
            // Queues the notice only if DialogUtil says it has not yet been shown for this user,
            // and each such change adds another entry even if one is already queued. Logging out
            // drops everything pending.
            accountService().user() != null -> accountService().user()!!.let { user ->
                if (!DialogUtil.hasShow(user))
                    mLoginDialogQueue.add(SHOW_NOTICE_DIALOG)
            }
            else -> mLoginDialogQueue.clear()
        }

    }

    override fun onProfileChanged(sender: AccountService) {
    }

    override fun onResume() {
        super.onResume()
        showDialogs()


    }

    /**
     * While HomeMainFragment reports isFragmentMoment(), the queue is left intact for a later
     * resume.
     */
    private fun showDialogs() {
        //无弹窗进入
        if (mLoginDialogQueue.size == 0)
            return

        (currentFragment as? HomeMainFragment)?.let {

            if (it.isFragmentMoment())
                return
        }

        // pop takes from the head and add appends to the tail, so dialogs show in the order they
        // were queued.
        when (mLoginDialogQueue.pop()) {
            SHOW_NOTICE_DIALOG -> {
                DialogUtil.showDialog(this, accountService().user()!!.dialogMsg, accountService().user()!!.name)
            }
        }
    }


    override fun onActivityBackPressed() {
        // Back from goods mode returns to the main fragment instead of leaving.
        if (currentFragment == goodsFragment) hideGoodsFragment()
        else if (supportFragmentManager.backStackEntryCount > 0) super.onActivityBackPressed()
        else {
            // Exit needs two presses within 2000 ms: a press at 10000 shows the toast and stores
            // 10000, a press at 11500 exits, and one at 12500 would toast again. Since mExitTime
            // starts at 0, the first press always toasts.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, getString(R.string.exit_renrirex), Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else super.onActivityBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        accountService().removeListener(this)
        unregisterReceiver(mWxStartUpBoardCastReceiver)
    }

    fun hasNewMsg() {
        (currentFragment as? HomeMainFragment)?.hasNewMsg()
    }

    //切换到正常模式模式
    fun hideGoodsFragment() {
        if (homeMainFragment == null) homeMainFragment = HomeMainFragment()
        switchFragment(goodsFragment, homeMainFragment, false)
    }

    //切换到商品模式
    fun showGoodsFragment(item: Ad) {
        if (goodsFragment == null) goodsFragment = AlbumFragment.newInstance(AlbumFragment.ALBUM_GOODS_PAGE, "home_tab_" + item.uuid)
        switchFragment(homeMainFragment, goodsFragment, true)
    }

    /**
     * When show is true, the new fragment slides in from the right (goods mode); false reverses
     * the direction. With a from fragment, nothing is committed when to is already current, yet
     * currentFragment is still set to to.
     */
    private fun switchFragment(from: Fragment?, to: Fragment?, show: Boolean) {
        if (to == null) return
        val enter = if (show) R.anim.fragment_slide_right_enter else R.anim.fragment_slide_left_enter
        val exit = if (show) R.anim.fragment_slide_left_exit else R.anim.fragment_slide_right_exit
        if (from == null) {
            if (!to.isAdded) {
                supportFragmentManager.beginTransaction().setCustomAnimations(enter, exit).add(R.id.ah_fl_rooter, to).commit()
            } else {
                supportFragmentManager.beginTransaction().setCustomAnimations(enter, exit).show(to).commit()
            }
        } else {
            if (currentFragment != to) {
                if (!to.isAdded) {
                    supportFragmentManager.beginTransaction().setCustomAnimations(enter, exit).hide(from).add(R.id.ah_fl_rooter, to).commit()
                } else {
                    supportFragmentManager.beginTransaction().setCustomAnimations(enter, exit).hide(from).show(to).commit()
                }
            }
        }
        currentFragment = to
    }

    companion object {
        private const val SHOW_NOTICE_DIALOG = 0x4
        private const val REQUEST_CODE_FOR_OVERLAY = 0x1
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        /**
         * A call with only a context resolves to the overload below, which goes through Router,
         * not to this one with tab -1.
         */
        fun start(context: Context, tab: Int = -1) {
            context.startActivity(Intent(context, HomeActivity::class.java).apply { putExtra("tab", tab) })
        }

        fun start(context: Context) {
            Router.build(HomeActivity::class.java).navigation(context)
        }
    }
}
