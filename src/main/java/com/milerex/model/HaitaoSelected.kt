/*
 * Response data bundling activity banners with a paged feed list.
 */
package com.milerex.model

import com.milerex.api.base.BaseData

class HaitaoSelected : BaseData() {

    val activities: Array<Banner>? = null

    val haitaolist: ResultList<Feed>? = null

}
