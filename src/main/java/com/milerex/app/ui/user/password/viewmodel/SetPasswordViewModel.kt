/*
 * Runs three password-related server calls (verify an SMS-style code, reset the password with that
 * code, change it using the old password) and reduces each to a Boolean for the caller. All three
 * follow one path: build the request on the caller's context, await it on Dispatchers.IO, turn a
 * missing body or any exception into a fallback BaseData, then show the server's msg as a centered
 * toast on failure. The shared field code must be set before checkValidCode or resetPassword is
 * called, since both send it.
 */
package com.milerex.app.ui.user.password.viewmodel

import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.util.logcat
import com.milerex.util.toNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPasswordViewModel : BaseModel() {

    /**
     * Set by the caller before verifying or resetting; starts empty and is never changed by this
     * class.
     */
    var code: String = ""

    suspend fun checkValidCode(): Boolean {

        // The phone comes from the current account's user value, so these calls depend on
        // AccountModel already holding a user.
        val phone = AccountModel.instance.user.value?.phone.toNotNull()
        // The call is created here but only awaited inside withContext, so the waiting happens on
        // the IO dispatcher.
        val request = ApiManager.apiService.verifyCodeValidAsync(phone, code)

        val baseData = withContext(Dispatchers.IO) {
            try {
                val response = request.await()
                // Success comes from the response's isSuccess flag, not from the body; a null body
                // is replaced by a BaseData parsed from this inline JSON so a message is still
                // available.
                val data = response.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
                data.isRequestSuccess = response.isSuccess
                return@withContext data
            } catch (e: Exception) {
                logcat(e)
                // Any exception is logged and turned into the same fallback, marked as failed, so
                // the function never throws from the network step.
                return@withContext GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java).apply {
                    isRequestSuccess = false
                }
            }
        }

        if (baseData.isRequestSuccess) {
            return true
        }

        // Failure shows the server's msg, or this default when msg is null, and the caller only
        // sees false.
        val errorMsg = baseData.msg ?: "验证失败了..."
        ToastManager.showCenterToast(errorMsg)

        return false
    }

    suspend fun resetPassword(password: String): Boolean {

        val phone = AccountModel.instance.user.value?.phone.toNotNull()
        // Reuses the code verified earlier by checkValidCode together with the account phone.
        val request = ApiManager.apiService.resetPwdAsync(phone, code, password)

        val baseData = withContext(Dispatchers.IO) {
            try {
                val response = request.await()
                val data = response.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
                data.isRequestSuccess = response.isSuccess
                return@withContext data
            } catch (e: Exception) {
                logcat(e)
                return@withContext GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java).apply {
                    isRequestSuccess = false
                }
            }
        }

        if (baseData.isRequestSuccess) {
            return true
        }

        val errorMsg = baseData.msg ?: "设置失败"
        ToastManager.showCenterToast(errorMsg)

        return false
    }

    suspend fun resetPasswordByOldPassword(oldPassword: String, password: String): Boolean {

        // Unlike the other two calls, this one sends neither the phone nor code, only the old and
        // new passwords.
        val request = ApiManager.apiService.resetPwdByOldPwdAsync(oldPassword, password)

        val baseData = withContext(Dispatchers.IO) {
            try {
                val response = request.await()
                val data = response.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
                data.isRequestSuccess = response.isSuccess
                return@withContext data
            } catch (e: Exception) {
                logcat(e)
                return@withContext GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java).apply {
                    isRequestSuccess = false
                }
            }
        }

        if (baseData.isRequestSuccess) {
            return true
        }

        val errorMsg = baseData.msg ?: "设置失败"
        ToastManager.showCenterToast(errorMsg)

        return false
    }
}
