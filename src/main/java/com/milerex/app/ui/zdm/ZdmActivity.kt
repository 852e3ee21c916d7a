/*
 * Builds a tabbed screen from the view model's tabs data, adding one ZdmFragment per category, and
 * selects the tab whose category id matches the "id" extra. Each fragment receives its
 * sub-categories, parent id and a referer id derived from this activity's own. A search icon opens
 * ZdmSearchActivity.
 */
package com.milerex.app.ui.zdm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.ui.zdm.fragment.ZdmFragment
import com.milerex.app.ui.zdm.search.ZdmSearchActivity
import com.milerex.util.LkDimens
import com.milerex.util.myGetIntExtra
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZdmActivity : Hilt_ZdmActivity() {
    @Inject
    lateinit var viewModel: ZdmViewModel

    companion object {
        /**
         * With the default id -1, the first tab opens unless some category has id -1.
         */
        fun start(context: Context, id: Int = -1, refererId: String = "") {
            val intent = Intent(context, ZdmActivity::class.java)
            intent.putExtra("refererId", refererId)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun needLogin() = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        viewModel.observeLifecycle(this)

        val id = intent.myGetIntExtra("id", -1)

        viewModel.tabs.observe(this, Observer {
            // Stays 0 when no category id matches; if several match, the last one wins.
            var position = 0
            it.categories.forEachIndexed { index, category ->
                val bundle = Bundle()
                bundle.putParcelableArray("subCategory", category.subCategories)
                bundle.putInt("parentId", category.id)
                // For example, mRefererId "home" and category 7 give "home_class_7".
                bundle.putString("refererId", "${mRefererId}_class_${category.id}")
                addTab(category.name, ZdmFragment::class.java, bundle)
                if (category.id == id) {
                    position = index
                }
            }
            notifyDataSetChanged().setCustomTabView(R.layout.custom_tab_view)
                    .setCurrentFragment(position)
            // A limit equal to the tab count keeps every category page loaded while swiping.
            getViewPager().setOffscreenPageLimit(it.categories.size)
        })

        setRightImage(R.drawable.icon_search)
        setRightClickListener {
            ZdmSearchActivity.start(this, mRefererId)
        }
        val layoutParams = mTabsView.layoutParams
        // The tab strip height is fixed at 36 dp, and reassigning layoutParams applies the change.
        layoutParams.height = LkDimens.dp2px(36)
        mTabsView.layoutParams = layoutParams
    }
}
