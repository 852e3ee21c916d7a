/*
 * Builds JSON reply strings for the JavaScript side with code, msg and optional data fields,
 * serialized through the shared GsonManager instance.
 */
package com.milerex.rn

import com.milerex.manager.GsonManager

class PromiseResult {
    companion object{
        fun success(data: Any?) : String {
            val map = mapOf("code" to 200, "msg" to "ok", "data" to data)
            return GsonManager.instance().toJson(map)
        }

        /**
         * Every failure uses code 400; any detail goes in data.
         */
        fun error(data: Any?) : String {
            val map = mapOf("code" to 400, "msg" to "fail", "data" to data)
            return GsonManager.instance().toJson(map)
        }

        /**
         * Built once on first access, then reused; it has no data key at all.
         */
        val emptySuccessMsg : String by lazy {
            val map = mapOf("code" to 200, "msg" to "ok")
            GsonManager.instance().toJson(map)
        }
    }


}
