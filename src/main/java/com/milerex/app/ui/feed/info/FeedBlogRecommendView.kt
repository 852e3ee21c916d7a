/*
 * Inflates the blog quote layout into this row and fills it from a feed's blog. The first image is
 * shown when there is one. The title is hidden only when it is blank. The text is shown with line
 * breaks flattened, in a colour that depends on the title.
 */
package com.milerex.app.ui.feed.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.milerex.R
import com.milerex.model.Feed

import kotlinx.android.synthetic.main.blog_quote_layout.view.*

class FeedBlogRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) 
: LinearLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.blog_quote_layout, this, true)
    }

    // colorId is a colour resource id, not a colour value; it is resolved through
    // resources.getColor before use.
    fun setBackground(colorId: Int) {
        blog_quote_root_view.setBackgroundColor(resources.getColor(colorId))
    }

    fun setFeed(feed: Feed) {
        // A feed without a blog returns before any view is touched, so a reused row keeps whatever
        // it showed before.
        val blog = feed.blog ?: return
        if (blog.imageInfos != null && !blog.imageInfos!!.isEmpty()) {
            blog_image_iv.visibility = View.VISIBLE
            blog_image_iv.setImageUrl(blog.imageInfos!![0].url)
        } else {
            blog_image_iv.visibility = View.GONE
        }

        // Hidden only when the title consists of spaces and line breaks alone
        val blogTitle = blog.title?.replace("\n".toRegex(), " ")?.replace(" ".toRegex(), "")
        // Newlines become spaces and then all spaces are stripped, so "\n \n" gives "" and hides
        // the title. A null title gives a null blogTitle, which is not "", so the view is still
        // shown.
        if ("" != blogTitle) {
            val title = blog.title
            blog_title_tv.visibility = View.VISIBLE
            blog_title_tv.text = title
        } else {
            blog_title_tv.visibility = View.GONE
        }

        val blogContent = blog.text?.replace("\n".toRegex(), " ")?.replace(" ".toRegex(), "")
        if ("" != blogContent) {
            // Only newlines are replaced here and spaces are kept, so "a\nb" is displayed as "a
            // b".
            val content = blog.text?.replace("\n".toRegex(), " ")
            // Black is used only when the title is exactly the empty string; a null or all-space
            // title gets light gray.
            if ("" == blog.title) {
                blog_text_tv.setTextColor(resources.getColor(R.color.text_black))
            } else {
                blog_text_tv.setTextColor(resources.getColor(R.color.text_light_gray))
            }
            blog_text_tv.visibility = View.VISIBLE
            blog_text_tv.setRichText(content)
        } else {
            blog_text_tv.visibility = View.GONE
        }
    }
}
