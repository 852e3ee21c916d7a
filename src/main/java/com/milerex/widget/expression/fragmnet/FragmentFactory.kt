/*
 * Builds emotion fragments from a single shared factory instance. getFragment puts the emotion
 * type into a Bundle under EMOTION_MAP_TYPE and creates an EmotiomComplateFragment through
 * BaseFragment.newInstance.
 */
package com.milerex.widget.expression.fragmnet

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.milerex.app.ui.base.BaseFragment

/**
 * 表情fragment 生产工场
 */

class FragmentFactory private constructor() {


    /**
     * Every call returns a new fragment; the receiving fragment reads the type back with the
     * EMOTION_MAP_TYPE key.
     */
    fun getFragment(emotionType: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt(EMOTION_MAP_TYPE, emotionType)
        return BaseFragment.newInstance<EmotiomComplateFragment>(EmotiomComplateFragment::class.java, bundle)
    }

    /**
     * The holder object is initialised on first access, so the factory is created only when
     * singleFactoryInstance is first read.
     */
    private object FragmentFactoryHolder {
        val instance = FragmentFactory()
    }

    companion object {
        val EMOTION_MAP_TYPE = "EMOTION_MAP_TYPE"
        val singleFactoryInstance: FragmentFactory
            get() = FragmentFactoryHolder.instance
    }
}
