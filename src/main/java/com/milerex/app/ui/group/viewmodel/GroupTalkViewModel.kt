/*
 * Keeps a group talk screen's last_time extra and its group, and collects avatars that it copies
 * onto the stored room group record.
 */
package com.milerex.app.ui.group.viewmodel

import android.content.Intent

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.model.Group
import com.milerex.model.repository.RepositoryFactory
import com.milerex.util.myGetStringExtra
import com.milerex.util.runIO

class GroupTalkViewModel : BaseModel() {
    private var userAvatarList = ArrayList<String>()

    var lastTime: String? = null
    var group: Group? = null

    override fun init(intent: Intent?) {
        super.init(intent)
        intent ?: return
        lastTime = intent.myGetStringExtra("last_time", "")
    }

    fun addUserAvatar(avatar: String) {
        runIO {
            // The cap is checked inside the runIO block, so once five avatars are held, any later
            // ones are dropped.
            if (userAvatarList.size >= 5) return@runIO
            userAvatarList.add(avatar)
            val dbGroup = group ?: return@runIO
            val groupRepository = RepositoryFactory.groupRepository
            val roomGroup = groupRepository.getRoomGroup(dbGroup.id) ?: return@runIO
            // Only a longer local list replaces the stored one: stored 3 and local 4 writes,
            // stored 4 and local 4 does not. Update failures are swallowed by runCatching.
            if (roomGroup.userAvatarList.size < userAvatarList.size) {
                roomGroup.userAvatarList = userAvatarList
                runCatching {
                    RepositoryFactory.groupRepository.update(roomGroup)
                }
            }
        }
    }
}
