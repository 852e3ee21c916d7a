/*
 * Holds one mutable flag, starting true, for a group topic screen.
 */
package com.milerex.app.ui.group.viewmodel

import com.milerex.app.ui.base.mvp.BaseModel

class GroupTopicViewModel : BaseModel() {
    var isFirstGetGroupInfo = true
}
