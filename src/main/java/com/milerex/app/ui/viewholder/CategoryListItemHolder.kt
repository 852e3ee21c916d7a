/*
 * Shows a Category as an image and a name in a list row, and on a tap calls dadian and then opens
 * a category screen. Both constructors inflate a layout, either the default one or the caller's,
 * and then run init. init wires the click listener and finds the two views that the category
 * setter fills. Subclasses can override both tap steps.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.model.Category
import com.milerex.service.statistics.EventProp
import com.milerex.widget.LKNetworkImageView

/**
 * 类别对应的holder
 */
open class CategoryListItemHolder: BaseViewHolder {

    private lateinit var imageView: LKNetworkImageView
    private lateinit var nameText: TextView

    /**
     * Pushes the new value straight into the views, so it must only be set after init has assigned
     * them. Setting null passes null to both views.
     */
    var category: Category? = null
        set(value) {
            field = value
            imageView.setImageUrl(value?.imageUrl)
            nameText.text = value?.name
        }

    constructor(context: Context, parent: ViewGroup): super(context, parent , R.layout.category_list_item){
        init()
    }
    constructor(context: Context, parent: ViewGroup , @LayoutRes layoutid: Int): super(context, parent , layoutid) {
        init()
    }

    /**
     * Both constructors call this, which makes the lateinit views ready before any category is
     * bound. The listener reads category only when a tap happens, so the lookups after it are
     * still in time.
     */
    protected fun init() {
        itemView.setOnClickListener {
            dadian()
            goCategoryDetailActivity();
        }

        imageView = itemView.findViewById(R.id.hot_draweeview)
        nameText = itemView.findViewById(R.id.name)
    }

    protected open fun dadian() {
        val category = category ?: return
    }

    protected open fun goCategoryDetailActivity() {
        // With no category bound, a tap opens nothing.
        val category = category ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://category"))
        val bundle = Bundle()
        // The category goes into a nested Bundle under "category", and that Bundle travels as the
        // "bundlecategory" extra.
        bundle.putParcelable("category", this.category)
        intent.putExtra("bundlecategory", bundle)
        // The referer extra is always sent, as an empty string when refererId is empty. For
        // refererId "home" and category id 12, the extra is "home_category_12", and a tab_click
        // event is logged with that id.
        var refererIdnew = ""
        if (!TextUtils.isEmpty(refererId)) {
            refererIdnew = refererId+"_category_"+category.id
            StatisticsHelper.event("tab_click", EventProp.itemId(refererIdnew))
        }
        intent.putExtra("refererId", refererIdnew)
        startActivity(intent)

    }
}
