/*
 * Constant string keys naming user, user group, status and type values.
 */
package com.milerex.constrant

object IntentContrant {
    const val USER = "user"
    const val USER_ID = "userID"
    const val USERGROUP_ID = "userGroupID"
    const val USERGROUP_NAME = "userGroupName"
    const val STATUS_ID = "statusID"
    const val TYPE = "type"
}
