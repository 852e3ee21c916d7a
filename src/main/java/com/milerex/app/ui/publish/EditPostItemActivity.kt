/*
 * Lets the user edit one post item received from the caller: its caption and its photo, which can
 * be swapped for a newly captured or gallery-picked image. The item arrives in the "postitem"
 * extra and is changed in place while the screen is open. When the user saves or goes back, it
 * returns under the same key with RESULT_OK. Both exits share setIntentResult, which copies the
 * caption into the item before packaging it.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.photo.multipick.PhotoPickUtil
import com.milerex.model.PhotoUploadInfo
import com.milerex.model.PostItem

class EditPostItemActivity : ToolbarActivity() {
    private var item: PostItem? = null
    private var mHandler: Handler? = null
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        title = "编辑图片"
        // Without an item the method stops here, so the caption, photo and replace button are left
        // unset and setIntentResult returns no item.
        item = intent.getParcelableExtra("postitem")
        if(item == null){
            return
        }

        if(!TextUtils.isEmpty(item!!.text)) {
            findViewById<EditText>(R.id.photo_info).setText(item!!.text)
        }
        showPhoto(item!!.uri)

        mHandler = object : Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val uri = msg.obj as Uri
                findViewById<ImageView>(R.id.photo).setImageURI(uri)
                item?.uri = uri
            }
        }

        // Replacing the photo writes item.uri directly, so the caller sees the new image only
        // through the item sent back by setIntentResult.
        findViewById<View>(R.id.replace).setOnClickListener {
            PhotoPickUtil.pickPhoto(this, 1, object : PhotoPickUtil.OnPhotoCaptureListener{
                override fun onPhotoCaptureUrl(uri: Uri) {
                    item?.uri = uri
                    showPhoto(uri)
                }
            },object :PhotoPickUtil.OnPhotoGallerySelectListener{
                override fun onPhotoUrls(photoUploadInfos: Array<PhotoUploadInfo?>) {
                    // Only the first picked entry is used; an empty array leaves the item
                    // unchanged.
                    if(photoUploadInfos.isNotEmpty()){
                        val info = photoUploadInfos[0]
                        item?.uri = info?.uri
                        showPhoto(info?.uri)
                    }
                }

            })


        }
    }

    override fun onActivityBackPressed() {
        // Back and the toolbar arrow both come here. The result is set before super finishes the
        // screen, since finish hands the result to the caller; set later, it never arrives.
        setIntentResult()
        super.onActivityBackPressed()
    }

    /**
     * A null uri returns early and keeps whatever image is already shown.
     */
    fun showPhoto(uri: Uri?){
        if(uri == null){
            return
        }
        findViewById<ImageView>(R.id.photo).setImageURI(uri)
    }

    private fun setIntentResult() {
        if(item != null) {
            // The caption is read from the field at exit time, so every edit made since the screen
            // opened is captured here rather than as the user types.
            item!!.text = findViewById<EditText>(R.id.photo_info).text.toString()
            var intent = Intent()
            intent.putExtra("postitem", item)
            setResult(Activity.RESULT_OK, intent)
        }
        // Runs whether or not an item exists, so both exit paths close the keyboard.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.photo_info).windowToken, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menu.add(0, MENU_ID_SAVE, 0, "保存")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    /**
     * Save sets the result and finishes directly instead of going through onActivityBackPressed;
     * the event is still passed to super afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_SAVE -> {
                setIntentResult()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_edit_postitem;
    }

    override fun needLogin(): Boolean {
        return false
    }

    companion object {
        /**
         * Menu id shared by onCreateOptionsMenu and onOptionsItemSelected to recognise Save.
         */
        private const val MENU_ID_SAVE = 0
    }

    /**
     * Told the new image of a photo once it has been edited (the sticker editor calls it).
     */
    interface onPhotoChangeListener {
        fun changePhoto(uri: Uri)
    }

}
