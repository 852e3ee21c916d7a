package com.milerex.app.ui.lkinterface

import androidx.fragment.app.Fragment

/**
 * Used for popup-style fragments when the user taps back; fragment may be null.
 */
interface IFragmentBack {

    /**
     * if the fragment is a popup style, this callback when the user tap back
     *
     * @param fragment the fragment which tap back
     */
    fun onBackClick(fragment: Fragment?)
}
