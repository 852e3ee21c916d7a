/*
 * Holds the track screen's shared state as LiveData: editing mode, select-all flag and selected
 * count, read and updated by TrackAdapter.
 */
package com.milerex.app.ui.track

import androidx.lifecycle.MutableLiveData
import com.milerex.app.ui.base.mvp.BaseModel

class TrackViewModel : BaseModel() {
    var isEditing=MutableLiveData<Boolean>()
    var isSelectAll=MutableLiveData<Boolean>()
    var curSelectedCnt=MutableLiveData<Int>(0)

    init {
        isEditing.value=false
        isSelectAll.value=false
    }
}
