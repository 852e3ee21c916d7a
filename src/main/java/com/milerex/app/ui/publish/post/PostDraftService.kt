/*
 * Submits a PostDraftItem. It asks the item to validate, shows a progress dialog, picks a request
 * by the item's class, and hands the result back to the item. Each request is registered with the
 * activity through addSubscription. Both the success and error paths dismiss the dialog before
 * calling the item, so the item may finish the screen.
 */
package com.milerex.app.ui.publish.post

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseActivity
import com.milerex.service.statistics.EventProp

@Deprecated("")
object PostDraftService {

    @Deprecated("")
    fun post(context: BaseActivity,
             item: PostDraftItem,
             groupId: Int = 0,
             groupName: String = "",
             refererId: String = "") {
        // params not passed
        if (!item.checkParamsPassed(context)) return

        context.showProgressDialog("正在提交")
        // The item's class selects the request. Only these two blog items reach the blog
        // requests; every other item goes to feedCommodity.
        when (item) {
            is PostGroupBlogItem -> {
                context.addSubscription(ApiFactory.instance().feedBlog(item.params)
                        .subscribe({
                            context.dismissProgressDialog()
                            item.onSuccess(context, it)
                        }) {
                            context.dismissProgressDialog()
                            // A throwable with no message passes the string "null", because
                            // toString on a null String? gives that text.
                            item.onFailure(context, it.message.toString())
                        })
            }
            is PostGroupBlogHasPhotoItem -> {
                context.addSubscription(ApiFactory.instance().feedBlogHasPhoto(item.params)
                        .subscribe({
                            context.dismissProgressDialog()
                            item.onSuccess(context, it)
                        }) {
                            context.dismissProgressDialog()
                            item.onFailure(context, it.message.toString())
                        })
            }
            else -> {
                context.addSubscription(ApiFactory.instance().feedCommodity(item.params)
                    .subscribe({
                        // Only the commodity path records a release event. It uses the response's
                        // id and title plus the group and referer arguments, which default to 0
                        // and empty strings.
                        StatisticsHelper.event("feed_release", EventProp.feedId(it.id),
                            EventProp.itemType("商品"), EventProp.itemTitle(it.title),
                            EventProp.groupId(groupId), EventProp.groupName(groupName), EventProp.refererId(refererId)
                        )
                        context.dismissProgressDialog()
                        item.onSuccess(context, it)
                    }) {
                        context.dismissProgressDialog()
                        item.onFailure(context, it.message.toString())
                    }
                )
            }
        }
    }
}
