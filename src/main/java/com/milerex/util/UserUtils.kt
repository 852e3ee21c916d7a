/*
 * Sets the follow state for a user id through the API, after a confirmation dialog when
 * unfollowing, then reports the outcome to an optional listener and broadcasts the new state on
 * the event bus.
 */
package com.milerex.util

import android.content.Context
import com.milerex.app.api.ApiFactory
import com.milerex.dialog.LkNormalDialog
import com.milerex.eventbus.EventBus
import com.milerex.model.User
import io.reactivex.disposables.Disposable

object UserUtils {

    fun updateFollowStatusWithDialog(context: Context, userId: Int, follow: Boolean, listener: OnOperationResultListener?) {
        // Only unfollowing asks for confirmation, and the request is sent only if the dialog is
        // committed.
        if (!follow) {
            val dialog = LkNormalDialog(context)
            dialog.setText("确定要取关我吗？~~(>_<)~~")
            dialog.setOnCommitListener { updateFollowStatus(userId, follow, listener) }
            dialog.show()
        } else {
            updateFollowStatus(userId, follow, listener)
        }
    }

    fun updateFollowStatus(userId: Int, follow: Boolean, listener: OnOperationResultListener?): Disposable {
        return ApiFactory.instance().follow(userId, follow)
                .subscribe({
                    listener?.onSuccess(it)
                    // The posted User carries just the id and the new follow flag, so observers of
                    // the "follow_user" channel learn the new state.
                    val user = User(userId, isFollowing = follow)
                    EventBus.get<User>("follow_user").postValue(user)
                }) {
                    // An error without a message falls back to a fixed text.
                    listener?.onFailed(it.message
                            ?: "操作失败了...")
                }
    }

}
