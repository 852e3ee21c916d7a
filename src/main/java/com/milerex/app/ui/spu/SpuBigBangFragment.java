/*
 * An empty fragment that adds nothing to what BaseFragment provides.
 */
package com.milerex.app.ui.spu;

import com.milerex.app.ui.base.BaseFragment;

public class SpuBigBangFragment extends BaseFragment {

}
