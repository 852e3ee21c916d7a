/*
 * Shows a feed item's comments in a pull-to-refresh list and carries each comment action (add,
 * delete, reply, report, copy) from the adapter back to this fragment. onViewCreated creates the
 * operations object, gives it and the "curShow" argument to the adapter, and binds the layout;
 * onResume then wires the RecyclerView. Both view models are scoped to the activity, so other
 * fragments of that activity share their state. New comments from insertComment or the dialogs go
 * in at position 0, and the list scrolls to the top.
 */
package com.milerex.app.ui.feed.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.feed.listener.SimpleCommentOperations
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.user.FeedbackActivity
import com.milerex.databinding.FragmentCommentListBinding
import com.milerex.model.Comment
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.util.LKUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 评论列表
 */

class FeedCommentFragment : BaseFragment() {
    private lateinit var binding: FragmentCommentListBinding
    private var isInit: Boolean = false
    /**
     * Activity-scoped, so the fid used for the delete, reply and comment calls is the one other
     * screens of this activity set.
     */
    val viewModel: FeedCommentViewModel by activityViewModels()
    private val feedDetailViewModel: FeedDetailViewModel by activityViewModels()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated, once the fragment is attached
     * and the activity-scoped view models can be resolved.
     */
    val adapter: FeedCommentAdapter by lazy { FeedCommentAdapter(viewModel, feedDetailViewModel) }
    /**
     * Set in onViewCreated; calling insertComment before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOperations: FeedCommentOperators

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mOperations = FeedCommentOperators()
        adapter.setCommentOperators(mOperations)
        // Gives 0 both when there are no arguments and when the key is absent.
        val curShow = arguments?.getInt("curShow") ?: 0
        adapter.setCurShow(curShow)
        // Binds the view already inflated in onCreateView; the !! throws if the layout isn't a
        // data binding layout.
        binding = DataBindingUtil.bind(view)!!
        // Cleared for each new view, so the next onResume wires the new binding's RecyclerView
        // again.
        isInit = false
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this fragment. The flag makes the adapter, refresh
        // listener and sort observer get set up only once per view, so observers don't stack and
        // the list isn't rebuilt on each resume.
        if (isInit) return

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            adapter.reset(false)
        }
        adapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        isInit = true
        // A LiveData observer also gets the current value when it is added, so if sort already
        // holds one, this scroll and reset run straight after setup.
        viewModel.sort.observe(viewLifecycleOwner, Observer {
            GlobalScope.launch(Dispatchers.Main) {
                binding.recyclerView.smoothScrollToPosition(0)
                // Scrolls to the top first, then waits 10 ms before the adapter reset.
                delay(10)
                adapter.reset(false)
            }
        })
    }

    /**
     * Needs binding, so it only works once the view exists.
     */
    fun insertComment(comment: com.milerex.model.Comment) {
        mOperations.insertComment(comment)
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comment_list, container, false)
    }

    /**
     * 评论列表 操作
     */
    inner class FeedCommentOperators : SimpleCommentOperations() {

        override fun insertComment(comment: com.milerex.model.Comment) {
            adapter.insertItem(comment, 0)
        }

        override fun deleteComment(comment: com.milerex.model.Comment) {
            // The item is removed locally only after the server confirms; the error callback does
            // nothing, so a failed delete leaves it in the list.
            mBaseActivity.addSubscription(ApiFactory.instance().deleteComment(viewModel.fid, comment.id)
                .subscribe({
                    adapter.removeItem(comment)
                }, {

                })
            )
        }

        override fun replyComment(comment: com.milerex.model.Comment) {
            val dialogFragment = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_REPLY, viewModel.fid, comment = comment)
            // A null result from the dialog is ignored.
            dialogFragment.setOnSendCommentListener {
                it?.let {
                    mOperations.insertComment(it)
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            dialogFragment.show(childFragmentManager, "")
        }

        override fun reportComment(comment: com.milerex.model.Comment) {
            AlertDialog.Builder(requireContext())
                .setTitle("请选择举报理由")
                .setItems(CommentOperations.REPORT_REASONS) { _, which ->
                    if (which == CommentOperations.REPORT_REASONS.size - 1) {
                        FeedbackActivity.start(
                            requireContext(),
                            CommentOperations.COMMENT_TYPE,
                            comment.id
                        )
                    } else {
                        verifyReport(comment, CommentOperations.REPORT_REASONS[which])
                    }
                }
                .show()

        }

        override fun copyComment(commentText: String?) {
            // The !! throws if the comment text is null.
            LKUtil.copyToClipboardNoToast(requireContext(), commentText!!)
            ToastManager.showCenterToast("复制成功!")
        }

        override fun commentFeed(feedType: String) {
            val dialogFragment = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT, viewModel.fid)
            dialogFragment.setOnSendCommentListener {
                it?.let {
                    mOperations.insertComment(it)
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            dialogFragment.show(childFragmentManager, "")

        }

        override fun verifyReport(comment: com.milerex.model.Comment, reason: String) {
            AlertDialog.Builder(requireContext())
                .setTitle("举报原因:$reason")
                .setPositiveButton("确定") { _, _ ->
                    reportCommentDirect(comment, reason) //直接举报
                }
                .setNegativeButton("取消", null)
                .show()
        }

        fun reportCommentDirect(comment: com.milerex.model.Comment, reason: String) {
            val params = HashMap<String, String>()
            // The type and comment id are turned into strings by concatenation, because all params
            // are strings.
            params["type"] = "" + CommentOperations.COMMENT_TYPE
            params["text"] = reason
            params["commentid"] = "" + comment.id
            mBaseActivity.addSubscription(ApiFactory.instance().reportFeedDirect(params)
                .subscribe({
                    ToastManager.showToast("举报成功")
                }, { error -> ToastManager.showToast(error.message.toString(), 1) })
            )
        }
    }

}
