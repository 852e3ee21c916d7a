/*
 * Inflates a photo view and, in onViewCreated, loads the URL sized to the screen. On the
 * activity's save request it fetches the full-size bitmap through Glide, writes it as JPEG and
 * shows a toast with the result.
 */
package com.milerex.app.ui.photo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratanor.networkimageview.utils.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.databinding.FragmentPhotoSlideBinding
import com.milerex.util.LKUtil

/**
 * One page of PhotoViewPagerActivity: shows the image whose URL comes in the "page" argument and
 * saves it to the gallery when the activity asks.
 */
class PhotoSlideFragment : BaseFragment(), PhotoViewPagerActivity.OnSavePhotoListener {
    private lateinit var binding: FragmentPhotoSlideBinding
    /**
     * Read once, on first access. A missing argument gives an empty string, which both display and
     * save treat as nothing to do.
     */
    private val url: String by lazy { arguments?.getString("page") ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPhotoSlideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (url.isEmpty()) return
        val metrics = resources.displayMetrics
        // The screen's pixel width and height are passed as the target size.
        binding.photoView.setImageUrl(url, metrics.widthPixels, metrics.heightPixels)
    }

    override fun onSavePhotoClick() {
        // A detached fragment has no context, so the save request is dropped.
        val context = context ?: return
        if (url.isEmpty()) return
        // SIZE_ORIGINAL on both sides asks Glide for the bitmap at its source size rather than the
        // view's.
        ImageUtils.getBitmapCallback(context, url, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val path = LKUtil.saveBitmap(Bitmap.CompressFormat.JPEG, resource)
                // A null path from saveBitmap selects the failure text; ToastManager posts the
                // toast to the main thread.
                ToastManager.showToast(if (path == null) "保存失败" else "已保存到相册")
            }
        }, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
    }
}
