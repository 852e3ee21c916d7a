/*
 * Shows a dialog with a captcha image and an input box, and asks the server to send a verification
 * code to a phone once the typed captcha is submitted. A Builder collects the phone, request type
 * and success listener, then creates and shows the dialog. onCreate sizes the window, binds the
 * views and loads the first captcha. The loaded Data keeps the captcha id that sendMessage sends
 * back with the typed text. All requests share one CompositeDisposable, which is disposed and
 * cleared on dismiss, so requests started after that are not tracked.
 */
package com.milerex.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager

import io.reactivex.disposables.CompositeDisposable

class PictureVerifyDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.tag_dialog) : Dialog(context, themeResId) {


    /**
     * Request codes passed as type to getVerificationCode; DEFAULT is the initial value of the
     * type fields.
     */
    companion object {
        const val DEFAULT = 4
        const val BIND_PHONE = 3
        const val REGISTER = 1
        const val RESET_PASSWORD = 2
        const val UNREGISTER = 5
        const val UNBIND_PHONE = 6
        const val SET_PASSWORD = 7
    }

    private var phone: String? = null
    private lateinit var verifyCodeImage: LKNetworkImageView
    private lateinit var verifyCodeEdit: EditText
    private var compositeSubscription: CompositeDisposable? = null
    private lateinit var getCodeButton: Button
    //在http请求中的标识码
    private var type = DEFAULT
    private var data: Data? = null
    private lateinit var progressBar: ProgressBar

    public class Builder(private val context: Context) {

        private var phone: String? = null
        private var type = DEFAULT
        private var onSendMsgSuccessListener:OnSendMsgSuccessListener? = null
        fun setPhone(phone: String?): Builder{
            this.phone = phone
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type;
            return this
        }

        fun setOnSendMsgSuccessListener(onSendMsgSuccessListener:OnSendMsgSuccessListener?) : Builder{
            this.onSendMsgSuccessListener = onSendMsgSuccessListener
            return this
        }

        /**
         * Private, so callers can only get a dialog through show().
         */
        private fun create(): PictureVerifyDialog {
            val dialog = PictureVerifyDialog(context)
            dialog.phone = phone
            dialog.type = type
            dialog.onSendMsgSuccessListener = onSendMsgSuccessListener
            return dialog
        }

        public fun show(): PictureVerifyDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }

    }

    /**
     * parseData must run after setUpView, because it needs the views and the disposable container
     * created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verifycode_dialog)
        initWindow()
        setUpView()
        parseData()
    }

    private fun initWindow(){
        val window = window
        val attributes = window?.getAttributes()
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
        attributes?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.CENTER)
        window?.setAttributes(attributes)
    }

    /**
     * Set only by Builder.create; it is invoked after a verification code is sent successfully.
     */
    private var onSendMsgSuccessListener: OnSendMsgSuccessListener? = null

    private fun setUpView() {
        compositeSubscription = CompositeDisposable()
        verifyCodeImage = findViewById(R.id.verifyvode_img)
        verifyCodeEdit = findViewById(R.id.verifycode_edit)
        getCodeButton = findViewById(R.id.get_code)
        progressBar = findViewById(R.id.progressBar)
        // Tapping the image fetches a new captcha, which replaces the stored Data once it
        // succeeds.
        verifyCodeImage.setOnClickListener {
            parseData()
        }
        setOnDismissListener {
            // A null container counts as already disposed. Nulling it afterwards makes any later
            // add through ?. a no-op.
            if(!(compositeSubscription?.isDisposed ?: true))
                compositeSubscription?.dispose()
            compositeSubscription = null
        }

        getCodeButton.setOnClickListener {
            sendMessage()
        }

        verifyCodeEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button stays clickable only while the input has at least one character.
                getCodeButton.isEnabled = s.toString().length > 0
            }
        })
    }


    interface OnSendMsgSuccessListener {
        fun success()
    }

    private fun parseData(){
        verifyCodeImage.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // The image is hidden and the spinner shown until the request either succeeds or fails;
        // both branches restore the image.
        compositeSubscription?.add(ApiFactory.instance().captcha(phone)
                .subscribe({ data: Data ->
                    verifyCodeImage.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    // The stored Data supplies the id to sendMessage. If loading fails, the
                    // previous Data is kept; if nothing has loaded yet, the id is null.
                    this.data = data
                    verifyCodeImage.setImageUrl(data.url)
                }) { it: Throwable ->
                    verifyCodeImage.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    ToastManager.showToast(it.message.toString())
                })
    }

    private fun sendMessage() {
        // Sends the captcha id, the typed answer, the phone and the request type together, so the
        // server can check the answer against that captcha.
        compositeSubscription?.add(ApiFactory.instance().getVerificationCode(data?.id,verifyCodeEdit.text.toString(),phone, type)
                .subscribe({
                    ToastManager.showToast("验证码已发送")
                    // Dismissing first disposes the subscriptions; the listener is still called
                    // afterwards.
                    dismiss()
                    onSendMsgSuccessListener?.success()
                }) {
                    ToastManager.showToast(it.message.toString())
                }
        )
    }

    /**
     * Holds the captcha image url and the id that must accompany the typed answer.
     */
    class Data() : BaseData() {
        constructor(parcel: Parcel) : this() {
            url = parcel.readString()
            id = parcel.readString()
        }

        var url: String? = null
        var id: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(url)
            parcel.writeString(id)
        }

        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * needs.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

}
