/*
 * Shows a single fragment chosen by the int extra "uid" inside fragment_container. A blog section,
 * deal tabs or album list can each open through this one screen.
 */
package com.milerex.app.ui.feature

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.fragment.AlbumFragment
import com.milerex.app.ui.home.fragment.BlogSectionFragment
import com.milerex.app.ui.home.fragment.deal.DealListTabFragment
import com.milerex.util.myGetIntExtra

class FeatureFeedsActivity : ToolbarActivity() {
    companion object {
        const val UID_DEAL = 2
    }

    private lateinit var mFragment: Fragment

    override fun getLayoutResource() = R.layout.activity_feature_feeds

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // A missing or zero uid closes the screen before mFragment is assigned.
        val uid = intent.myGetIntExtra("uid", 0)
        if (uid == 0) {
            onBackPressed()
            return
        }

        mFragment = when (uid) {
            // ALBUM_DRY_STUFF opens the blog section, UID_DEAL opens the deal tabs at "index", and any other uid
            // is taken as an album id.
            AlbumFragment.ALBUM_DRY_STUFF -> {
                BlogSectionFragment.newInstance(mRefererId)
            }
            UID_DEAL -> {
                DealListTabFragment.new_(intent.myGetIntExtra("index", 0), mRefererId)
            }
            else -> {
                AlbumFragment.newInstance(uid, mRefererId)
            }
        }

        val fragmentManager = this.supportFragmentManager
        val tx = fragmentManager.beginTransaction()
        // replace puts this fragment in place of whatever fragment_container holds, so a recreated
        // activity does not stack a second copy.
        tx.replace(R.id.fragment_container, mFragment)
        tx.commit()
    }

    override fun needLogin() = false
}
