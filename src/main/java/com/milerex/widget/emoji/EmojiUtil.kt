/*
 * Turns a piece of text into a `SpannableString` where emoticon tokens are drawn as images. It
 * runs three passes in a fixed order over the same string: classic tokens, then lu tokens, then
 * fat lu tokens. In each pass, every regex match is looked up through `EmotionUtils` by type to
 * get a resource id. The bitmap for that id is scaled to a square and attached as a centre-aligned
 * `CustomSpan` over the token's exact range. Spans never change the characters, so every pass
 * matches against the original text.
 */
package com.milerex.widget.emoji

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan

import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.util.myGetSize
import com.milerex.widget.expression.until.EmotionUtils

import java.util.regex.Pattern

object EmojiUtil {
    fun stringToEmojiString(context: Context, str: CharSequence): SpannableString {
        // Empty input returns a fresh empty `SpannableString` rather than wrapping the input.
        if (TextUtils.isEmpty(str)) {
            return SpannableString("")
        }
        val spannableString = SpannableString(str)
        // The pattern is compiled again on every call.
        val m = Pattern.compile(EmotionUtils.emotionPattern).matcher(spannableString)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            val emoji = m.group()
            // 类型 1：经典表情
            val sourceId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_CLASSIC_TYPE, emoji)
            // Any missing resource or null along the way is swallowed silently, so that token
            // stays as plain text and the loop carries on with the next match.
            try {
                val bitmapDrawable = ContextCompat.getDrawable(context, sourceId) as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                // Width and height both come from the same dimension, truncated to `Int`, so a
                // size of 49.9 becomes a 49×49 bitmap.
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, context.myGetSize(R.dimen.dp_19).toInt(),
                    context.myGetSize(R.dimen.dp_19).toInt(), true)
                val drawable = BitmapDrawable(context.resources, scaleBitmap)
                // A drawable's bounds start out empty, so they are set to the scaled bitmap's size
                // to give the span an area to measure and draw.
                drawable.setBounds(0, 0, scaleBitmap.width, scaleBitmap.height)
                val customSpan = CustomSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                // `SPAN_EXCLUSIVE_EXCLUSIVE` covers exactly the matched token, so text inserted
                // right before or after it is not drawn by the image.
                spannableString.setSpan(customSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Resources.NotFoundException) {
            } catch (e: NullPointerException) {
            }

        }

        //匹配绿豆路子表情和图片
        val luDouMatcher = Pattern.compile(EmotionUtils.luPattern).matcher(spannableString)
        // This matcher reads `spannableString` after the classic pass. Spans added there leave its
        // characters untouched, so this pass sees the original text.
        while (luDouMatcher.find()) {
            val start = luDouMatcher.start()
            val end = luDouMatcher.end()
            val lu = luDouMatcher.group()
            val sourceId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_LU_TYPE, lu)
            try {
                val bitmapDrawable = ContextCompat.getDrawable(context, sourceId) as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                // Lu images are scaled to a larger square dimension than classic ones.
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, context.myGetSize(R.dimen.dp_21).toInt(),
                    context.myGetSize(R.dimen.dp_21).toInt(), true)
                val drawable = BitmapDrawable(context.resources, scaleBitmap)
                drawable.setBounds(0, 0, scaleBitmap.width, scaleBitmap.height)
                val customSpan = CustomSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                spannableString.setSpan(customSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Resources.NotFoundException) {
                // Only a missing resource is caught here and its stack trace printed. Unlike the
                // classic pass, other exceptions leave the method.
                e.printStackTrace()
            }

        }

        //匹配胖路子表情和图片
        val fatLuDouMatcher = Pattern.compile(EmotionUtils.fatLuPattern).matcher(spannableString)
        while (fatLuDouMatcher.find()) {
            val start = fatLuDouMatcher.start()
            val end = fatLuDouMatcher.end()
            val lu = fatLuDouMatcher.group()
            // Same lookup and drawing steps as the lu pass, but with the fat lu type, its own
            // pattern and the same larger size.
            val sourceId = EmotionUtils.getImgByName(EmotionUtils.EMOTION_FAT_LU_TYPE, lu)
            try {
                val bitmapDrawable = ContextCompat.getDrawable(context, sourceId) as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, context.myGetSize(R.dimen.dp_21).toInt(),
                    context.myGetSize(R.dimen.dp_21).toInt(), true)
                val drawable = BitmapDrawable(context.resources, scaleBitmap)
                drawable.setBounds(0, 0, scaleBitmap.width, scaleBitmap.height)
                val customSpan = CustomSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                spannableString.setSpan(customSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

        }
        // The result carries all spans from the three passes over the unchanged input text.
        return spannableString
    }
}
