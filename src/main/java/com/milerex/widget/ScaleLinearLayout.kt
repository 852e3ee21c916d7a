/*
 * A tab item that finds its title, icon and message dot once inflation finishes, then styles them
 * from the current skin in SkinManager or from bundled drawables. The setters return the view
 * itself, so calls can be chained, and they need the children to be bound first. The four style
 * methods share one flow: if the tab skin is on and it provides both an image and a text color,
 * they apply the skin's icon size, image and color; otherwise they set a fixed title and drawable.
 * Touches play a scale-down animation on press and a scale-up animation on release.
 */
package com.milerex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.manager.SkinManager
import com.milerex.util.LKUtil

class ScaleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The three children are lateinit and are bound in onFinishInflate, so calling any setter
     * before inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var ivMessageTip: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivLogo: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvTitle = findViewById(R.id.home_tab_tv)
        ivLogo = findViewById(R.id.home_tab_iv)
        ivMessageTip = findViewById(R.id.home_tab_message_tip_iv)

        // The skin's totalHeight is in dp and is converted to pixels; if the result is zero or
        // less, the height set in XML stays.
        if (SkinManager.getInstance().isTabSkinOn()) {
            val totalHeight = SkinManager.getInstance().getTabSkin().totalHeight
            val height = LKUtil.dp2px(totalHeight)
            if (height > 0) {
                // The parent assigns layoutParams only after inflation, so the height is applied
                // once the view is attached.
                post {
                    val params = layoutParams
                    params.height = height
                    // Writing layoutParams back, instead of only changing the height field, makes
                    // the view request a new layout.
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Every setter returns this, so a tab can be set up in one chain such as
     * setTitle(...).setLogo(...).setLayoutSelect(true).
     */
    fun setTitle(title: String): ScaleLinearLayout {
        tvTitle.text = title
        return this
    }

    /**
     * logo is a drawable resource id, resolved against this view's context and theme.
     */
    fun setLogo(logo: Int): ScaleLinearLayout {
        ivLogo.setImageDrawable(ContextCompat.getDrawable(context, logo))
        return this
    }

    /**
     * Only the title and the icon change their selected state, so selector drawables and color
     * lists in those children switch; the layout's own state stays as it was.
     */
    fun setLayoutSelect(select: Boolean): ScaleLinearLayout {
        tvTitle.isSelected = select
        ivLogo.isSelected = select
        return this
    }

    /**
     * Makes the icon a square whose side is the skin's imageHeight converted from dp; if that
     * comes to zero or less, the icon keeps its current size.
     */
    private fun setSkinImgHeight() {
        val tab = SkinManager.getInstance().getTabSkin()
        val imageHeight = tab.imageHeight
        val iconSize = LKUtil.dp2px(imageHeight)
        if (iconSize > 0) {
            val layoutParams = this.ivLogo.layoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            this.ivLogo.layoutParams = layoutParams
        }
    }

    /**
     * The text color is fetched only when a skin image exists; a skin that has an image but no
     * color still falls back to the default title and icon.
     */
    fun setHomeStyle(): ScaleLinearLayout {
        val drawable = if (SkinManager.getInstance().isTabSkinOn()) {
            SkinManager.getInstance().getTabSkinImage("home")
        } else {
            null
        }
        var defaultTextColor: ColorStateList? = null
        if (drawable != null) {
            defaultTextColor = SkinManager.getInstance().getTabTextColor()
        }
        // The fallback leaves the text color untouched, so a color applied earlier by the skin
        // branch stays.
        if (drawable == null || defaultTextColor == null) {
            setTitle("首页")
            setLogo(R.drawable.main_index_home)
        } else {
            setTitle("首页")
            setSkinImgHeight()
            ivLogo.setImageDrawable(drawable)
            tvTitle.setTextColor(defaultTextColor)
        }
        return this
    }

    /**
     * Same flow as setHomeStyle, using the "discovery" skin image key and the group drawable.
     */
    fun setGroupStyle(): ScaleLinearLayout {
        val drawable = if (SkinManager.getInstance().isTabSkinOn()) {
            SkinManager.getInstance().getTabSkinImage("discovery")
        } else {
            null
        }
        var defaultTextColor: ColorStateList? = null
        if (drawable != null) {
            defaultTextColor = SkinManager.getInstance().getTabTextColor()
        }
        if (drawable == null || defaultTextColor == null) {
            setTitle("发现")
            setLogo(R.drawable.main_index_group)
        } else {
            setTitle("发现")
            setSkinImgHeight()
            ivLogo.setImageDrawable(drawable)
            tvTitle.setTextColor(defaultTextColor)
        }
        return this
    }

    /**
     * Same flow as setHomeStyle, using the "moment" skin image key and the profile drawable.
     */
    fun setProfileStyle(): ScaleLinearLayout {
        val drawable = if (SkinManager.getInstance().isTabSkinOn()) {
            SkinManager.getInstance().getTabSkinImage("moment")
        } else {
            null
        }
        var defaultTextColor: ColorStateList? = null
        if (drawable != null) {
            defaultTextColor = SkinManager.getInstance().getTabTextColor()
        }
        if (drawable == null || defaultTextColor == null) {
            setTitle("路友圈")
            setLogo(R.drawable.main_index_profile)
        } else {
            setTitle("路友圈")
            setSkinImgHeight()
            ivLogo.setImageDrawable(drawable)
            tvTitle.setTextColor(defaultTextColor)
        }
        return this
    }

    /**
     * Same flow as setHomeStyle, using the "profile" skin image key and the friends drawable.
     */
    fun setFriendStyle(): ScaleLinearLayout {
        val drawable = if (SkinManager.getInstance().isTabSkinOn()) {
            SkinManager.getInstance().getTabSkinImage("profile")
        } else {
            null
        }
        var defaultTextColor: ColorStateList? = null
        if (drawable != null) {
            defaultTextColor = SkinManager.getInstance().getTabTextColor()
        }
        if (drawable == null || defaultTextColor == null) {
            setTitle("我的")
            setLogo(R.drawable.main_index_friends)
        } else {
            setTitle("我的")
            setSkinImgHeight()
            ivLogo.setImageDrawable(drawable)
            tvTitle.setTextColor(defaultTextColor)
        }
        return this
    }

    fun setMessageTipVisible(visible: Boolean): ScaleLinearLayout {
        // GONE rather than INVISIBLE, so a hidden dot takes up no space.
        ivMessageTip.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Clearing the running animation first makes every press or release start its scale from the
     * beginning. Other actions, including ACTION_CANCEL, start no animation. The result comes from
     * View, so if the layout is not clickable it returns false on DOWN, and the UP event and its
     * animation never arrive.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clearAnimation()
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.touch_down_view_scale))
            }
            MotionEvent.ACTION_UP -> {
                clearAnimation()
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.touch_up_view_scale))
            }
        }
        return super.onTouchEvent(event)
    }
}
