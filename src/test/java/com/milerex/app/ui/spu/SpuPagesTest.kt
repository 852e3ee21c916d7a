/*
 * Each test starts a product page by resolving a custom-scheme route through the package manager,
 * then checks the titles its list shows from answers registered by serve. setUp registers five
 * answers: product 5, its feeds, its guessed favorites (products 5 and 6), the tab list with tag
 * 2, and tab 2's single product. names waits until the adapter reaches an expected size, lays the
 * list out so rows are attached, and collects their titles. requestsTo shows which query
 * parameters were sent. One test clears cached settings singletons by reflection so the page has
 * to load its settings from preferences.
 */
package com.milerex.app.ui.spu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.manager.SpManager
import com.milerex.service.dataservice.http.ApiDomainImpl
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product pages on the legacy request stack: info with its feeds, guessed favorites, hot tabs. */
@RunWith(RobolectricTestRunner::class)
class SpuPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * category_2 id 3 is what the likes page must send as category_2_id.
     */
    private val cup = """{"id":5,"name":"保温杯","desc":"一天都热","score":4.5,"posts_count":12,"category_2":{"id":3,"name":"杯具"}}"""

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        serve(app, "spu/5" to ok(cup),
                "spu/5/feeds" to ok("""{"isEnd":true,"list":[{"id":71,"kind":1}]}"""),
                "spu/5/guessed_favorites" to ok("""{"isEnd":true,"list":[$cup,{"id":6,"name":"焖烧杯"}]}"""),
                "spu/tabs" to ok("""{"list":[{"tag":2,"title":"热门"}]}"""),
                "spu/tabs/2" to ok("""{"isEnd":true,"list":[{"id":8,"name":"电水壶"}]}"""))
    }

    /** Resolves the route through the manifest and starts what it names. */
    private fun <A : Activity> open(route: String, extras: Intent? = null): A {
        // setPackage limits resolution to this app's own activities.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(app.packageName)
        // Copies the extras from an earlier intent, so a page can be opened with what the previous
        // page put into the intent it started.
        extras?.extras?.let { intent.putExtras(it) }
        // The route must resolve, or the assertion fails with a null pointer here.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<A>
        // setClassName pins the intent to the resolved activity, so Robolectric builds that class
        // with the route's data.
        return Robolectric.buildActivity(type, intent.setClassName(app, name)).setup().get()
    }

    private fun names(activity: Activity, listSize: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter as ListRecyclerViewAdapter<*>).getList().size == listSize }
        // Without a measure and layout the RecyclerView attaches no children; a height of 10000
        // leaves room for every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        // mapNotNull drops rows without spu_title_tv, such as headers or feed rows.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.spu_title_tv)?.text?.toString() }
    }

    @Test
    fun infoShowsTheSpuAndItsFeedsAndLeadsToLikes() {
        val info = open<SpuInfoActivity>("renrirex://spuinfo?spuID=5")
        idleUntil { info.title == "保温杯" }
        assertEquals(listOf("保温杯"), names(info, 1))
        // The first page of feeds is requested from start 0.
        assertEquals("0", requestsTo("GET", "/spu/5/feeds").first().param("start"))

        info.findViewById<TextView>(R.id.spu_like_tv).performClick()
        val next = shadowOf(info).nextStartedActivity
        assertEquals("renrirex://spulike", next.dataString)
        // Opens the likes route with the extras the info page put into the intent it started.
        val likes = open<SpuLikeActivity>("renrirex://spulike", next)
        assertEquals(listOf("保温杯", "焖烧杯"), names(likes, 2))
        // single also checks that exactly one request went out.
        assertEquals("3", requestsTo("GET", "/spu/5/guessed_favorites").single().param("category_2_id"))
    }

    /** On a fresh start (no setting read yet), the settings that the start command (StartApp) stores reach the product. */
    @Test
    fun infoShowsTheSpuWithTheStartCommandsSettings() {
        // Clears the domain setting serve stored, so only the values written below can point the
        // app at the server.
        SpManager.instance().putStringSync("app_domain", null) // serve()'s own setting
        (SpManager::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The debug panel setting takes the full origin, while app_domain is stored without its
        // scheme.
        app.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit().putString("switch_domain_v2", TestServer.origin).commit()
        app.getSharedPreferences("renrirex_sp", Context.MODE_PRIVATE).edit().putString("app_domain", TestServer.origin.removePrefix("http://")).commit()
        // Nulling the ApiDomainImpl singleton makes it build again from the stored settings.
        ApiDomainImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

        val info = open<SpuInfoActivity>("renrirex://spuinfo?spuID=5")
        // The title appears only if the stored settings were picked up and pointed the requests at
        // the test server.
        idleUntil { info.title == "保温杯" }
        assertEquals(listOf("保温杯"), names(info, 1))
    }

    @Test
    fun hotOpensWhileTheSpuIsStillUnknown() {
        // No answer is registered for product 9, so the page has no product data.
        val info = open<SpuInfoActivity>("renrirex://spuinfo?spuID=9") // no document: the fetch fails
        info.findViewById<TextView>(R.id.spu_hot_tv).performClick()
        assertEquals("renrirex://spuhot", shadowOf(info).nextStartedActivity.dataString)
    }

    @Test
    fun hotListsTheSpusOfItsServerTabs() {
        val hot = open<SpuHotActivity>("renrirex://spuhot")
        // Tab 2 is fetched only after the tab list answer has been read.
        idleUntil { requestsTo("GET", "/spu/tabs/2").isNotEmpty() }
        assertEquals(listOf("电水壶"), names(hot, 1))
    }
}
