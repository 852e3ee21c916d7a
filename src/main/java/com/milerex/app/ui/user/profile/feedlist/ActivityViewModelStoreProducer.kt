/*
 * Hands a fragment its host activity's view-model store, so models created with it are shared at
 * activity scope.
 */
package com.milerex.app.ui.user.profile.feedlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
