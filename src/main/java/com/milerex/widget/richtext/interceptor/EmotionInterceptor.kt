/*
 * Replaces emoticon codes in rich text with small inline images, in three passes over the classic,
 * deer and fat deer sets. Each pass matches its pattern against a plain-string snapshot and looks
 * up the image for each matched code. It scales that image to a square (the dp_19 dimension for
 * classic, dp_21 for the others) and sets a center-aligned image span over the code's range on the
 * original string. The text itself is never edited, so snapshot indices stay valid for all three
 * passes.
 */
package com.milerex.widget.richtext.interceptor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat
import com.milerex.R
import com.milerex.util.myGetSize
import com.milerex.widget.emoji.CustomSpan
import com.milerex.widget.expression.until.EmotionUtils
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import java.util.regex.Pattern

class EmotionInterceptor(val context: Context) : ISpanInterceptor {

    override fun intercept(str: RichSpannableString): RichSpannableString {
        // Offsets found in this copy are used directly as span ranges on str. That works only
        // because no pass adds or removes characters.
        val text = str.toString()

        //拦截表情
        val patternEmotion = Pattern.compile(EmotionUtils.getEmotionPattern())
        val matcherEmotion = patternEmotion.matcher(text)
        while (matcherEmotion.find()) {
            val start = matcherEmotion.start()
            val end = matcherEmotion.end()
            val emotion = matcherEmotion.group()
            // The first argument picks the image set for this pattern: classic here, deer and fat
            // deer in the passes below.
            val resId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_CLASSIC_TYPE, emotion)
            // A missing resource, or a drawable that is not a BitmapDrawable so the cast fails, is
            // swallowed here, and that code stays as plain text.
            kotlin.runCatching {
                val drawable = ContextCompat.getDrawable(context, resId) as BitmapDrawable
                // Width and height are set to the same size, so non-square images are stretched
                // into a square.
                val scaleDrawableBitmap = Bitmap.createScaledBitmap(drawable.bitmap, context.myGetSize(R.dimen.dp_19).toInt(), context.myGetSize(R.dimen.dp_19).toInt(), true);
                val scaledDrawable = BitmapDrawable(context.resources, scaleDrawableBitmap);
                // Bounds are set to the scaled size so the drawable draws at that size.
                scaledDrawable.setBounds(0, 0, scaleDrawableBitmap.width, scaleDrawableBitmap.height)
                val span = CustomSpan(scaledDrawable, DynamicDrawableSpan.ALIGN_CENTER)
                str.setSpan(RichSpanWrapper(span, start, end))
            }
        }

        //拦截鹿
        val patternLu = Pattern.compile(EmotionUtils.getLuPattern())
        val matcherLu = patternLu.matcher(text)
        while (matcherLu.find()) {
            val start = matcherLu.start()
            val end = matcherLu.end()
            val emotion = matcherLu.group()
            val resId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_LU_TYPE, emotion)
            kotlin.runCatching {
                val drawable = ContextCompat.getDrawable(context, resId) as BitmapDrawable
                // Deer images use the larger dp_21 size rather than dp_19.
                val scaleDrawableBitmap = Bitmap.createScaledBitmap(drawable.bitmap, context.myGetSize(R.dimen.dp_21).toInt(), context.myGetSize(R.dimen.dp_21).toInt(), true);
                val scaledDrawable = BitmapDrawable(context.resources, scaleDrawableBitmap);
                scaledDrawable.setBounds(0, 0, scaleDrawableBitmap.width, scaleDrawableBitmap.height)
                val span = CustomSpan(scaledDrawable, DynamicDrawableSpan.ALIGN_CENTER)
                str.setSpan(RichSpanWrapper(span, start, end))
            }
        }

        //拦截法鹿
        val patternFatLu = Pattern.compile(EmotionUtils.getFatLuPattern())
        val matcherFatLu = patternFatLu.matcher(text)
        while (matcherFatLu.find()) {
            val start = matcherFatLu.start()
            val end = matcherFatLu.end()
            val emotion = matcherFatLu.group()
            // Handled the same way as the deer pass, but with the fat deer image set.
            val resId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_FAT_LU_TYPE, emotion)
            kotlin.runCatching {
                val drawable = ContextCompat.getDrawable(context, resId) as BitmapDrawable
                val scaleDrawableBitmap = Bitmap.createScaledBitmap(drawable.bitmap, context.myGetSize(R.dimen.dp_21).toInt(), context.myGetSize(R.dimen.dp_21).toInt(), true);
                val scaledDrawable = BitmapDrawable(context.resources, scaleDrawableBitmap);
                scaledDrawable.setBounds(0, 0, scaleDrawableBitmap.width, scaleDrawableBitmap.height)
                val span = CustomSpan(scaledDrawable, DynamicDrawableSpan.ALIGN_CENTER)
                str.setSpan(RichSpanWrapper(span, start, end))
            }
        }

        // The same instance is returned, with the spans added in place.
        return str
    }


}
