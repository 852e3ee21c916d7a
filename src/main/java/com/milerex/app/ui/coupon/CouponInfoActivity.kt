/*
 * Shows one coupon's details and reacts to taps on it. The coupon comes either from a Coupon
 * passed in the intent or from a network fetch by id. onActivityCreate binds the layout and
 * parseParams reads the extras. Then either dataFromRequest or couponData runs; the request path
 * stores its result in mCoupon and then runs the same couponData rendering. Both are Unit-typed
 * property getters that do their work when read. mCoupon is the shared state that rendering and
 * onClick both read.
 */
package com.milerex.app.ui.coupon

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.CouponInfoLayoutBinding
import com.milerex.manager.GsonManager
import com.milerex.model.Coupon
import com.milerex.util.LKIntentFactory
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponInfoActivity : ToolbarActivity(), View.OnClickListener {

    private lateinit var mCouponBinding: CouponInfoLayoutBinding
    private var mCoupon: Coupon? = null
    /**
     * -1 means no id was passed; the id is only used when there is no Coupon extra.
     */
    private var mCouponId = -1

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        mCouponBinding = DataBindingUtil.setContentView(this, R.layout.coupon_info_layout)
        parseParams()
        // A Coupon extra takes precedence, so when both extras are present no request is made.
        if (mCoupon == null) {
            dataFromRequest
        } else {
            couponData
        }
    }

    private fun parseParams() {
        mCoupon = this.intent.getParcelableExtra("coupon")
        mCouponId = intent.myGetIntExtra("couponId", -1)
        if (mCouponId == -1 && mCoupon == null) {
            Toast.makeText(this, "参数错误啦～", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private val dataFromRequest: Unit
        get() {
            runUI {
                showProgressDialog("正在获取优惠券...")
                val couponResult = ApiManager.apiService.getCouponAsync(
                    mCouponId
                )

                // The await runs on IO. A thrown exception and a null data field both yield a
                // Coupon parsed from ERROR_JSON, so the code after this always gets a non-null
                // Coupon and only branches on isRequestSuccess. With null data, the flag still
                // copies result.isSuccess.
                val coupon = withContext(Dispatchers.IO) {
                    try {
                        val result = couponResult.await()
                        val baseData = result.data
                                ?: GsonManager.instance().fromJson(ERROR_JSON, Coupon::class.java)
                        baseData.isRequestSuccess = result.isSuccess
                        return@withContext baseData
                    } catch (e: Exception) {
                        e.logcat()
                        // Fall back to a placeholder coupon carrying the error message
                        val errorData = GsonManager.instance().fromJson(ERROR_JSON, Coupon::class.java)
                        errorData.isRequestSuccess = false
                        errorData
                    }
                }

                // The dialog is dismissed before branching, so it is cleared on success and on
                // failure alike.
                dismissProgressDialog()
                if (coupon.isRequestSuccess) {
                    mCoupon = coupon
                    couponData
                } else {
                    // On failure msg is the server's text or the one from ERROR_JSON; toNotNull
                    // covers a null msg.
                    ToastManager.showCenterToast("获取优惠券失败:" + coupon.msg.toNotNull())
                }
            }
        }

    private val couponData: Unit
        /**
         * Binds mCoupon and this activity as the click handler into the layout and sets the
         * toolbar, then styles the card by coupon type.
         */
        private get() {
            mCouponBinding.coupon = mCoupon
            mCouponBinding.clickHandlers = this
            setToolbar()
            title = title
            mCouponBinding.couponItem.couponLogoSawtooth.visibility = View.GONE
            mCouponBinding.couponItem.couponInfoSawtoothImg.visibility = View.VISIBLE
            mCouponBinding.couponItem.couponDivideLineImg.visibility = View.VISIBLE
            try {
                // Type 0 gets white text and a background from colorHex. The text layer shows when
                // discount is non-empty, otherwise the web image shows. Any other type, or a null
                // coupon, gets gray backgrounds and the common image.
                if (mCoupon != null && mCoupon!!.type == 0) {
                    mCouponBinding.couponItem.couponTitleTv.setTextColor(resources.getColor(R.color.white))
                    mCouponBinding.couponItem.couponRequirementTv.setTextColor(resources.getColor(R.color.white))
                    mCouponBinding.couponItem.couponDateTv.setTextColor(resources.getColor(R.color.white))
                    mCouponBinding.couponItem.couponTextLay.visibility = View.VISIBLE
                    mCouponBinding.couponItem.couponCommImg.visibility = View.GONE
                    if (!TextUtils.isEmpty(mCoupon!!.discount)) {
                        mCouponBinding.couponItem.couponTextLay.visibility = View.VISIBLE
                        mCouponBinding.couponItem.couponWebImg.visibility = View.GONE
                    } else {
                        mCouponBinding.couponItem.couponTextLay.visibility = View.GONE
                        mCouponBinding.couponItem.couponWebImg.visibility = View.VISIBLE
                    }
                    // colorHex is stored without the '#', so "FF5500" becomes "#FF5500". An
                    // unparsable value makes parseColor throw IllegalArgumentException, which the
                    // catch below absorbs. The visibility changes already made stay in place, but
                    // neither background is set.
                    val backgroundColor = Color.parseColor("#" + mCoupon!!.colorHex)
                    mCouponBinding.couponItem.couponInfoLay.setBackgroundColor(backgroundColor)
                    mCouponBinding.couponItem.couponTextLay.setBackgroundColor(backgroundColor)
                } else {
                    mCouponBinding.couponItem.couponTextLay.visibility = View.GONE
                    mCouponBinding.couponItem.couponCommImg.visibility = View.VISIBLE
                    mCouponBinding.couponItem.couponWebImg.visibility = View.GONE
                    mCouponBinding.couponItem.couponHeadLay.setBackgroundColor(resources.getColor(R.color.gray_background))
                    mCouponBinding.couponItem.couponInfoLay.setBackgroundColor(resources.getColor(R.color.gray_background))
                }
            } catch (e: IllegalArgumentException) {
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.copy_code_btn -> FeedUtil.copy(mCoupon?.code, this)
            R.id.coupon_detail_tv -> {
                // detailsUrl is preferred. Without it, the instruction text goes out under the
                // "regular" extra, the same name CouponRegularActivity reads.
                if (!TextUtils.isEmpty(mCoupon?.detailsUrl)) {
                    LKIntentFactory.startLkWebActivity(this, mCoupon?.detailsUrl)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://couponregular"))
                    intent.putExtra("regular", mCoupon!!.instruction)
                    startActivity(intent)
                }
            }
            R.id.coupon_view_tv -> LKIntentFactory.startLkActivity(this, "renrirex://coupon")
            R.id.coupon_web_link_tv -> LKIntentFactory.startLkWebActivity(this, mCoupon?.businessUrl)
        }
    }

    override fun getLayoutResource(): Int = R.layout.coupon_info_layout

    companion object {
        private const val CUR_PAGE = "coupon_info"
        /**
         * Supplies the title and msg for the placeholder coupon used when the request fails.
         */
        private const val ERROR_JSON = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
    }
}
