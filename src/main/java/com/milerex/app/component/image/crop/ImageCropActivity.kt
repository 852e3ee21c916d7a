/*
 * Reads the source Uri and shape ordinal that ImageCrop put in the intent, decodes a downsampled
 * bitmap and shows it in CropImageView. The done button crops, writes a quality-90 JPEG into
 * cacheDir and returns its file Uri as the result. If the image cannot be loaded, the screen shows
 * a toast and finishes without setting a result.
 */
package com.milerex.app.component.image.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.milerex.R
import com.milerex.app.component.image.base.ImageBaseActivity
import com.milerex.app.manager.ToastManager
import java.io.File
import java.io.FileOutputStream

/**
 * Crop screen: the image under a square frame; "完成" saves the framed part as a JPEG in the cache
 * and returns its Uri.
 */
class ImageCropActivity : ImageBaseActivity() {

    private lateinit var cropImageView: CropImageView

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        cropImageView = findViewById(R.id.crop_image_view)
        // A missing shape extra gives ordinal 0, the first constant.
        cropImageView.cropShape = CropShape.values()[intent.getIntExtra(ImageCrop.EXTRA_SHAPE, 0)]
        val source = intent.getParcelableExtra<Uri>(ImageCrop.EXTRA_SOURCE)
        val bitmap = source?.let { loadBitmap(it) }
        if (bitmap == null) {
            ToastManager.showToast("图片加载失败")
            finish()
            return
        }
        cropImageView.setImageBitmap(bitmap)
        findViewById<View>(R.id.done).setOnClickListener { saveAndFinish() }
    }

    override fun getLayoutResource(): Int = R.layout.activity_crop_layout

    /**
     * Decodes the image at most about twice the screen's longer side.
     */
    private fun loadBitmap(uri: Uri): Bitmap? {
        val maxSide = 2 * Math.max(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions; that stream is used up, so the real decode
        // opens the Uri again.
        options.inJustDecodeBounds = true
        (contentResolver.openInputStream(uri) ?: return null).use { BitmapFactory.decodeStream(it, null, options) }
        var sampleSize = 1
        // Halves until both sides fit. A 1080x2340 screen gives maxSide 4680, and an 8000x6000
        // image stops at sampleSize 2, decoding at 4000x3000.
        while (options.outWidth / sampleSize > maxSide || options.outHeight / sampleSize > maxSide) {
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    }

    private fun saveAndFinish() {
        val cropped = cropImageView.getCroppedBitmap() ?: return
        // A timestamped name gives each save its own file.
        val file = File(cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(ImageCrop.EXTRA_RESULT, Uri.fromFile(file)))
        finish()
    }
}
