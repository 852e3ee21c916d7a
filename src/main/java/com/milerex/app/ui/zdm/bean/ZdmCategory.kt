/*
 * Models the category tree as two levels: top categories with name and image, each holding an
 * array of sub-categories. Empty arrays are the defaults, so a missing list reads as empty.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcelable
import com.milerex.api.base.BaseData
import kotlinx.android.parcel.Parcelize

/**
 * Answer of openapi/zdm/categories: the deal categories, each with its sub-categories.
 */
class ZdmCategory(var categories: Array<Category> = emptyArray()) : BaseData() {

    class Category(
            var id: Int = 0,
            var name: String? = null,
            var imageUrl: String? = null,
            var subCategories: Array<SubCategory> = emptyArray()
    )

    /**
     * Only sub-categories are Parcelable, so of the two levels they alone can be written to a
     * Parcel or Bundle.
     */
    @Parcelize
    class SubCategory(var id: Int = 0, var name: String? = null) : Parcelable
}
