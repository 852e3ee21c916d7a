/*
 * Base for the badge list fragments. It inflates a swipe-to-refresh recycler layout, asks the
 * subclass for a list adapter, and ties refresh, state saving and teardown to that adapter. The
 * adapter is built in onActivityCreated, after the view exists, so the binding is ready when the
 * layout manager and refresh layout are attached. showBadge shows a badge in one reused
 * BadgeDialog, which shares through the fragment's SocialShareManager. An engrave result updates
 * the matching badge in badgeMap by its id.
 */
package com.milerex.app.ui.badge

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.databinding.DialogBadgeLayoutBinding
import com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Badge
import com.milerex.model.ShareMessage
import com.milerex.social.share.SocialShareManager
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.LKUtil

abstract class BadgeBaseFragment : BaseFragment() {


    protected lateinit var binding: SwipeRefreshRecyclerLayoutBinding

    /**
     * This stays null until onActivityCreated. Every use checks for null, so a call made earlier,
     * such as a refresh, does nothing.
     */
    protected var adapter: ListRecyclerViewAdapter<Parcelable>? = null
    private var socialShareManager: SocialShareManager? = null
    protected var userId: Int = 0
    protected var badgeDialog: BadgeDialog? = null
    /**
     * Holds badges by badge id. onActivityResult looks a badge up here and removes it when an
     * engrave result arrives.
     */
    private val badgeMap = SparseArray<Badge>(2)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            arguments = arguments
        }
        socialShareManager = SocialShareManager()
        userId = requireArguments().getInt("userID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.swipe_refresh_recycler_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Pull-to-refresh restarts the adapter's loading through reset(false). The adapter is read
        // at refresh time, so refresh works once onActivityCreated has set it.
        binding.swipeRefreshLayoutV2.setOnRefreshListener { adapter?.reset(false) }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = generateAdapter()
        if (savedInstanceState != null && adapter != null) {
            adapter!!.onRestoreInstanceState(savedInstanceState)
        }
        adapter?.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }


    abstract fun generateAdapter(): ListRecyclerViewAdapter<Parcelable>

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (adapter != null) adapter!!.onSaveInstanceState(outState)
        outState.putBundle("args", arguments)
    }

    protected fun showBadge(badge: Badge?) {
        // The dialog is created on first use and kept for the fragment's lifetime. A call made
        // while it is already showing is ignored, so a second tap cannot replace the badge on
        // screen.
        if (badgeDialog == null)
            badgeDialog = BadgeDialog(requireContext())
        if (badgeDialog != null && !badgeDialog!!.isShowing)
            badgeDialog!!.showBadge(badge)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (socialShareManager != null) socialShareManager!!.onDestroy()
        if (adapter != null) adapter!!.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful engrave result that carries data is handled, and a missing "bid" extra
        // becomes 0. The matching badge gets the returned text and its engravable field set to 2.
        // It is then dropped from the map, so a repeated result does nothing.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == ENGRAVE_REQUESTCODE && data != null) {
            val bid = data.getIntExtra("bid", 0)
            val text = data.getStringExtra("text")
            val badge = badgeMap.get(bid)
            if (badge != null) {
                badge.setEngravedWordsField(text)
                badge.setEngravableField(2)
                badgeMap.remove(bid)
            }
        }
    }


    /**
     * Shows a badge with third-party share buttons.
     */
    inner class BadgeDialog(context: Context) : Dialog(context, R.style.tag_dialog), View.OnClickListener {


        private val binding: DialogBadgeLayoutBinding
        private var mBadge: Badge? = null

        init {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.dialog_badge_layout,
                null,
                false
            ) as DialogBadgeLayoutBinding
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            initWindow()
            setUpView()
        }

        private fun initWindow() {
            val attributes = getWindow()?.attributes

            // The dialog is 80% of the screen width, truncated to whole pixels; a 1080 px wide
            // screen gives 864 px.
            attributes?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()

            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            getWindow()?.setGravity(Gravity.CENTER)
            getWindow()?.attributes = attributes
        }

        private fun setUpView() {

            binding.thirdShareWechat.setCompoundDrawables(null, getTextDrawable(R.drawable.login_wx), null, null)
            binding.thirdShareWechatgroup.setCompoundDrawables(null, getTextDrawable(R.drawable.icon_share_friend_circle), null, null)
            binding.thirdShareQq.setCompoundDrawables(null, getTextDrawable(R.drawable.login_qq), null, null)
            binding.thirdShareWeibo.setCompoundDrawables(null, getTextDrawable(R.drawable.login_weibo), null, null)
        }

        /**
         * Compound drawables need explicit bounds to be drawn, so each icon is sized to a 30 dp
         * square converted to pixels.
         */
        private fun getTextDrawable(resId: Int): Drawable? {
            val drawable = ContextCompat.getDrawable(context, resId)
            drawable?.setBounds(0, 0, LKUtil.dip2px(context, 30f), LKUtil.dip2px(context, 30f))
            return drawable
        }


        fun showBadge(badge: Badge?) {
            if (badge != null) {
                mBadge = badge
                binding.badge = badge
                binding.clickHandlers = this
                // Sharing is enabled (1) only when the badge belongs to the logged-in account and
                // its status is 1.
                binding.shareable =
                    if (badge.uid == AccountModel.getInstance().id() && badge.status == 1) 1 else 0
                binding.quote = "\""
                // The source line shows only for badges with status 1 and a non-empty source.
                binding.metashow = badge.status == 1 && !TextUtils.isEmpty(badge.badgeSource)
            }
            // A null badge still shows the dialog, with whatever badge was bound before.
            show()
        }


        override fun onClick(v: View) {
            when (v.id) {
                // Each of the four share buttons starts a share using its own view id. Any other
                // clicked view closes the dialog.
                R.id.third_share_qq, R.id.third_share_wechatgroup, R.id.third_share_wechat, R.id.third_share_weibo ->
                    thirdShare(v.id)
                else -> dismiss()
            }
        }

        private fun thirdShare(id: Int) {
            if (mBadge == null) return
            val shareMessage = ShareMessage()
            shareMessage.title = "晒晒我在路口得到的路标「${mBadge?.name}」"
            // This requires a logged-in user, whose name goes into the share text.
            val user = accountService().user()!!
            shareMessage.text = "我的路口帐号是「${user.name}」，一起来玩吧"
            shareMessage.imgUrl = mBadge?.imageUrl
            shareMessage.url = mBadge?.shareUrl
            // The Weibo button replaces the account-name text with a fixed line; the title, image
            // and link stay the same.
            if (id == R.id.third_share_weibo) {
                shareMessage.text = "路口买东西，真的。。。好便宜。。。"
            }
            if (socialShareManager != null) {
                // The clicked button id is mapped to a share type through
                // LKShareDialog.socialTypeMap. The fragment must be attached, because activity is
                // read with !!.
                socialShareManager?.share(activity!!, shareMessage, LKShareDialog.socialTypeMap[id])
            }
        }
    }

    companion object {
        /**
         * onActivityResult matches this request code to recognise engrave results.
         */
        private const val ENGRAVE_REQUESTCODE = 5500
    }
}
