/*
 * Shows a user's profile header: setUser binds the user and a shared click-handler object to the
 * data-binding layout, restyles the follow button, then decides whether to show a hat image over
 * the avatar. The follow button's listener is attached in onFinishInflate. It sends signed-out
 * users to login, logs a click when the shown user is not followed, and reports the requested new
 * follow state to the callback set through setOnFollowChangedListener. That callback and every
 * handler in ItemClickHandles read the user field at click time, so they act on whichever user was
 * last passed to setUser.
 */
package com.milerex.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.login.LoginActivity
import com.milerex.databinding.ProfileHeaderViewBinding
import com.milerex.dialog.CollectPraiseDialog
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.SkinManager
import com.milerex.model.Session
import com.milerex.model.User
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil

class ProfileHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives true when the click asks to follow the shown user and false when it asks to
     * unfollow; while null, clicks only log or redirect to login.
     */
    private var mOnFollowChangedListener: ((Boolean) -> Unit)? = null
    val binding: ProfileHeaderViewBinding
    /**
     * Null until setUser is first called; read at click time by the follow listener and every
     * handler below.
     */
    private var user: User? = null
    /**
     * Created once per view and handed to the binding on each setUser, so the layout's click
     * bindings always get the same handler instances.
     */
    private val itemClickHandles = ItemClickHandles()

    init {
        binding = ProfileHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only attached when the framework finishes inflating this view from XML.
        binding.profileTvFollow.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (!AccountModel.getInstance().isLogin) {
                    LoginActivity.start(context)
                    return
                } else {
                    // A null user counts as not followed, so the click is logged as a follow;
                    // clicks on an already followed user are not logged.
                    if (user == null || user?.isFollowing != true) {
                        StatisticsHelper.event("click",
                                EventProp.pageName("user_profile"), EventProp.btnName("关注"),
                                EventProp.userId(user?.id), EventProp.nick(user?.name))

                    }
                }

                if (mOnFollowChangedListener != null) {
                    // Passes the inverse of the current state: a followed user yields false, a
                    // null or unfollowed user yields true. The view does not change isFollowing
                    // itself; the button restyles only on the next setUser.
                    mOnFollowChangedListener!!.invoke(user?.isFollowing != true)
                }
            }
        })
    }

    fun setUser(user: User?) {
        this.user = user
        binding.user = user
        binding.itemClickHandles = itemClickHandles
        binding.root.visibility = View.VISIBLE
        // Followed users get the icon on the left with 4dp side padding; otherwise no icon and
        // 16dp side padding, with 6dp top and bottom in both cases.
        if (user != null && user.isFollowing) {
            val followingIcon = ContextCompat.getDrawable(context, R.drawable.icon_btn_followed)
            followingIcon?.setBounds(0, 0, followingIcon.minimumWidth, followingIcon.minimumHeight)
            binding.profileTvFollow.setCompoundDrawablesWithIntrinsicBounds(followingIcon, null, null, null)
            binding.profileTvFollow.setPadding(LKUtil.dip2px(context, 4f),
                    LKUtil.dip2px(context, 6f), LKUtil.dip2px(context, 4f), LKUtil.dip2px(context, 6f))
        } else {
            binding.profileTvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.profileTvFollow.setPadding(LKUtil.dip2px(context, 16f),
                    LKUtil.dip2px(context, 6f), LKUtil.dip2px(context, 16f), LKUtil.dip2px(context, 6f))
        }

        // Runs on every setUser, so the hat reflects the skin state at the time of each call.
        init()
    }

    /**
     * The hat is shown only when the skin turns it on and a large bitmap exists; every other case
     * hides it.
     */
    private fun init() {
        if (!SkinManager.getInstance().isHatOn) {
            binding.ivHat.visibility = View.GONE
        } else {
            val hatBitmap = SkinManager.getInstance().hatLargeBitmap()
            if (null != hatBitmap) {
                binding.ivHat.visibility = View.VISIBLE
                val scaleWidth = SkinManager.getInstance().hatSkin.scaleWidth
                // Size the hat relative to the avatar once the avatar has been laid out
                binding.profileIvCircleAvatar.post(object : Runnable {
                    override fun run() {
                        val width = binding.profileIvCircleAvatar.width
                        val layoutParam = binding.ivHat.layoutParams
                        layoutParam.width = (width * scaleWidth).toInt()
                        // Height copies width, so the hat is square: a 100px avatar with
                        // scaleWidth 1.5 gives a 150x150 hat.
                        layoutParam.height = layoutParam.width
                        binding.ivHat.layoutParams = layoutParam
                        binding.ivHat.setImageBitmap(hatBitmap)
                    }
                })
            } else {
                binding.ivHat.visibility = View.GONE
            }
        }
    }

    fun setOnFollowChangedListener(onFollowChangedListener: (Boolean) -> Unit) {
        this.mOnFollowChangedListener = onFollowChangedListener
    }

    val followView: View
        get() = binding.profileTvFollow

    /**
     * Inner class so each handler reads the outer user at click time; the layout reaches these
     * through binding.itemClickHandles.
     */
    inner class ItemClickHandles {
        var accountClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                // Opens the account screen only on one's own profile: both users must exist and
                // their ids match, otherwise the click does nothing.
                if (user != null && LibApplication.instance().accountService().user() != null) {
                    if (user?.id == LibApplication.instance()
                                    .accountService().user()?.id) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://myaccount"))
                        view.context.startActivity(intent)
                    }
                }
            }
        }
        var fansClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                // Passes user?.id, which is null if no user has been set.
                LKIntentFactory.startUserListActivity(view.context, "follower", user?.id)
            }
        }
        var followingClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                LKIntentFactory.startUserListActivity(view.context, "following", user?.id)
            }
        }
        var statusClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                // Does nothing before a user is set; the check lets the dialog receive a non-null
                // user.
                if (user != null) {
                    CollectPraiseDialog(context).apply {
                        this.setUser(this@ProfileHeaderView.user!!)
                        show()
                    }
                }
            }
        }
        var chatClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                val uri = Uri.parse("renrirex://chat")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The shown user becomes the partner of a new Session sent with the chat intent.
                intent.putExtra("session", Session(partner = user))
                view.context.startActivity(intent)
            }
        }
        /**
         * Unlike accountClickHandler, opens the account screen without checking whose profile is
         * shown.
         */
        var editClickHandler: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://myaccount"))
                view.context.startActivity(intent)
            }
        }
    }
}
