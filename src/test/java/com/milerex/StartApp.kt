package com.milerex

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.NativeModule
import com.milerex.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (not a test: surefire's default includes do not match its name). It starts the
 * stand-in server with the documents of the folder -Dstart.docs, points the app at it, opens the
 * launcher activity or the link -Dstart.link, lets the app run, taps the views -Dstart.tap (resource
 * names, in order, each once it shows enabled; name=text types the text into that field) and writes a
 * PNG and the visible texts of each screen it reaches to target/start/. A system permission prompt,
 * having no view of the app, is answered "deny".
 * Once the app rests, it sends the broadcast -Dstart.broadcast and follows the activity it opens.
 * A React Native screen prints the native module that its React context created, and that context's base.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private val taps = ArrayDeque(System.getProperty("start.tap").orEmpty().split(',').filter { it.isNotBlank() })
    private val shot = HashSet<Any>()
    private var shots = 0
    private var answered: Any? = null

    @Test
    fun start() {
        val docs = System.getProperty("start.docs", "docs/example").let { listOf(File(it), File("..", it)) }.first { it.isDirectory }
        val server = StandInServer(docs).start(0)
        app.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit().putString("switch_domain_v2", server.origin()).commit()
        app.getSharedPreferences("renrirex_sp", Context.MODE_PRIVATE).edit().putString("coupon_domain", server.origin() + "/")
            .putString("app_domain", server.origin().removePrefix("http://")).commit()
        val link = System.getProperty("start.link")
        var intent: Intent? = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link))
        else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var broadcast = System.getProperty("start.broadcast")
        val stack = ArrayList<ActivityController<Activity>>()
        while (intent != null) {
            val name = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
            stack.lastOrNull()?.pause()
            @Suppress("UNCHECKED_CAST")
            var screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup()
            stack.add(screen)
            intent = follow(screen.get()) ?: broadcast?.let { broadcast = null; send(it) }
            // A screen that closes with nothing started shows the one under it again, resumed.
            while (intent == null && screen.get().isFinishing) {
                stack.removeAll { it.get().isFinishing }
                screen = stack.lastOrNull()?.resume() ?: break
                shot.remove(screen.get())
                intent = follow(screen.get())
            }
        }
        server.stop()
        server.requests.forEach { println("request: $it ${it.body.take(300)}".trimEnd()) }
    }

    /** Runs the activity, tapping and shooting its screens, until it starts another (returned) or rests. */
    private fun follow(activity: Activity): Intent? {
        while (true) {
            var view: View? = null
            for (step in 1..50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                view = taps.firstOrNull()?.let { find(it.substringBefore('='), activity) }
                if (view != null || started() != null || permissionAsked(activity) != null) break
            }
            val dialog = dialog()
            if (shot.add(dialog ?: activity)) shoot(activity, dialog)
            val asked = permissionAsked(activity)
            when {
                // A tap reaches the view or, as a finger does, its first clickable parent; it may change the
                // screen, which is shot again at its next stop.
                view != null -> taps.removeFirst().let { if ('=' in it) (view as TextView).text = it.substringAfter('=')
                    else (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
                        .also { if (started() == null) shot.clear() } }
                asked != null -> activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 }).also { answered = asked }
                else -> return started()?.let { shadowOf(app).nextStartedActivity }
            }
        }
    }

    /** Sends ACTION;key=value;... (string extras) to the app, prints the notifications posted, returns the activity started. */
    private fun send(spec: String): Intent? {
        val parts = spec.split(';')
        val broadcast = Intent(parts[0]).setPackage(app.packageName)
        parts.drop(1).forEach { broadcast.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        app.sendBroadcast(broadcast)
        shadowOf(Looper.getMainLooper()).idle()
        for (posted in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications) {
            println("notification: ${posted.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        return started()?.let { shadowOf(app).nextStartedActivity }
    }

    /** The next activity of the app that it started; others (the permission prompt, settings) are passed over. */
    private fun started(): Intent? {
        while (true) {
            val next = shadowOf(app).peekNextStartedActivity() ?: return null
            if (app.packageManager.resolveActivity(next, 0) != null) return next
            shadowOf(app).nextStartedActivity
        }
    }

    private fun permissionAsked(activity: Activity) = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A view by its id's name or, where no id has that name, by the text it shows. */
    private fun find(name: String, activity: Activity): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(name, "id", "android")
        val match = { view: View -> if (id != 0) view.id == id else (view as? TextView)?.text?.toString() == name }
        return dialog()?.window?.decorView?.let { find(match, it) } ?: find(match, activity.window.decorView)
    }

    /** The first view that matches, shows and is enabled (a list repeats ids in hidden rows). */
    private fun find(match: (View) -> Boolean, view: View): View? = if (match(view) && view.isShown && view.isEnabled) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(match, group.getChildAt(it)) } }

    /** Writes NN-Activity[-Dialog].png (the dialog over the dimmed activity) and .txt (the texts shown). */
    private fun shoot(activity: Activity, dialog: Dialog?) {
        val base = "%02d-%s".format(++shots, activity.javaClass.simpleName) + (dialog?.let { "-" + it.javaClass.simpleName } ?: "")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val texts = ArrayList<String>()
        texts(decor, texts)
        dialog?.window?.decorView?.let {
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            canvas.translate((bitmap.width - it.width) / 2f, (bitmap.height - it.height) / 2f)
            it.draw(canvas)
            texts(it, texts)
        }
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("screen: ${File(out, base).path}")
        (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ReactRootView)?.reactInstanceManager?.currentReactContext
            ?.let { println("react module: ${it.getNativeModule(NativeModule::class.java)?.name} on ${it.baseContext.javaClass.simpleName}") }
    }

    private fun texts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    }
}
