/*
 * Shows two toggles bound to the signed-in user's onlyAtFollowing and onlyPmFollowing flags and
 * saves each change to the server. A click flips the cached flag's checkbox at once, then suspends
 * on the view model's request; on success the changed user is written back to AccountModel, on
 * failure the box is set back. Both view model methods send one field to updateNoticeAsync on the
 * IO dispatcher and turn any outcome, even an exception, into a BaseData whose request-success
 * flag gives the result. A signed-in user must exist when the screen is created.
 */
package com.milerex.app.ui.about

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.databinding.ActivityPrivateBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivateActivity : ToolbarActivity() {

    internal val viewModel: MyViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.activity_private

    override fun getBaseModel(): BaseModel = viewModel

    companion object {
        /**
         * The referer id travels as a route extra under the key "refererId", so any reader of it
         * must use the same key.
         */
        fun start(context: Context, refererId: String) {
            Router.build(PrivateActivity::class.java)
                .with("refererId", refererId)
                .navigation(context)
        }
    }

    private lateinit var binding: ActivityPrivateBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        // binding is lateinit and is used by every handler in onActivityCreate, so it has to be
        // set here first; the !! throws if the view has no data binding for this layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        val user = AccountModel.instance.user.value
        // With no cached user there is nothing to show, so the screen closes before any listener
        // is attached.
        if (user == null) {
            ToastManager.showCenterToast("\u767b\u5f55\u72b6\u6001\u9519\u8bef")
            finish()
            return
        }

        StatisticsHelper.event(
            "page_view",
            EventProp.pageName("private_set"),
            EventProp.refererId(viewModel.refererId)
        )

        // Both boxes start from the cached user's flags, not from a server read.
        binding.cbAt.setInitStatus(user.onlyAtFollowing)
        binding.cbSendMsg.setInitStatus(user.onlyPmFollowing)

        binding.btnAt.setOnClickListener {
            runUI {
                // The user is read again on each click, so a second tap flips the value saved by
                // the first; the !! assumes the user is still signed in.
                val user = AccountModel.instance.user.value!!
                val at = !user.onlyAtFollowing

                // The box changes before the request ends. Example: onlyAtFollowing is false, so
                // at is true and the box shows true; if the request fails it is reset to false.
                binding.cbAt.setStatus(at)
                if (viewModel.updateAtNotice(at)) {
                    user.onlyAtFollowing = at
                    // The same changed object is assigned back to value so that observers of the
                    // account get the new flag.
                    AccountModel.instance.user.value = user
                    ToastManager.showToast("\u8bbe\u7f6e\u6210\u529f")
                } else {
                    binding.cbAt.setInitStatus(!at)
                }
            }
        }

        // Mirrors the handler above for the private-message flag.
        binding.btnSendMsg.setOnClickListener {
            runUI {
                val user = AccountModel.instance.user.value!!
                val pm = !user.onlyPmFollowing

                binding.cbSendMsg.setStatus(pm)
                if (viewModel.updatePmNotice(pm)) {
                    user.onlyPmFollowing = pm
                    AccountModel.instance.user.value = user
                    ToastManager.showToast("\u8bbe\u7f6e\u6210\u529f")
                } else {
                    binding.cbSendMsg.setInitStatus(!pm)
                }
            }
        }
    }

    class MyViewModel : BaseModel() {

        /**
         * Sends only pm, as the 0/1 from toInt, and returns true only when the response reports
         * success.
         */
        suspend fun updatePmNotice(pmStatus: Boolean): Boolean {
            // the "at" setting keeps its default value
            val call = ApiManager.apiService.updateNoticeAsync(pm = pmStatus.toInt())

            // The await runs on IO; a null payload is swapped for a BaseData parsed from the
            // fallback JSON, so data is never null after this block.
            val data = withContext(Dispatchers.IO) {
                try {
                    val data = call.await()
                    (data.data ?: GsonManager.instance().fromJson(
                        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                        BaseData::class.java
                    )).apply {
                        // Success comes from the wrapper's isSuccess, not from the payload.
                        setRequestSuccess(data.isSuccess())
                    }
                } catch (e: Exception) {
                    logcat(e)
                    GsonManager.instance().fromJson(
                        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                        BaseData::class.java
                    ).apply { setRequestSuccess(false) }
                }
            }

            // On failure a center toast is shown here, and the caller only has to undo its
            // checkbox.
            if (data.isRequestFail()) {
                ToastManager.showCenterToast("\u8bbe\u7f6e\u5931\u8d25\u4e86")
            }

            return data.isRequestSuccess()
        }

        /**
         * Same flow as updatePmNotice but sends only at, so a change to one method should usually
         * be made to both.
         */
        suspend fun updateAtNotice(atStatus: Boolean): Boolean {
            // the "pm" setting keeps its default value
            val call = ApiManager.apiService.updateNoticeAsync(at = atStatus.toInt())

            val data = withContext(Dispatchers.IO) {
                try {
                    val data = call.await()
                    (data.data ?: GsonManager.instance().fromJson(
                        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                        BaseData::class.java
                    )).apply {
                        setRequestSuccess(data.isSuccess())
                    }
                } catch (e: Exception) {
                    logcat(e)
                    GsonManager.instance().fromJson(
                        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                        BaseData::class.java
                    ).apply { setRequestSuccess(false) }
                }
            }

            if (data.isRequestFail()) {
                ToastManager.showCenterToast("\u8bbe\u7f6e\u5931\u8d25\u4e86")
            }

            return data.isRequestSuccess()
        }
    }
}
