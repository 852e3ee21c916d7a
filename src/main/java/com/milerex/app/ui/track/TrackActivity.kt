/*
 * Shows the user's saved track list and lets them select and delete entries. onActivityCreate
 * wires a TrackAdapter to the RecyclerView and ties the view model's isEditing, isSelectAll and
 * curSelectedCnt LiveData to the edit bar, the select-all box and the clear button. Clicks change
 * those LiveData values, and the observers redraw the screen. Deletion goes through a confirm
 * dialog to clearTrack, which removes rows from the repository and the adapter and then posts both
 * editing flags back to false so the observers leave edit mode.
 */
package com.milerex.app.ui.track

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.track.viewholder.IEditAbleViewHolder
import com.milerex.databinding.ActivityTrackBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.model.db.model.RoomTrack
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.runUI
import com.milerex.util.toNotNull

class TrackActivity : ToolbarActivity() {

    companion object {
        const val PAGE_NAME = "my_track"
        /**
         * Opens this page through Router and passes refererId as an extra under the key
         * "refererId".
         */
        fun start(context: Context, refererId: String) {
            Router.build(TrackActivity::class.java)
                .with("refererId", refererId)
                .navigation(context)
        }
    }

    /**
     * Because it comes from viewModels(), the view model is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: TrackViewModel by viewModels()

    private lateinit var binding: ActivityTrackBinding

    private lateinit var mAdapter: TrackAdapter


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Logs a page view carrying this page's name and the view model's refererId.
        StatisticsHelper.event(
            "page_view",
            EventProp.pageName(PAGE_NAME),
            EventProp.refererId(viewModel.refererId)
        )
        mAdapter = TrackAdapter(this, viewModel)
        binding.recycleView.adapter = mAdapter

        binding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recycleView.addItemDecoration(TrackItemDecoration(mAdapter))

        // When leaving edit mode, the observer hides the edit bar and resets the button text
        // before the rows stop editing. When entering edit mode, the rows start editing first and
        // the bar is shown afterwards.
        viewModel.isEditing.observe(this) {
            runUI {
                if (!it) {
                    binding.clEdit.visibility = if (it) View.VISIBLE else View.GONE
                    binding.btnEdit.text = if (it) "取消" else "清除"
                }
                // Only the children currently attached to the RecyclerView are visited, so rows
                // that are scrolled off screen are not toggled here.
                var childCount = binding.recycleView.childCount
                for (i in 0 until childCount) {
                    var viewHolder: RecyclerView.ViewHolder? = null
                    var childAt = binding.recycleView.getChildAt(i)
                    val childAdapterPosition = binding.recycleView.getChildAdapterPosition(childAt  )
                    viewHolder = binding.recycleView . findViewHolderForAdapterPosition (childAdapterPosition)
                    if (viewHolder is IEditAbleViewHolder) {
                        if (it) {
                            viewHolder.startEditAble()
                        } else {
                            viewHolder.stopEditAble()
                        }
                    }
                }
                if (it) {
                    binding.clEdit.visibility = if (it) View.VISIBLE else View.GONE
                    binding.btnEdit.text = if (it) "取消" else "清除"
                }
            }
        }
        // The clear button is enabled when at least one row is selected or select-all is on. For
        // example, a count of 0 with select-all true still enables it.
        viewModel.curSelectedCnt.observe(this) {
            if (it > 0 || viewModel.isSelectAll.value == true) {
                binding.tvClear.isSelected = true
                binding.tvClear.isClickable = true
            } else {
                binding.tvClear.isSelected = false
                binding.tvClear.isClickable = false
            }
        }

        binding.clEdit.setOnClickListener {
        }

        binding.btnEdit.setOnClickListener {
            // Flips edit mode, and the isEditing observer above updates the UI.
            viewModel.isEditing.value = !viewModel.isEditing.value.toNotNull()
        }


        binding.checkBox.setOnClickListener {
            // The event is logged only when select-all is being turned on, not when it is turned
            // off.
            if (viewModel.isSelectAll.value != true) {
                StatisticsHelper.event(
                    "click",
                    EventProp.btnName("全选"),
                    EventProp.refererId(PAGE_NAME)
                )
            }
            viewModel.isSelectAll.value = !viewModel.isSelectAll.value.toNotNull()
            // Every row's clientIsSelected is set to the new select-all value, so the count posted
            // below matches the rows. For example, 12 rows selected posts 12.
            mAdapter.dataList.forEach {
                it.clientIsSelected = viewModel.isSelectAll.value.toNotNull()
            }
            if (!viewModel.isSelectAll.value.toNotNull()) {
                // postValue delivers the value later on the main thread, whereas isSelectAll above
                // is set at once with value.
                viewModel.curSelectedCnt.postValue(0)
            } else {
                viewModel.curSelectedCnt.postValue(mAdapter.dataList.size)
            }
        }
        // Repeats the checkBox handler, so tapping the label toggles select-all in the same way.
        binding.tvSelectedAll.setOnClickListener {
            if (viewModel.isSelectAll.value != true) {
                StatisticsHelper.event(
                    "click",
                    EventProp.btnName("全选"),
                    EventProp.refererId(PAGE_NAME)
                )
            }
            viewModel.isSelectAll.value = !viewModel.isSelectAll.value.toNotNull()
            mAdapter.dataList.forEach {
                it.clientIsSelected = viewModel.isSelectAll.value.toNotNull()
            }
            if (!viewModel.isSelectAll.value.toNotNull()) {
                viewModel.curSelectedCnt.postValue(0)
            } else {
                viewModel.curSelectedCnt.postValue(mAdapter.dataList.size)
            }
        }

        // Keeps the checkbox and clear button in step with select-all, then rebinds every row so
        // each one shows its new clientIsSelected.
        viewModel.isSelectAll.observe(this) {
            binding.checkBox.isSelected = it
            if (it == true || viewModel.curSelectedCnt.value.toNotNull() > 0) {
                binding.tvClear.isSelected = true
                binding.tvClear.isClickable = true
            } else {
                binding.tvClear.isSelected = false
                binding.tvClear.isClickable = false
            }
            mAdapter.notifyDataSetChanged()
        }

        // Asks for confirmation before deleting. Only the commit path logs the event and calls
        // clearTrack.
        binding.tvClear.setOnClickListener {
            val dialog = LkNormalDialog(this)
            dialog.setText("要删除选中的足迹吗?")
            dialog.setSubmitBtnText("删除")
            dialog.setCancelBtnText("取消")
            dialog.setOnCancelListener {
                dialog.dismiss()
            }
            dialog.setOnCommitListener {
                StatisticsHelper.event("click", EventProp.btnName("清除"),EventProp.pageName(PAGE_NAME))
                clearTrack()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun clearTrack() {
        runUI {
            showProgressDialog("删除中")
            // When select-all is on, the whole table is cleared with clearAll and the adapter is
            // reset, instead of deleting each row.
            if (viewModel.isSelectAll.value == true) {
                RepositoryFactory.trackRepository.clearAll()
                mAdapter.reset(true)
                dismissProgressDialog()
                viewModel.isEditing.postValue(false)
                viewModel.isSelectAll.postValue(false)
            } else {
                // Selected rows are copied out first, so removing them later does not change
                // dataList while it is being iterated.
                val selectedList = ArrayList<RoomTrack>()
                mAdapter.dataList.forEach {
                    if (it.clientIsSelected) {
                        selectedList.add(it)
                    }
                }
                // Each selected row is deleted from the repository first, walking from last to
                // first. The same rows are then removed from the adapter in a second pass.
                for (i in selectedList.size - 1 downTo 0) {
                    RepositoryFactory.trackRepository.deleted(selectedList[i])
                }
                for (i in selectedList.size - 1 downTo 0) {
                    mAdapter.removeItem(selectedList[i])
                }
                dismissProgressDialog()
                // Posting false to both flags fires their observers, which leave edit mode and
                // clear the select-all UI.
                viewModel.isEditing.postValue(false)
                viewModel.isSelectAll.postValue(false)
            }
        }
    }

    override fun onBindActivityView(view: View) {
        // binding is lateinit, so reading it before this assignment throws. The !! throws if bind
        // returns null.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun needLogin(): Boolean {
        // Returns false, so this page reports that it does not require login.
        return false
    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_track
    }
}
