/*
 * Hosts one AlbumFragment in goods-page mode, passing it the referer id from the base class,
 * inside a toolbar activity that opens without login.
 */
package com.milerex.app.ui.selectedgoods

import android.os.Bundle
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.fragment.AlbumFragment

/**
 *<pre>
 * desc    : 编辑精选
 *</pre>
 */
class SelectedGoodsActivity : ToolbarActivity() {
    private lateinit var mFragment: AlbumFragment

    override fun getLayoutResource(): Int = R.layout.activity_selected_good

    override fun needLogin(): Boolean = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        mFragment = AlbumFragment.newInstance(AlbumFragment.ALBUM_GOODS_PAGE, mRefererId)
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container, mFragment)
            commit()
        }
        // Marks the fragment as visible to the user; commit() is asynchronous, so this runs before
        // the fragment is attached.
        mFragment.userVisibleHint = true
    }


}
