/*
 * Checks sign-in through AccountModel: setting a user with a token signs in and makes API requests
 * carry that token, and logout clears the user, the unread counts and the token sent. Each test
 * resets TestServer first and stops it afterwards.
 */
package com.milerex.manager

import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.helper.MessageManager
import com.milerex.lib.base.LibApplication
import com.milerex.model.User
import androidx.test.core.app.ApplicationProvider
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountModelTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    @Before
    fun setUp() {
        TestServer.reset(ApplicationProvider.getApplicationContext())
    }

    /**
     * Makes one real API call through ApiManager against a queued reply and returns the token
     * header it carried, showing what the network layer attaches in the current sign-in state.
     */
    private fun tokenSent(): String? {
        TestServer.enqueue("feed/1/top", """{"code":200,"data":{}}""")
        runBlocking { ApiManager.request<BaseData>(ApiManager.apiService.setTopFeedAsync(1)) }
        return TestServer.takeRequest("feed/1/top").header("token")
    }

    @Test
    fun aSavedUserIsSignedInUntilLogout() {
        val account = AccountModel.getInstance()
        // Setting the user value is the only sign-in step here; no login request is made.
        account.user.value = User(id = 42, token = "tk42", name = "小明")

        assertTrue(account.isLogin)
        assertEquals(42, account.id())
        assertTrue(LibApplication.instance().accountService().isLogin())
        assertEquals("tk42", tokenSent())

        // An unread count of 3 is set first so that logout is seen to reset it to 0.
        MessageManager.instance().updateCommentCount(3)
        account.logout(false)
        // Logout finishes after the call returns, so the test waits for the user to clear.
        idleUntil { account.user.value == null }

        assertFalse(account.isLogin)
        assertEquals(0, account.id())
        assertEquals(0, MessageManager.instance().getUnReadMessageCount())
        // After logout, requests carry an empty token rather than the old one.
        assertEquals("", tokenSent())
    }

    @Test
    fun aUserWithoutTokenIsNotTaken() {
        val account = AccountModel.getInstance()
        account.logout(false)
        idleUntil { account.user.value == null }

        // A user with an empty token is not taken as signed in, even with an id set.
        account.user.value = User(id = 43, token = "")

        assertFalse(account.isLogin)
    }
}
