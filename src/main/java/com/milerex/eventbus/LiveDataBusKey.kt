/*
 * Holds string keys naming LiveDataBus channels, such as new-message notices.
 */
package com.milerex.eventbus

object LiveDataBusKey {


    /**
     * 收到新消息提醒
     */
    const val NEW_MESSAGE_RECEIVE = "new_message_receive"


}
