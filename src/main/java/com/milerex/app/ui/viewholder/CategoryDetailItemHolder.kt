/*
 * Category row that, when tapped, opens the category screen through an ACTION_VIEW intent carrying
 * the category and a referer string.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.service.statistics.EventProp

class CategoryDetailItemHolder(context: Context, parent: ViewGroup) : CategoryListItemHolder(context, parent, R.layout.category_detail_item) {


    override fun dadian() {
        if (category == null) {

        }
    }

    override fun goCategoryDetailActivity() {
        if (category == null) {
            return
        }
        // The category travels as a Parcelable inside a nested Bundle stored under bundlecategory,
        // so the receiver has to unwrap that bundle first.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://category"))
        val bundle = Bundle()
        bundle.putParcelable("category", category)
        intent.putExtra("bundlecategory", bundle)
        // Stays empty when refererId is blank. Otherwise, for example, refererId home and category
        // id 12 give home_category_12, which is also logged as a tab_click event. The extra is put
        // either way.
        var referer = ""
        if (!TextUtils.isEmpty(refererId)) {
            referer = "${refererId}_category_${category?.id}"
            StatisticsHelper.event("tab_click", EventProp.itemId(referer))
        }
        intent.putExtra("refererId", referer)
        startActivity(intent)
    }
}
