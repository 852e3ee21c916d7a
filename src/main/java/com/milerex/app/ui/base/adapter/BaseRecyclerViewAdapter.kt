package com.milerex.app.ui.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.EmptyItemBinding
import com.milerex.widget.LoadingErrorView

/**
 * Adapter base of the app's lists: every row is a BaseViewHolder. The shared empty and error rows
 * live here.
 */
abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The empty_item row: a text and an image; the retry button stays hidden.
     */
    open class DefaultEmptyViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder(context, parent, R.layout.empty_item) {

        private val binding: EmptyItemBinding = DataBindingUtil.bind(itemView)!!

        /**
         * A null or empty text keeps the layout's default.
         */
        fun setEmptyText(text: String?) {
            if (!text.isNullOrEmpty()) {
                binding.tvEmpty.text = text
            }
        }

        fun setEmptyImage(visibility: Int) {
            binding.errorBadIv.visibility = visibility
        }

        fun setBackGroundColor(color: Int) {
            itemView.setBackgroundColor(color)
        }

        /**
         * Shows the row's button with this text and action.
         */
        fun setEmptyTryBtn(text: String, listener: View.OnClickListener) {
            binding.emptyItemTryBtn.visibility = View.VISIBLE
            binding.emptyItemTryBtn.text = text
            binding.emptyItemTryBtn.setOnClickListener(listener)
        }
    }

    /**
     * The error_item row: a LoadingErrorView with a message and a retry callback.
     */
    class ErrorViewHolder(context: Context, parent: ViewGroup?) :
        BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.error_item, parent, false)) {

        private val errorView: LoadingErrorView = itemView.findViewById(R.id.loading_error_view)

        fun setRetry(msg: String, retry: LoadingErrorView.LoadRetry) {
            errorView.setErrorMessage(msg)
            setRetry(retry)
        }

        fun setRetry(retry: LoadingErrorView.LoadRetry) {
            errorView.setCallBack(retry)
        }

        companion object {
            @JvmStatic
            fun newInstance(context: Context): ErrorViewHolder {
                return ErrorViewHolder(context, null)
            }
        }
    }
}
