/*
 * Shows the signed-in user's profile and routes edits to it. Tapping the avatar row opens an image
 * picker with a circular crop, and the first picked image is shown at once and handed to
 * UploadPhotoService. The nickname, description and location rows each launch a custom-scheme
 * screen with startActivityForResult, and onActivityResult writes returned nickname and
 * description text into the bound views. The activity registers with the account service after
 * creation and unregisters in onDestroy, so profile changes from that service refresh all four
 * fields. With no signed-in user, binding still receives null and nothing is wired up.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.image.crop.CropShape
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.photo.UploadAvatar
import com.milerex.app.ui.photo.UploadPhotoService
import com.milerex.databinding.MyAccountBinding
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService

class MyAccountActivity : ToolbarActivity(), View.OnClickListener, AccountListener {
    /**
     * Reassigned on every nickname, description or location tap; the avatar upload builds its own
     * local intent instead.
     */
    internal lateinit var intent: Intent

    private lateinit var binding: MyAccountBinding

    override fun getLayoutResource(): Int = R.layout.my_account

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        this.binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        setTitle("个人资料")
        val user = accountService().user()
        binding.user = user

        // Returning early leaves every row without a click listener and never registers with the
        // account service.
        if (user == null) {
            return
        }

        binding.locationLay.setOnClickListener(this)

        binding.avatarLay.setOnClickListener(this)
        binding.descLay.setOnClickListener(this)
        binding.nickLay.setOnClickListener(this)

        accountService().addListener(this)
    }

    override fun needActive(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The picker is single-select, offers the camera and crops to a circle; its callback
            // ignores an empty result and uses only the first Uri.
            R.id.avatar_lay -> ImagePicker.Builder().setCrop(true).setCrop(CropShape.CIRCLE).setMultiMode(false).setShowCamera(true).create(this).pick(object : ImagePicker.OnImagePickedListener {
                override fun onImagePicked(vararg items: Uri) {
                    if (ArrayUtils.isEmpty(items)) {
                        return
                    }
                    val uri = items[0]
                    this@MyAccountActivity.updateAvatar(uri)
                }
            })
            R.id.nick_lay -> {
                // Nickname and description share the editprofile screen: "type" (TYPE_NAME here,
                // TYPE_DESC below) selects the field and "editinfo" carries the current text to
                // prefill.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editprofile"))
                intent.putExtra("type", TYPE_NAME)
                intent.putExtra("editinfo", binding.userNickname.text)
                startActivityForResult(intent, REQUEST_CODE_NICKNAME)

            }
            R.id.location_lay -> {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editlocation"))
                // No extras are sent, and REQUEST_CODE_LOCATION is not matched in
                // onActivityResult, so its result goes to super.
                startActivityForResult(intent, REQUEST_CODE_LOCATION)
            }
            R.id.desc_lay -> {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editprofile"))
                intent.putExtra("type", TYPE_DESC)
                intent.putExtra("editinfo", binding.userDesc.text)
                startActivityForResult(intent, REQUEST_CODE_CONTENT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK updates the view; if the "info" extra is absent, the text is set to null.
        if (requestCode == REQUEST_CODE_NICKNAME) {
            if (resultCode == Activity.RESULT_OK) {
                binding.userNickname.text = data?.extras?.getString("info")
            }
        } else if (requestCode == REQUEST_CODE_CONTENT) {
            if (resultCode == Activity.RESULT_OK) {
                binding.userDesc.text = data?.extras?.getString("info")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with addListener in onActivityCreate.
        accountService().removeListener(this)
    }

    private fun updateAvatar(avatarUri: Uri?) {
        // A file path is required because the upload item is built from avatarUri.path, not from
        // the Uri itself.
        if (avatarUri == null || TextUtils.isEmpty(avatarUri.path)) {
            return
        }
        // The local image is shown before the upload finishes, and a long toast reports that the
        // update is under way.
        binding.userAvatar.setImageUri(avatarUri, 0, 0)
        ToastManager.showToast("正在更新头像", Toast.LENGTH_LONG)

        val intent = Intent(this, UploadPhotoService::class.java)
        val photoItem = UploadAvatar(avatarUri.path ?: "")
        intent.putExtra(UploadPhotoService.PHOTOITEMKEYWORD, photoItem)
        startService(intent)
    }

    /**
     * Called by the account service; user() is read afresh for each of the four fields.
     */
    override fun onProfileChanged(sender: AccountService) {
        binding.userNickname.text = sender.user()!!.name
        binding.userDesc.text = sender.user()!!.desc
        binding.userAvatar.setImageUrl(sender.user()!!.avatar)
        binding.userLocation.text = sender.user()!!.location
    }

    override fun onAccountChanged(sender: AccountService) {

    }

    companion object {
        private const val REQUEST_CODE_NICKNAME = 1001
        private const val REQUEST_CODE_CONTENT = 1002
        private const val REQUEST_CODE_LOCATION = 1003

        const val TYPE_NAME = 0
        const val TYPE_DESC = 1
    }
}
