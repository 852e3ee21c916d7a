/*
 * Shows a swipe-to-refresh feed list whose toolbar title, back action and adapter all depend on an
 * integer tag passed in the fragment arguments. newInstance stores the tag, onViewCreated reads it
 * back, and initView builds the screen from it. Tag 5 gets an AlbumDiscountAdapter; every other
 * tag goes through getAlbumAdapter. Both branches open a collect-tag dialog from a row, and when
 * the dialog succeeds the new tag is written into that row's item and only that row is rebound.
 */
package com.milerex.app.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.home.adapter.AlbumAdapter
import com.milerex.app.ui.home.adapter.AlbumDiscountAdapter
import com.milerex.app.ui.home.adapter.AlbumGoodsAdapter
import com.milerex.databinding.FragmentAlbumBinding
import com.milerex.model.Feed
import com.milerex.model.SelectedAlbum
import com.milerex.widget.layoutManager.MyLinearLayoutManager

class AlbumFragment : BaseFragment() {
    private lateinit var binding: FragmentAlbumBinding
    /**
     * Stays 0 when no tag was passed. 0 matches no constant, so it takes every else branch and
     * becomes the album id of the anonymous adapter.
     */
    private var albumTagID = 0

    /**
     * After initView, only one of these two adapters is non-null, chosen by albumTagID;
     * onDestroy's safe calls skip the one that stays null.
     */
    private var mAdapter: AlbumAdapter? = null
    private var mDiscountAdapter: AlbumDiscountAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        albumTagID = arguments?.getInt(ALBUM_TAG_ID) ?: 0
        initView()
    }


    private fun initView() {
        when (albumTagID) {
            // Only tags 3 and 5 have their own titles; any other value, including 0 and 7, falls
            // to the else title.
            ALBUM_GOODS_PAGE -> binding.toolbarTitle.text = "好物"
            ALBUM_DISCOUNT_PAGE -> binding.toolbarTitle.text = "优惠"
            else -> binding.toolbarTitle.text = "讨论会"
        }
        binding.toolbarBack.setOnClickListener {
            // The `as?` cast yields null when the host is not a HomeActivity, so the click then
            // does nothing on the goods page.
            if (albumTagID == ALBUM_GOODS_PAGE) {
                (activity as? HomeActivity)?.hideGoodsFragment()
            } else {
                mBaseActivity.onActivityBackPressed()
            }
        }
        if (albumTagID == ALBUM_DISCOUNT_PAGE) {
            mDiscountAdapter = AlbumDiscountAdapter(refererId).apply {
                setOnCollectAddTagClickListener(object : AlbumAdapter.OnCollectAddTagClickListener {
                    override fun onCollectAddTagClick(feed: Feed?, position: Int) {
                        FeedUtil.showAddCollectDialog(this@AlbumFragment, feed?.collectTag, feed?.id ?: 0, OnSetTagSuccessListener {
                            // Discount list elements are Feed objects themselves, so the tag is
                            // set on them directly; the "updateTag" payload lets RecyclerView
                            // rebind that one position partially instead of fully.
                            mDiscountAdapter?.list?.get(position)?.collectTag = it
                            mDiscountAdapter?.notifyItemChanged(position, "updateTag")
                        })
                    }

                })
            }
            setRecyclerLayout(requireContext(), binding.swipeRefresh.recyclerView)
            binding.swipeRefresh.recyclerView.adapter = mDiscountAdapter
            mDiscountAdapter?.setSwipeRefreshLayout(binding.swipeRefresh.swipeRefreshLayoutV2)
            binding.swipeRefresh.swipeRefreshLayoutV2.setOnRefreshListener {
                mDiscountAdapter?.reset(false)
            }

        } else {
            mAdapter = getAlbumAdapter(albumTagID, refererId)
            mAdapter?.setOnCollectAddTagClickListener(object : AlbumAdapter.OnCollectAddTagClickListener {
                override fun onCollectAddTagClick(feed: Feed?, position: Int) {
                    FeedUtil.showAddCollectDialog(this@AlbumFragment, feed?.collectTag, feed?.id ?: 0, OnSetTagSuccessListener {
                        // Here each list element wraps a Feed, so the tag goes through `.feed`; a
                        // null element or feed silently skips the update but the row is still
                        // notified.
                        mAdapter?.list?.get(position)?.feed?.collectTag = it
                        mAdapter?.notifyItemChanged(position, "updateTag")
                    })
                }

            })
            setRecyclerLayout(requireContext(), binding.swipeRefresh.recyclerView)
            binding.swipeRefresh.recyclerView.adapter = mAdapter
            mAdapter?.setSwipeRefreshLayout(binding.swipeRefresh.swipeRefreshLayoutV2)
            binding.swipeRefresh.swipeRefreshLayoutV2.setOnRefreshListener {
                mAdapter?.reset(false)
            }
        }
    }

    /**
     * A null recyclerView skips all setup. Each call adds one more divider decoration, so this
     * must run only once per RecyclerView.
     */
    private fun setRecyclerLayout(context: Context, recyclerView: RecyclerView?) {
        recyclerView?.run {
            addItemDecoration(
                    ListRecyclerViewAdapter.ListDividerItemDecoration(context, R.drawable.home_feed_divider)
            )
            layoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The adapters are released in onDestroy, not onDestroyView, so they live as long as the
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.onDestroy()
        mDiscountAdapter?.onDestroy()
    }

    /**
     * Example: tag 3 returns AlbumGoodsAdapter. Tag 7 returns an anonymous AlbumAdapter whose
     * getAlbumID gives 7 and whose empty setupHeaderView draws no header. The parameter shadows
     * the field of the same name.
     */
    private fun getAlbumAdapter(albumTagID: Int, refererId: String): AlbumAdapter {
        return if (albumTagID == ALBUM_GOODS_PAGE) {
            AlbumGoodsAdapter(refererId)
        } else {
            object : AlbumAdapter(refererId) {
                override fun getAlbumID(): Int {
                    return albumTagID
                }

                override fun setupHeaderView(selectedAlbum: SelectedAlbum) {
                    // 讨论会位置不要头图
                }
            }
        }
    }

    companion object {
        /**
         * Not referenced anywhere in this class; any value other than 3 or 5 reaches the generic
         * adapter branch.
         */
        @Deprecated("团购也不会走这里了")
        const val ALBUM_DEAL_PAGE = 2

        const val ALBUM_DISCOUNT_PAGE = 5

        const val ALBUM_GOODS_PAGE = 3
        const val ALBUM_DRY_STUFF = 7
        private const val ALBUM_TAG_ID = "albumTagID"
        /**
         * The tag is stored under ALBUM_TAG_ID, the same key onViewCreated reads; refererId is
         * stored under the literal key "refererId".
         */
        fun newInstance(albumTagID: Int, refererId: String): AlbumFragment {
            val fragment = AlbumFragment()
            val args = Bundle()
            args.putInt(ALBUM_TAG_ID, albumTagID)
            args.putString("refererId", refererId)
            fragment.arguments = args
            return fragment
        }
    }

}
