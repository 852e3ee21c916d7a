package com.milerex.app.ui.user.fragment

import android.provider.ContactsContract
import com.milerex.app.api.ApiFactory
import com.milerex.model.ResultList
import com.milerex.model.User
import io.reactivex.Observable

/**
 * 通讯录好友: the phone numbers in the address book are looked up on the server, and each match is
 * shown under the name the contact has in the address book.
 */
class TaleUserFragment : ThirdUserFragment() {

    companion object {
        private const val GAPAGE = "contacts_friends"
    }

    private val phoneNameMap = HashMap<String, String>()

    override fun getThirdUserFriends() {
        try {
            requireContext().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
                    null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val phone = cursor.getString(0)?.replace(Regex("[^0-9]"), "") ?: continue
                    if (phone.isNotEmpty()) phoneNameMap[phone] = cursor.getString(1) ?: ""
                }
            }
        } catch (e: SecurityException) {
            // Without the contacts permission there is nothing to look up.
        }
        if (phoneNameMap.isEmpty()) {
            showFailedLayout(0)
            return
        }
        binding.thirdUserRecyclerView.adapter = UserAdapter(phoneNameMap.keys.joinToString(","))
        setStatisParams(GAPAGE)
    }

    override fun getRequest(nextId: Int, endId: Int, params: String): Observable<ResultList<User>> {
        return ApiFactory.instance().getThirdUserList(nextId, endId, params, "")
    }

    override fun getThirdName(user: User): String {
        return phoneNameMap[user.phone] ?: ""
    }
}
