/*
 * Adds a nullable activityUrl, null unless set, to a ResultList of Coupon entries.
 */
package com.milerex.model

class CouponList : ResultList<Coupon>() {
    val activityUrl: String? = null
}
