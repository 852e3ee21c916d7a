/*
 * Shows up to five badge icons for a user, followed by a right arrow, and tapping the icon row
 * opens BadgeActivity for that user. setUserId stores the id and fetches the badge list on a
 * background coroutine. It then hands the list to setBadge on the main thread. setBadge hides the
 * view when the list is null or empty; otherwise it rebuilds the row through addBadge and appends
 * the arrow.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.badge.BadgeActivity
import com.milerex.app.api.ApiManager
import com.milerex.databinding.ViewBadgeBinding
import com.milerex.model.Badge
import com.milerex.model.ResultList
import com.milerex.util.LkDimens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewBadgeBinding
    /**
     * Stays 0 until setUserId runs.
     */
    private var mUserId: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_badge, this, true)
    }

    fun setBadge(list: Array<Badge>?) {
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Clearing the row first lets a repeat call replace the icons instead of adding to them.
        binding.llContainer.removeAllViews()
        val max = 5
        // For example, 8 badges give a size of 5, and 3 badges give 3.
        val size = if (list.size > max) max else list.size
        for (i in 0 until size) {
            val badge = list[i]
            addBadge(badge)
        }
        addRightArrow()
    }

    private fun addBadge(badge: Badge) {
        val imageView = LKNetworkImageView(context)
        val params = LinearLayout.LayoutParams(LkDimens.DIMEN_44, LkDimens.DIMEN_44)
        params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        imageView.setImageUrl(badge.imageUrl, LkDimens.DIMEN_44, LkDimens.DIMEN_44)
        imageView.setLayoutParams(params)
        imageView.setScaleType(ImageView.ScaleType.CENTER)
        binding.llContainer.addBollView(imageView)
        // The listener sits on the whole row and reads mUserId at click time, so it uses the
        // latest id.
        binding.llContainer.setOnClickListener {
            BadgeActivity.start(context,mUserId)
        }
    }


    /**
     * The arrow is added to this FrameLayout, not to the row, and sits at its right edge, centred
     * vertically.
     */
    private fun addRightArrow() {
        val imageView = ImageView(context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        imageView.setImageResource(R.drawable.arrow_right)
        imageView.setPadding(LkDimens.DIMEN_10, LkDimens.DIMEN_12, LkDimens.DIMEN_12, LkDimens.DIMEN_12)
        imageView.setLayoutParams(params)
        this.addView(imageView)
    }


    fun setUserId(id: Int) {
        mUserId = id
        // The request runs on GlobalScope, so it is not tied to this view's lifetime.
        GlobalScope.launch {
            val async = ApiManager.apiService.getBadgeAsync(id)
            val result: ResultList<Badge>? = ApiManager.requestWithCallback(async)
            // A null result reaches setBadge as null and hides the view. Views are touched only on
            // the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                setBadge(result?.list?.toTypedArray())
            }
        }
    }
}
