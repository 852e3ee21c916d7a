/*
 * Shows an album's items in a list and lets the user publish the album from the toolbar. On
 * create, the view model is initialized from the launching intent, then the list and album
 * observer are wired up, then the album is fetched. Each album update resets the adapter and
 * rebuilds the options menu, so the publish item appears only while the album has content. A
 * failed fetch offers a retry dialog that runs the fetch again, and a successful publish returns
 * RESULT_OK to the caller. Any RESULT_OK coming back from another screen triggers a refetch.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.publish.adapter.EditAlbumItemAdapter
import com.milerex.databinding.ActivityPublishAlbumBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.model.Album
import com.milerex.util.runUI

class EditAlbumItemActivity : ToolbarActivity() {

    val viewModel: EditAlbumItemViewModel by viewModels()

    private lateinit var binding: ActivityPublishAlbumBinding

    val adapter by lazy { EditAlbumItemAdapter(this, viewModel) }

    override fun getLayoutResource(): Int = R.layout.activity_publish_album

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The view model receives the intent before the observer is attached and before the fetch
        // starts.
        viewModel.init(intent)
        initView()
        fetchAlbum()
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // initView dereferences this lateinit binding, so it fails if this bind has not already
        // run.
        binding = DataBindingUtil.bind(view)!!
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.album.observe(this, Observer<Album> {

            adapter.reset(false)
            // This makes onCreateOptionsMenu run again, so the publish item follows whether the
            // new album has content.
            invalidateOptionsMenu()
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result leaves the current album as it is; the request code is not checked.
        if (resultCode != Activity.RESULT_OK)
            return
        fetchAlbum()
    }

    private fun fetchAlbum() {
        runUI {
            showProgressDialog("请求中")
            val ret = viewModel.fetchAlbum()
            dismissProgressDialog()
            if (!ret) {
                val dialog = LkNormalDialog(this@EditAlbumItemActivity)
                dialog.setText("网络请求失败, 是否重试?")
                dialog.setSubmitBtnText("重试")
                dialog.setOnCommitListener {
                    dialog.dismiss()
                    // Retry calls fetchAlbum recursively, which shows a fresh progress dialog and,
                    // on another failure, a new retry dialog.
                    fetchAlbum()
                }
                dialog.setCancelBtnText("取消")
                dialog.setOnCancelListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    companion object {
        const val REQUEST_CODE_EDIT = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 1001 is the "publish" menu item, shown only when the album has content
        if (viewModel.album.value?.contentList.isNullOrEmpty()) {
            menu.removeItem(1001)
            return super.onCreateOptionsMenu(menu)
        } else {
            menu.add(Menu.NONE, 1001, Menu.NONE, "发布")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            return super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            1001 -> {
                runUI {
                    showProgressDialog("发布中")
                    val ret = viewModel.publishAlbum()
                    dismissProgressDialog()
                    // On failure nothing is shown and the screen stays open.
                    if (ret) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
