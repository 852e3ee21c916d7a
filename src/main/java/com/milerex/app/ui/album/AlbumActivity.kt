/*
 * Lets the user set an album's title, introduction and cover image, saves the album on the server,
 * then opens PublishAlbumActivity. When an Album extra is present, its values fill the fields and
 * its id is kept; otherwise albumId stays 0 and the save request goes out with albumId "0".
 * Picking a cover uploads the image first and keeps the returned URL, which the next-button
 * handler later sends along with the title and text. After a successful save, the returned id and
 * the group extras from the launching intent are passed to the publish screen.
 */
package com.milerex.app.ui.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.model.Album
import com.milerex.model.AlbumContent
import com.milerex.util.LKUtil
import com.milerex.widget.EditWithDeleteIconUIComponent
import com.milerex.widget.EditWithEmotionUIComponent
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.LayoutEmotionUIComponent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer

@AndroidEntryPoint
class AlbumActivity : ToolbarActivity() {

    /**
     * Zero means no album exists yet; createAndUpdateAlbum uses this to pick between the two
     * progress and error labels.
     */
    private var albumId: Int = 0
    private var groupId: Int = 0
    private lateinit var editWithEmotionUIComponent: EditWithEmotionUIComponent
    private lateinit var editWithDeleteIconUIComponent: EditWithDeleteIconUIComponent
    private lateinit var layoutEmotionUIComponent: LayoutEmotionUIComponent

    private var contentList: ArrayList<AlbumContent>? = null
    private var album: Album? = null
    private var albumCoverImageUrl = ""
    private var albumCoverTitle = ""
    private var albumCoverContent = ""

    override fun getLayoutResource(): Int = R.layout.activity_album

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        title = getString(R.string.album)
        // start never adds this extra, so an activity launched through start gets null here and
        // skips initAlbumData.
        album = intent.getParcelableExtra(ALBUM)
        groupId = intent.getIntExtra("groupId", 0)
        // Must run before initAlbumData, because the lateinit components it assigns are used
        // there.
        initView()

        if (album != null) {
            initAlbumData()
        }

    }

    private fun initAlbumData() {
        contentList = album!!.contentList
        albumId = album!!.id
        // Null cover, title or introduction becomes an empty string, so the request map later gets
        // no null values.
        albumCoverImageUrl = album!!.cover?.url ?: ""
        albumCoverTitle = album!!.title ?: ""
        albumCoverContent = album!!.introduction ?: ""

        editWithDeleteIconUIComponent.setText(albumCoverTitle)
        editWithEmotionUIComponent.setText(albumCoverContent)
        val albumCoverIV = findViewById<LKNetworkImageView>(R.id.album_cover_iv)
        albumCoverIV.setImageUrl(albumCoverImageUrl)
    }

    private fun initView() {
        editWithEmotionUIComponent = findViewById(R.id.album_introduce_fl)
        editWithDeleteIconUIComponent = findViewById(R.id.album_title_et)
        layoutEmotionUIComponent = findViewById(R.id.album_emotion_ll)
        // The emotion panel and the introduction editor are linked in both directions: the panel
        // writes into the editText, and the editor gets a reference back to the panel.
        layoutEmotionUIComponent.attachToEditText(editWithEmotionUIComponent.editText)
        // Panel width is the screen width in pixels less the pixel value dip2px returns for 32dp.
        layoutEmotionUIComponent.setScreenWidth(LKUtil.getScreenWidthPixels(this) - LKUtil.dip2px(this, 32f))
        editWithEmotionUIComponent.bindToEmotionLayout(layoutEmotionUIComponent)
        editWithDeleteIconUIComponent.setTextHint("一句话概括专题内容")
        editWithDeleteIconUIComponent.setOnAfterEditChangeListener(object : EditWithDeleteIconUIComponent.OnAfterEditChangeListener {
            override fun afterTextChanged(s: String) {
                val button = findViewById<Button>(R.id.album_next_btn)
                // s is a non-null String, so the button is enabled exactly when the title has at
                // least one character.
                button.isEnabled = s != null && s.length > 0
            }
        })
        val button = findViewById<Button>(R.id.album_next_btn)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both fields are read again on every click, so edits made after initAlbumData are
                // the ones sent.
                albumCoverTitle = editWithDeleteIconUIComponent.getEditContent();
                albumCoverContent = editWithEmotionUIComponent.content ?: ""
                if (TextUtils.isEmpty(albumCoverTitle)) {
                    ToastManager.showToast("请输入标题~")
                    return
                }

                // 多次点击避免
                val currentTime = System.currentTimeMillis()
                // Throttles saves to one per second: taps at 0 ms and 600 ms call
                // createAndUpdateAlbum once; a tap at 1200 ms calls it again. Since lastClickTime
                // starts at 0, the first tap always passes.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime
                    createAndUpdateAlbum()
                }

            }
        })
        findViewById<LKNetworkImageView>(R.id.album_cover_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ImagePicker.Builder()
                    .setMultiMode(true)
                    .setShowCamera(true)
                    .setSelectLimit(1)
                    .create(this@AlbumActivity)
                    .pick(object : ImagePicker.OnImagePickedListener {
                        override fun onImagePicked(vararg items: Uri) {
                            // A cancelled or empty pick leaves the current cover unchanged.
                            if (ArrayUtils.isEmpty(items)) {
                                return
                            }
                            val uri = items[0]
                            updatePhoto(uri)
                        }

                    })
            }

        })
    }

    private fun createAndUpdateAlbum() {
        // Label depends on albumId at call time, so it reflects whether an earlier save already
        // returned an id.
        showProgressDialog((if (albumId == 0) "创建" else "更新") + "专辑中，请稍候...");
        val requestParams = HashMap<String, String>()
        requestParams["kind"] = "9";
        requestParams["title"] = albumCoverTitle;
        requestParams["text"] = albumCoverContent;
        requestParams["cover"] = albumCoverImageUrl;
        // Sent as "0" when creating; a prefilled or previously returned id makes the server call
        // an update.
        requestParams["albumId"] = albumId.toString();
        requestParams["groupId"] = groupId.toString();
        addSubscription(ApiFactory.instance()
            .createAndUpdateAlbum(requestParams)
            .subscribe(Consumer { albumBean: Album? ->
                dismissProgressDialog()
                // A null response body sets albumId to 0 before moving on to the publish screen.
                albumId = albumBean?.id ?: 0
                goToPublishAlbumActivity()
            }, Consumer { err ->
                dismissProgressDialog()
                ToastManager.showToast((if (albumId == 0) "创建" else "更新")
                        + "专辑失败：" + err.message)
            })
        )

    }

    private fun goToPublishAlbumActivity() {
        // Read from the intent again; this local shadows the field but holds the same extra.
        val groupId = intent.getIntExtra("groupId", 0)
        val groupName = intent.getStringExtra("group_name")
        // mRefererId comes from the base activity; a missing group name is passed as an empty
        // string.
        PublishAlbumActivity.start(this, mRefererId, groupId, groupName
            ?: "", albumId, albumCoverTitle)
    }

    /**
     * Millisecond time of the last click that got past the throttle in the next-button handler.
     */
    private var lastClickTime = 0L

    fun updatePhoto(imageUri: Uri?) {
        // A null URI or empty path returns without showing the progress dialog or sending
        // anything.
        if (imageUri == null || TextUtils.isEmpty(imageUri.path))
            return
        showProgressDialog("上传图片中，请稍候...")
        addSubscription(ApiFactory.instance()
            .uploadPhoto(LKUtil.getFileBody(imageUri.path))
            .subscribe(Consumer { imageInfo ->
                dismissProgressDialog()
                // The URL is kept for the next save request; if the upload fails, the previous URL
                // stays.
                albumCoverImageUrl = imageInfo.url ?: ""
                val albumCoverIV = findViewById<LKNetworkImageView>(R.id.album_cover_iv)
                albumCoverIV.setImageUrl(imageInfo.url)
            }, Consumer { err ->
                dismissProgressDialog()
                ToastManager.showToast("上传图片失败： " + imageUri.path + err.message, Toast.LENGTH_LONG)
            })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request code 1001 appends the returned username followed by a space to the introduction
        // text.
        if (requestCode == 1001) {
            val userName = data!!.getStringExtra("username")
            editWithEmotionUIComponent.append("$userName ");
        }
    }

    override fun onActivityBackPressed() {
        // Back closes the screen only when the introduction component reports that it is not
        // intercepting the press.
        if (editWithEmotionUIComponent.isInterceptBackPress == false) {
            finish()
        }
    }

    companion object {
        const val ALBUM = "album"
        const val ALBUM_ID = "album_id"
        const val ALBUM_CONTENT = "album_content"
        const val GROUP_ID = "group_id"
        const val INDEX = "index"

        /**
         * Never passes an album, so a screen opened this way always begins with albumId 0.
         */
        fun start(
            context: Context,
            refererId: String = "",
            groupId: Int = 0,
            groupName: String = ""
        ) {
            val starter = Intent(context, AlbumActivity::class.java)
            starter.putExtra("refererId", refererId)
            starter.putExtra("groupId", groupId)
            starter.putExtra("group_name", groupName)
            context.startActivity(starter)
        }
    }
}
