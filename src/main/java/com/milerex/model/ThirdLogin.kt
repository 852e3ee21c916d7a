/*
 * Holds the result of a third-party login: status, image, text and the user.
 */
package com.milerex.model

import com.milerex.api.base.BaseData

/**
 * The setters are private, so outside code can only read these values.
 */
class ThirdLogin : BaseData() {
    var status: Int = 0
        private set
    var thirdImage: String? = null
        private set
    var thirdText: String? = null
        private set
    var user: User? = null
        private set
}
