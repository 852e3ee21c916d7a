package com.milerex.app.ui.collect

import com.milerex.model.TagBean

/**
 * Receives the feed's tags once they have been set successfully.
 */
fun interface OnSetTagSuccessListener{


    fun onSuccess(feedTags: ArrayList<TagBean>?)

}
