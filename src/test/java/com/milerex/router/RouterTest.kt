package com.milerex.router

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.milerex.app.ui.group.GroupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun aPathOpensItsLinkWithTheExtrasInANewTaskOutsideAnActivity() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Router.build("renrirex://group").with("gid", 12).with("refererId", "home").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("renrirex://group"), started.data)
        assertEquals(12, started.getIntExtra("gid", 0))
        assertEquals("home", started.getStringExtra("refererId"))
        // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. Comparing the whole
        // flags value also proves that no other flag was added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        // The manifest maps the link to its screen.
        assertEquals(GroupActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
