/*
 * Shows the text passed in the intent's "regular" extra in a single TextView of its layout.
 */
package com.milerex.app.ui.coupon

import android.os.Bundle
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity

class CouponRegularActivity : ToolbarActivity() {
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // A missing extra gives null, which leaves the TextView empty.
        val regular = intent.getStringExtra("regular")
        val regularTv = findViewById<TextView>(R.id.coupon_regular_tv)
        regularTv.text = regular
    }

    override fun getLayoutResource(): Int = R.layout.coupon_regular_activity_layout
}
