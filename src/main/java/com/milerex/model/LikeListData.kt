/*
 * Response data that adds one nullable ids string to BaseData.
 */
package com.milerex.model

import com.milerex.api.base.BaseData

class LikeListData : BaseData() {
    var ids: String? = null
}
