/*
 * Keeps one page of comments with paging values, a count, a total and an emptyMsg. insertComment
 * and removeComment change the list and move count and total together, and they do nothing while
 * list is null. Writing and reading share one fixed field order, and the list is encoded as a
 * flag, a size and each Comment.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class FeedCommentList(var count: Int = 0,
                      var startIndex: Int = 0,
                      var nextIndex: Int = 0,
                      var endId: Int = 0,
                      var isEnd: Boolean = false,
                      var list: ArrayList<Comment>? = null,
                      var emptyMsg: String? = "",
                      var total: Int = 0
):Parcelable{

    /**
     * Both counters rise by one per insert. An index outside 0 to the list size makes
     * ArrayList.add throw before either counter changes.
     */
    fun insertComment(index: Int, comment: Comment) {
        list?: return
        list!!.add(index,comment)
        total++
        count++
    }
    fun removeComment(comment: Comment) {
        list?: return
        // remove drops only the first matching element. It returns false when nothing matches, and
        // count and total then stay as they were.
        val flag = list!!.remove(comment)
        if(flag){
            total--
            count--
        }
    }
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            if(parcel.readInt()!=0) ArrayList<Comment>().apply {
                (0 until parcel.readInt())
                        .forEach {
                            add(Comment.CREATOR.createFromParcel(parcel))
                        }
            }else null,
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(startIndex)
        parcel.writeInt(nextIndex)
        parcel.writeInt(endId)
        parcel.writeInt(if (isEnd) 1 else 0)
        // For example, two comments write 1, then 2, then each comment. A null list writes only 0,
        // so the reader reads no size and the list comes back null rather than empty.
        if(list!=null){
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(emptyMsg)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedCommentList> {
            override fun createFromParcel(parcel: Parcel): FeedCommentList {
                return FeedCommentList(parcel)
            }

            override fun newArray(size: Int): Array<FeedCommentList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
