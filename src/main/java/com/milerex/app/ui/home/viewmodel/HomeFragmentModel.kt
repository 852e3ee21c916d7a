/*
 * Declares an empty BaseModel subclass that adds no state or behaviour.
 */
package com.milerex.app.ui.home.viewmodel

import com.milerex.app.ui.base.mvp.BaseModel

class HomeFragmentModel : BaseModel()
