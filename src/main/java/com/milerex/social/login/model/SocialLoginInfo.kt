package com.milerex.social.login.model

import android.os.Parcelable
import com.milerex.social.SocialType
import kotlinx.android.parcel.Parcelize

/**
 * What a social platform hands back after a login: the token and ids sent on to thirdreg, plus the
 * profile fields (avatar, desc, sign) filled in afterwards. Those start empty rather than null, as
 * every field of the thirdreg form is sent.
 */
@Parcelize
class SocialLoginInfo(
        var accessToken: String?,
        var openid: String?,
        var name: String?,
        var socialType: SocialType?,
        var unionid: String? = null,
        var avatar: String? = "",
        var desc: String? = "",
        var sign: String? = ""
) : Parcelable
