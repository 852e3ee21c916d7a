/*
 * Hosts the comment list screen, and no login is needed. Once the activity is created, it builds a
 * CommentListMainFragment from the "page" and "feedid" intent extras, each defaulting to 0, and
 * places it in fl_root. A back request from a fragment goes to the activity's own back handling.
 */
package com.milerex.app.ui.feed.comment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.lkinterface.IFragmentBack
import com.milerex.databinding.ActivityCommentListBinding
import com.milerex.util.myGetIntExtra

class CommentListActivity : ToolbarActivity(), IFragmentBack {

    private lateinit var binding: ActivityCommentListBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout, and the !! makes that fail at once.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun needLogin() = false

    override fun getLayoutResource() = R.layout.activity_comment_list

    override fun onBackClick(fragment: Fragment?) {
        onBackPressed()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        val fragment = CommentListMainFragment.new(
                intent.myGetIntExtra("page", 0),
                intent.myGetIntExtra("feedid", 0)
        )
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_root, fragment)
                .commitAllowingStateLoss()
    }
}
