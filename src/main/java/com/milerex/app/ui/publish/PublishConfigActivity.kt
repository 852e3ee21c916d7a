/*
 * Shows a publisher's attribute groups in a list, with an optional tip row first, and lets the
 * user move on to the next publishing step from a toolbar menu item. On creation it reads a draft
 * or a publisher from the intent extras, and a draft's own publisher takes precedence. The menu
 * action validates the inputs through PublishUtils, redraws the list and stores the check result
 * on the publisher. It then either opens the post or commodity publishing screen for a result or
 * hands the draft to PostDraftService. A successful result from either opened screen finishes this
 * activity.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.publish.PublishConfigTipHolder
import com.milerex.app.ui.publish.holder.PublishConfigViewHolder
import com.milerex.app.ui.publish.post.PostDraftService
import com.milerex.app.ui.publish.post.PostGroupBlogHasPhotoItem
import com.milerex.app.ui.publish.post.PostGroupBlogItem
import com.milerex.app.ui.publish.post.PostGroupCommodityItem
import com.milerex.app.ui.publish.tool.PublishUtils
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.FeedDraft
import com.milerex.model.PublishAttributeGroup
import com.milerex.model.Publisher
import com.milerex.util.LKIntentFactory

class PublishConfigActivity : ToolbarActivity() {

    companion object {

        private const val MENU_ID_NEXTSTEP = Menu.FIRST

        private const val CUR_PAGE = "publish_config"

        private const val ACTION_UNKOWN = 1

        /**
         * 根据 mDraft 继续发布（无需跳转，直接进入发布流程）
         */
        private const val ACTION_PUBLISH = 2

        private const val ACTION_GOTO_PUBLISH_POST = 3

        private const val ACTION_GOTO_PUBLISH_COMMODITY = 4

        private const val RQCODE_PUBLISH_POST = 1

        private const val RQCODE_PUBLISH_COMMODITY = 2

        private const val PARAM_ERROR = "参数错误啦! 请反馈给程序员GG~"

        private const val publishPostSchema  = "renrirex://publishpost"

        private const val publishCommoditySchema = "renrirex://publishcommodity"

        val TYPE_TIP = 1

        val TYPE_CONFIG = 2
    }

    private var mPublisher: Publisher? = null

    private var mDraft: FeedDraft? = null

    private var mAdapter: ConfigAdapter? = null

    /**
     * Picks the next step. A publisher whose configType is TYPE_CONFIG_FIRST goes to the post
     * screen for KIND_BLOG or to the commodity screen for KIND_COMMODITY. Any other publisher with
     * a draft is published directly. Every remaining case yields ACTION_UNKOWN, and
     * handleActionNextStep does nothing for that value.
     */
    private fun getNextActionType(): Int {

        var type = ACTION_UNKOWN

        if (mPublisher?.configType == Publisher.TYPE_CONFIG_FIRST) {
            if (mPublisher?.targetKind == Publisher.KIND_BLOG) {
                type = ACTION_GOTO_PUBLISH_POST
            } else if (mPublisher?.targetKind == Publisher.KIND_COMMODITY) {
                type = ACTION_GOTO_PUBLISH_COMMODITY
            }
        } else if (mDraft != null) { // 针对草稿配置
            type = ACTION_PUBLISH
        }

        return type
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_publish_config
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        mDraft = intent.getParcelableExtra<FeedDraft>("draft")

        // The separate publisher extra is read only when no draft was passed; otherwise the
        // draft's own publisher is used.
        mPublisher = if (mDraft == null) intent.getParcelableExtra<Publisher>("publisher") else mDraft?.publisher

        // On a missing publisher only a toast is shown and the activity stays open. In that case
        // setupWithData attaches no adapter, and onCreateOptionsMenu adds no item.
        if (mPublisher == null) {
            Toast.makeText(this, PARAM_ERROR, Toast.LENGTH_SHORT).show()
        }

        setupViews()
        setupWithData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        mPublisher ?: return super.onCreateOptionsMenu(menu)
        // The next-step item is added only when PublishUtils returns a title for the config page;
        // otherwise the default menu handling decides the result.
        val title  = PublishUtils.getActionTitle(mPublisher, Publisher.PAGE_CONFIG)

        if (title != null) {
            menu.add(0, MENU_ID_NEXTSTEP, 0, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        } else {
            return super.onCreateOptionsMenu(menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == MENU_ID_NEXTSTEP) {
            handleActionNextStep()
        }
        // super is called even after the next step is handled, so its return value decides whether
        // the event counts as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave this screen open, so the user can change the configuration.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == RQCODE_PUBLISH_COMMODITY || requestCode == RQCODE_PUBLISH_POST) {
            finish()
        }
    }

    private fun gotoPublishPost() {
        val uri = Uri.parse(publishPostSchema)
        val intent = LKIntentFactory.genetatorLKIntent(uri)
        // The cast selects the Parcelable overload of putExtra; the publisher travels under the
        // same "publisher" key this activity reads.
        intent.putExtra("publisher", mPublisher as Parcelable?)
        startActivityForResult(intent, RQCODE_PUBLISH_POST)
    }

    private fun gotoPublishCommodity() {
        val uri = Uri.parse(publishCommoditySchema)
        val intent = LKIntentFactory.genetatorLKIntent(uri)
        intent.putExtra("publisher", mPublisher as Parcelable?)
        startActivityForResult(intent, RQCODE_PUBLISH_COMMODITY)
    }

    private fun handleActionNextStep() {
        val success = PublishUtils.checkInputAttributes(this, mPublisher)
        // The list is redrawn right after the check and before the failure return, so rows rebind
        // whether or not the check passed.
        mAdapter?.notifyDataSetChanged()
        mPublisher?.attrCheckPassed = success

        if (!success) {
            return
        }

        val nextAction = getNextActionType()
        if (nextAction == ACTION_GOTO_PUBLISH_COMMODITY) {
            gotoPublishCommodity()
        } else if (nextAction == ACTION_GOTO_PUBLISH_POST) {
            gotoPublishPost()
        } else if (nextAction == ACTION_PUBLISH) {
            if (mDraft?.kind == FeedDraft.GROUP_BLOG_TYPE) {

                // Blog drafts with at least one image URL use the photo-capable post item. A null
                // or empty image list uses the plain blog item.
                PostDraftService.post(this@PublishConfigActivity, if (mDraft?.imageUrls != null && mDraft?.imageUrls!!.isNotEmpty()) PostGroupBlogHasPhotoItem(mDraft) else PostGroupBlogItem(mDraft))

            } else if (mDraft?.kind == FeedDraft.GROUP_COMMODITY_TYPE) {
                PostDraftService.post(this@PublishConfigActivity, PostGroupCommodityItem(mDraft))
            }
        }
    }

    private fun setupViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    private fun setupWithData() {

        if (mPublisher == null) {
            return
        }
        val tip = PublishUtils.getStepTip(mPublisher, Publisher.PAGE_CONFIG)
        mAdapter = ConfigAdapter(mPublisher?.attrSections, tip)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // A null navigation title sets the toolbar title to an empty string.
        title = PublishUtils.getNavTitle(mPublisher, Publisher.PAGE_CONFIG) ?: ""
    }

    /**
     * Row 0 is the tip when one exists, and the groups follow it. For example, a tip with 3 groups
     * gives 4 rows, and position 2 binds groups[1]. Without a tip, positions map straight onto
     * groups.
     */
    private class ConfigAdapter(private val groups: Array<PublishAttributeGroup>?, private val tip: String?) : BaseRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == TYPE_TIP) PublishConfigTipHolder(parent.context, parent) else PublishConfigViewHolder(parent.context, parent)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The tip offset here has to match getItemViewType and getItemCount; otherwise rows
            // would bind the wrong group or read past the array.
            if (getItemViewType(position) == TYPE_TIP) {
                (holder as PublishConfigTipHolder).setup(tip)
            } else {
                (holder as PublishConfigViewHolder).setup(groups?.get(if (tip != null) (position - 1) else position))
            }
        }

        override fun getItemViewType(position: Int): Int {

            if (position == 0 && tip != null) {
                return TYPE_TIP
            }
            return TYPE_CONFIG
        }

        /**
         * A null tip and null groups together give zero rows.
         */
        override fun getItemCount(): Int {
            var count = 0
            if (tip != null) {
                count++
            }

            if (groups != null) {
                count += groups.size
            }

            return count
        }
    }
}
