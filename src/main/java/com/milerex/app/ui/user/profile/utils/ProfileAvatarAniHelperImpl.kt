/*
 * Runs the avatar effects on the profile screen: a double-tap spin, and a long-press drag where
 * three avatar copies trail the finger. Both effects end with five stars bursting outward and an
 * analytics event. init must run first: it stores the views, parses the switch from preferences
 * into a shared cache, and calls setUser, which attaches the tap and press listeners only when the
 * host is ProfileActivity and the switch allows it. The host forwards touches to
 * dispatchTouchEvent, which moves the copies while mDragging is set and springs them back on
 * release. Copies and stars are created lazily in the root view and reused.
 */
package com.milerex.app.ui.user.profile.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.milerex.R
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.manager.SkinManager
import com.milerex.model.User
import com.milerex.service.statistics.EventProp
import com.milerex.util.LkDimens
import com.milerex.widget.CircleImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class ProfileAvatarAniHelperImpl : ProfileAvatarAniHelper {
    lateinit var mRedCircleView: View
    lateinit var mWhiteCircleView: View
    lateinit var mHeaderView: CircleImageView
    lateinit var mActivity: Activity

    private lateinit var mAvatarBgContainer: ViewGroup

    private lateinit var mUser: User
    private lateinit var mRootViewGroup: ViewGroup

    /**
     * Header's on-screen position minus the status bar height, set by initCopyHeader; copies and
     * stars are placed at this translation, and stopMoveHeader measures drag distance from it.
     */
    private var mStartLocX: Float = 0f
    private var mStartLocY: Float = 0f
    /**
     * Index 0 is the opaque lead copy; indexes 1 and 2 trail it at alpha 0.6 and 0.2.
     */
    var mCopyHeaderViewList: ArrayList<CircleImageView> = ArrayList()
    private var mStarViewList: ArrayList<ImageView> = ArrayList()
    /**
     * True only when the host activity is a ProfileActivity; dispatchTouchEvent ignores every
     * event otherwise.
     */
    private var mIsOpenAni: Boolean = false
    private var mDragging: Boolean = false
    /**
     * Lets the first MOVE after a press position the copies instead of shifting them by a delta
     * from a stale mLastX/mLastY.
     */
    private var mCopyHeaderDragInit: Boolean = false
    lateinit private var mVibrate: Vibrator
    private var mLastX = 0F
    private var mLastY = 0F
    /**
     * Gate checked by sendMessageType; set by a finished double tap, or by a drag that went far
     * enough.
     */
    var mCanSendText = false

    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")

    companion object {
        // Shared by all instances; it stays null while the preference is empty, which disables
        // both effects, and init retries parsing it.
        private var profileAniSwitch: ProfileAniSwitch? = null
    }

    override fun init(activity: Activity, user: User?, headerView: CircleImageView, rootView: ViewGroup) {
        mActivity = activity
        mHeaderView = headerView
        mRootViewGroup = rootView
        mRedCircleView = activity.findViewById(R.id.v_red_avatar_circle)
        mWhiteCircleView = activity.findViewById(R.id.v_white_avatar_circle)
        if (profileAniSwitch == null) {
            val switchStr = LibApplication.instance().preferences().getString("profile_ani_switch", "")
            if (!switchStr.isNullOrEmpty()) {
                profileAniSwitch = GsonManager.instance().fromJson(switchStr, ProfileAniSwitch::class.java)
            }
        }
        setUser(user)
    }

    /**
     * runCatching swallows any failure, including a SecurityException when the vibrate permission
     * is missing, or mVibrate not yet assigned because setUser returned early.
     */
    private fun vibrate(duration: Long) {
        kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Amplitude 200 on the 1..255 scale; older APIs take only a duration.
                val vibrationEffect = VibrationEffect.createOneShot(duration, 200)
                mVibrate.vibrate(vibrationEffect)
            } else {
                mVibrate.vibrate(duration)
            }
        }
    }

    /**
     * A null user leaves the previous user and listeners in place; a later call with a user
     * re-attaches the listeners.
     */
    override fun setUser(user: User?) {
        if (user == null) {
            return
        }
        mUser = user
        mIsOpenAni = mActivity is ProfileActivity
        if (!mIsOpenAni) {
            return
        }
        if (profileAniSwitch == null) {
            return
        }
        mVibrate = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;
        // With the hat skin on, no listener is attached, so neither effect can start.
        if (profileAniSwitch!!.clickOpen && !SkinManager.instance.isHatOn) {
            mHeaderView.setOnDoubleTapListener {
                // Views must exist before initCopyHeader positions them, so create comes first.
                mHeaderView.clearAnimation()
                createCopyHeader()
                initCopyHeader()
                //双击
                val centerView = mCopyHeaderViewList[0]
                centerView.visibility = View.VISIBLE
                mCopyHeaderViewList[1].visibility = View.GONE
                mCopyHeaderViewList[2].visibility = View.GONE
                centerView.animate().setInterpolator(AnticipateOvershootInterpolator()).rotationBy(360f).setDuration(700)
                        .withEndAction {
                            // Set before sendMessageType, so a completed spin always logs type 1.
                            mCanSendText = true
                            centerView.visibility = View.GONE
                            mHeaderView.visibility = View.VISIBLE
                            sendMessageType(1)
                        }.withStartAction {
                            vibrate(90L)
                            mRedCircleView.visibility = View.VISIBLE
                            mWhiteCircleView.visibility = View.VISIBLE
                            // The red ring grows to 1.4x while fading to 0.1 over 400 ms after a
                            // 150 ms delay; the end action restores scale and alpha so the next
                            // run starts from the same state.
                            mRedCircleView.animate().scaleX(1.4f).scaleY(1.4f).setDuration(400).alpha(0.1f)
                                    .setStartDelay(150).withEndAction {
                                        mRedCircleView.scaleX = 1f
                                        mRedCircleView.scaleY = 1f
                                        mRedCircleView.alpha = 1f
                                        mRedCircleView.visibility = View.GONE
                                        mWhiteCircleView.visibility = View.GONE
                                    }
                            // Stars start 550 ms into the 700 ms spin, so they burst before it
                            // settles.
                            mHeaderView.postDelayed({ startStarAni() }, 550)
                        }
            }
        }
        if (profileAniSwitch!!.dragOpen && !SkinManager.instance.isHatOn) {
            //拖动
            mHeaderView.setOnShowPressTapListener {
                mDragging = true
                vibrate(80L)
                createCopyHeader()
            }
        }
    }


    /**
     * Returns true only for MOVE events during a drag, marking them consumed; DOWN, UP and CANCEL
     * always return false, so normal handling of them continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        if (!mIsOpenAni) {
            return false
        }
        if (profileAniSwitch == null) {
            return false
        }
        if (!profileAniSwitch!!.dragOpen) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {
                if (mDragging) {
                    if (!mCopyHeaderDragInit) {
                        initCopyHeader()
                        mCopyHeaderViewList.forEach {
                            it.visibility = View.VISIBLE
                        }
                        mCopyHeaderDragInit = true
                    } else {
                        // Example: last x 100, now 130; every copy shifts 30 px, the first at
                        // once, the others after 150 and 300 ms.
                        moveCopyHeader(ev.x - mLastX, ev.y - mLastY)
                    }
                    mLastX = ev.x
                    mLastY = ev.y
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mDragging) {
                    stopMoveHeader()
                    mDragging = false
                    mCopyHeaderDragInit = false
                }
            }
        }
        return false
    }

    /**
     * A drag counts when the lead copy ends more than 300 px horizontally or 600 px vertically
     * from the start. For example, 350 px to the right triggers the event and the stars; smaller
     * moves snap back silently.
     */
    private fun stopMoveHeader() {
        val centerView = mCopyHeaderViewList[0]
        mCanSendText = false
        if (abs(centerView.translationX - mStartLocX) > 300 || abs(centerView.translationY - mStartLocY) > 600) {
            mCanSendText = true
        }
        val intArray = intArrayOf(0, 0)
        mHeaderView.getLocationOnScreen(intArray)
        // Copies fly back with a 100 ms stagger (0, 100, 200 ms). Only the lead copy's end action
        // restores the real header and fires the event.
        mCopyHeaderViewList.forEachIndexed { index, imageView ->
            imageView.postDelayed({
                // The target uses the same status-bar-adjusted position as initCopyHeader, so
                // copies land over the header.
                imageView.animate().setDuration(500).setInterpolator(OvershootInterpolator(1.2f)).translationX(intArray[0].toFloat()).translationY(intArray[1].toFloat() - StatusBarCompat.getStatusBarHeight(mActivity)).withEndAction {
                    if (index == 0) {
                        mHeaderView.visibility = View.VISIBLE
                        if (mCanSendText) {
                            sendMessageType(2)
                            startStarAni()
                        }
                    }
                }.withStartAction {
                    if (index == 0) {
                        vibrate(100)
                    }
                }
            }, (index * 100).toLong())
        }
    }

    /**
     * Builds five hidden stars and three hidden 100 dp avatar copies once, in the root view. A
     * copy loads mUser.avatar only when created, so a later setUser does not change it.
     */
    fun createCopyHeader() {
        if (mStarViewList.isEmpty()) {
            for (i in 0..4) {
                val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                val imageView = ImageView(mActivity)
                imageView.setImageResource(R.drawable.icon_star)
                imageView.layoutParams = params
                imageView.visibility = View.GONE
                mRootViewGroup.addView(imageView)
                mStarViewList.add(imageView)
            }
        }

        if (mCopyHeaderViewList.isEmpty()) {
            for (i in 0..2) {
                val headerView = CircleImageView(mActivity)
                val w = LkDimens.dp2px(100)
                val h = LkDimens.dp2px(100)
                val params = LinearLayout.LayoutParams(w, h)
                headerView.layoutParams = params
                headerView.setCircleImageUrl(mUser.avatar)
                headerView.setErrorDrawable(R.drawable.profile_default)
                headerView.visibility = View.GONE
                mRootViewGroup.addView(headerView)
                mCopyHeaderViewList.add(headerView)
            }
            //位置第二 加个渐变
            mCopyHeaderViewList[1].alpha = 0.6f
            mCopyHeaderViewList[2].alpha = 0.2f
        }
    }

    /**
     * Reads the header's current screen position each time, so a header that has scrolled is still
     * matched. The real header is hidden while the copies stand in for it.
     */
    fun initCopyHeader() {
        val intArray = intArrayOf(0, 0)
        mHeaderView.getLocationOnScreen(intArray)
        mStartLocX = intArray[0].toFloat()
        mStartLocY = intArray[1].toFloat() - StatusBarCompat.getStatusBarHeight(mActivity)
        mCopyHeaderViewList.forEach {
            it.clearAnimation()
            it.translationX = mStartLocX
            it.translationY = mStartLocY
        }
        mHeaderView.visibility = View.INVISIBLE
        mStarViewList.forEach {
            it.clearAnimation()
            // Stars start 30 dp right and 40 dp below the header's top-left, then fan out from
            // there.
            it.translationX = mStartLocX + LkDimens.dp2px(30)
            it.translationY = mStartLocY + LkDimens.dp2px(40)
            it.alpha = 1f
        }
    }

    /**
     * Each star moves along an angle from 30° to 165°, from a 30 dp radius out to an 80 dp radius.
     * Y is negated because screen y grows downward, so the stars fan upward. Example: index 1 at
     * 60° starts at (0.5, -0.87)×30 dp and ends at (0.5, -0.87)×80 dp.
     */
    private fun startStarAni() {
        var offSetScale = 80
        mStarViewList.forEachIndexed { index, imageView ->
            offSetScale = LkDimens.dp2px(80)
            var degrees = 0
            when (index) {
                0 -> {
                    degrees = 30
                }
                1 -> {
                    degrees = 60
                }
                2 -> {
                    degrees = 110
                }
                3 -> {
                    degrees = 140
                }
                4 -> {
                    degrees = 165
                }
            }
            val radians = Math.PI * degrees / 180
            val cos = cos(radians)
            val sin = sin(radians)
            val startY = (-LkDimens.dp2px(30)) * sin
            val startX = LkDimens.dp2px(30) * cos
            val endY = -offSetScale * sin
            val endX = offSetScale * cos
            // The start offset is added to the position initCopyHeader set, so calling this
            // without a fresh initCopyHeader shifts the stars from wherever they last stopped.
            imageView.translationX += startX.toFloat()
            imageView.translationY += startY.toFloat()
            imageView.animate().translationYBy((endY - startY).toFloat()).translationXBy((endX - startX).toFloat()).alpha(0.1f)
                    .setDuration(300).withEndAction {
                        imageView.visibility = View.GONE
                        // Every star's end action hides all copies; the real header was made
                        // visible before the burst.
                        mCopyHeaderViewList.forEach { it.visibility = View.GONE }
                    }.withStartAction {
                        imageView.visibility = View.VISIBLE
                    }
                    .start()
        }
    }

    /**
     * Each copy applies the same delta, delayed by 150 ms per index, which makes the trail.
     * Positions are read when each runnable runs, so the deltas add up.
     */
    private fun moveCopyHeader(moveX: Float, moveY: Float) {
        mCopyHeaderViewList.forEachIndexed { index, imageView ->
            imageView.postDelayed({
                imageView.translationX = imageView.translationX + moveX
                imageView.translationY = imageView.translationY + moveY
            }, (index * 150).toLong())
        }
    }

    /**
     * Type 1 is the double tap and 2 the drag; any other type logs an empty item type.
     */
    private fun sendMessageType(type: Int) {
        if (!mCanSendText) {
            return
        }
        val action = when (type) {
            1 -> "双击"
            2 -> "拖拽"
            else -> ""
        }
        val propList = mutableListOf(
                EventProp.pageName("user_profile"),
                EventProp.btnName("拍一拍"),
                EventProp.userId(mUser.id),
                EventProp.nick(mUser.name),
                EventProp.itemType(action))
        StatisticsHelper.event("click", *propList.toTypedArray())
    }
}
