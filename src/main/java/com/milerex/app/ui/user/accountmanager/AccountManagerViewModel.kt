/*
 * Declares an empty BaseModel subclass with no fields or behavior of its own.
 */
package com.milerex.app.ui.user.accountmanager

import com.milerex.app.ui.base.mvp.BaseModel

class AccountManagerViewModel: BaseModel()
