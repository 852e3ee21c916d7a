/*
 * Handles the save tap in the album editor. It validates the title, then creates the album through
 * the view model while a progress dialog shows. On success it routes to the publish screen with
 * group, topic and audit data, and taps during a create are ignored.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.app.manager.ToastManager
import com.milerex.router.Router
import com.milerex.util.runUI
import com.milerex.util.toNotNull

class SaveAlbumClickListener(private val activity: EditAlbumActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val title = activity.binding.etTitle.getEditContent()
        val desc = activity.binding.etDesc.text.toString()
        if (title.isEmpty()) {
            ToastManager.showCenterToast("请输入标题~")
            return
        }
        // Skips the tap when the view model reports that a create is already in progress.
        if (activity.viewModel.isCreatingFeed) return
        runUI {
            activity.showProgressDialog("保存专辑中, 请稍后")
            val topic = activity.binding.selectTopicView.topic
            val success = activity.viewModel.createAlbum(title, desc, topic)
            activity.dismissProgressDialog()
            if (success) {
                var gid = activity.viewModel.groupId
                var groupName = activity.viewModel.groupName
                // A gid of 0 means the view model holds no group, so the id and name come from the
                // selected topic through toNotNull when no topic is picked.
                if (gid == 0) {
                    gid = activity.binding.selectTopicView.topic?.mappingGroupId.toNotNull()
                    groupName = activity.binding.selectTopicView.topic?.name.toNotNull()
                }

                // Audit is true only for a publisher whose group has audit 1, and a chosen topic
                // with audit 0 also sets it.
                var audit = activity.viewModel.publisher != null && activity.viewModel.publisher?.group?.audit == 1

                //话题不为空，话题的审核权限应该是0
                if (topic != null && topic.audit == 0) {
                    audit = true
                }

                Router.build("renrirex://publishalbum")
                        .with("refererId", activity.viewModel.refererId)
                        .with("gid", gid)
                        .with("groupName", groupName)
                        .with("albumID", activity.viewModel.albumId) //专辑ID
                        .with("title", title) //专辑标题
                        .with("draftID", activity.viewModel.draftId) //草稿ID
                        .with("audit", audit)
                        .with("topic_id", topic?.id.toNotNull()) //话题ID
                        .navigation(activity, 2)
            }
        }
    }
}
