/*
 * Checks that ZdmActivity gets a view model with tabs set and can run through pause, stop and
 * destroy. It also checks that the application returns one statistics service of type
 * YiGuanStaticsService on repeated calls.
 */
package com.milerex.app.ui.base

import androidx.test.core.app.ApplicationProvider
import com.milerex.app.ui.zdm.ZdmActivity
import com.milerex.lib.base.LibApplication
import com.milerex.service.statistics.impl.YiGuanStaticsService
import com.milerex.testsupport.TestServer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    @Test
    fun anEntryPointScreenGetsItsViewModelAndCanBeDestroyed() {
        // The screen's requests go to the test server, which @After stops.
        TestServer.pointAppAt(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(ZdmActivity::class.java).setup()
        assertTrue(controller.get().viewModel.tabs != null)
        controller.pause().stop().destroy()
    }

    @Test
    fun theAppHasOneStatisticsService() {
        val service = LibApplication.instance().statisticsService()
        assertTrue(service is YiGuanStaticsService)
        // assertSame checks identity, so a new instance on each call would fail.
        assertSame(service, LibApplication.instance().statisticsService())
    }
}
