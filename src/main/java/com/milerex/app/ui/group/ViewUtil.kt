package com.milerex.app.ui.group

import com.milerex.util.logcat
import io.reactivex.functions.Consumer

object ViewUtil {
    /**
     * A failed publisher request is only logged: the publish menu stays hidden.
     */
    object PublisherDataErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.logcat()
        }
    }
}
