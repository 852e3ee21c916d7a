/*
 * Lets the signed-in user pick collected feeds in an embedded CollectStatusFragment and tag all of
 * them in one request. The toolbar's next button reads the selected ids from the fragment, opens
 * CollectAddTagDialog, and on finish sends those ids with the chosen tags as a JSON string.
 * Success returns RESULT_OK and closes the screen, while failure shows the error and leaves it
 * open.
 */
package com.milerex.app.ui.collect

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.collect.dialog.CollectAddTagDialog
import com.milerex.app.ui.collect.fragment.CollectStatusFragment
import com.milerex.manager.AccountModel
import com.milerex.util.LKUtil

class SelectCollectContentActivity : ToolbarActivity() {
    val accountModel by lazy {
        AccountModel.getInstance()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        val fragment = CollectStatusFragment().apply {
            val bundle = Bundle().apply {
                // Arguments are attached before the transaction adds the fragment, so the current
                // account id and the selection flag are present when it starts.
                putInt("userId", accountModel.id())
                putBoolean("fromSelectCollect", true)
            }
            arguments = bundle
        }
        supportFragmentManager.beginTransaction().add(R.id.select_collect_fragment, fragment).commit()

        findViewById<TextView>(R.id.toolbar_next_tv).setOnClickListener {
            // The selection comes back as one String, so an empty string means nothing is picked
            // and a toast replaces the dialog.
            if (fragment.getSelectFeedIds().isEmpty()) {
                ToastManager.showToast("请至少选择一个收藏～")
                return@setOnClickListener
            } else {
                showAddCollectTagDialog(fragment.getSelectFeedIds())
            }
        }
    }

    private fun showAddCollectTagDialog(feedIds: String) {
        CollectAddTagDialog.Builder(this)
            .setOnFinishClickListener(object : CollectAddTagDialog.OnFinishAddTagClickListener {
                override fun onFinishAddTag(resultList: ArrayList<String>) {
                    // The progress dialog is dismissed in both the success and error callbacks, so
                    // it never stays up after the request ends.
                    showProgressDialog("批量打标签中，请稍候...")
                    addSubscription(
                        ApiFactory.instance().setTagToMultipleFeed(feedIds, LKUtil.tagListToJsonString(resultList))
                            .subscribe(
                                {
                                    dismissProgressDialog()
                                    ToastManager.showToast("批量打标签成功～")
                                    // The result is set before finish so the launching screen
                                    // receives it.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                },
                                {
                                    dismissProgressDialog()
                                    ToastManager.showToast("批量打标签失败：${it.message}")
                                }
                            )
                    )
                }
            })
            .show()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_select_collect_content
    }
}
