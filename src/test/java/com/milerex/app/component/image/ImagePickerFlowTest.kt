/*
 * Drives the image picker flow under Robolectric. FakeMediaStore, registered under the MediaStore
 * authority, supplies three images in two folders. A plain host activity starts the picker, and
 * because nothing launches the started activities, each test builds the grid, preview or crop
 * screen from the recorded intent. It then clicks that screen's views and hands the results back
 * by hand. The tests cover the selection limit, a listener surviving host recreation, a refused
 * storage permission, circle cropping and picking from the preview.
 */
package com.milerex.app.component.image

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.component.image.pick.ui.ImageGridActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.signOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImagePickerFlowTest {

    /** The device's images as MediaStore would list them: newest first, two folders. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers any query with a cursor holding exactly the requested columns, and a query
         * without a projection throws at projection!!.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection!!.map { it }.toTypedArray())
            // Rows come newest first: c.jpg and a.jpg share DCIM/Camera, while b.jpg sits in
            // Pictures/Shots. Apart from path, display name and MIME type, every requested column
            // gets 100, 99 and 98 down the rows, so c.jpg holds the largest value in each.
            listOf("/sdcard/DCIM/Camera/c.jpg", "/sdcard/Pictures/Shots/b.jpg", "/sdcard/DCIM/Camera/a.jpg").forEachIndexed { i, path ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Images.Media.DATA -> path
                        MediaStore.Images.Media.DISPLAY_NAME -> path.substringAfterLast('/')
                        MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                        else -> 100 - i
                    }
                })
            }
            return cursor
        }
        /**
         * Type lookups and writes do nothing and answer null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @After
    fun tearDown() = signOut()

    @Before
    fun setUp() {
        AccountModel.getInstance().user.value = User(id = 7, token = "token")
        // Registering under MediaStore.AUTHORITY routes the picker's media queries to the fake
        // provider.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Runs every task due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The scan runs on a loader thread; waits until the grid shows its cells. */
    private fun waitForCells(grid: RecyclerView, count: Int) {
        // Runs up to 200 rounds of 10 ms real sleep plus 10 ms of looper time, about 2 s in total.
        // If the count is never reached it returns anyway, and the caller's assertion then fails
        // on the count.
        repeat(200) {
            if (grid.adapter!!.itemCount >= count) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun picksUpToTheLimitAndHandsTheImagesBack() {
        // Granting both storage permissions up front lets the picker open its grid without asking.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: List<Uri>? = null
        // Uses multi mode with a limit of two and a camera cell, so the grid has one more cell
        // than there are images.
        ImagePicker.Builder().setMultiMode(true).setSelectLimit(2).setShowCamera(true).create(host)
            .pick(object : ImagePicker.OnImagePickedListener {
                override fun onImagePicked(vararg items: Uri) {
                    picked = items.toList()
                }
            })
        idle()
        // The picker starts the grid for a result, and the recorded intent is used to build that
        // screen.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageGridActivity::class.java.name, request.intent.component!!.className)

        val screen = Robolectric.buildActivity(ImageGridActivity::class.java, request.intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.grid_view)
        // The camera cell comes first, then "全部图片" with all three images.
        waitForCells(grid, 4)
        assertEquals(4, grid.adapter!!.itemCount)
        idle()

        // Positions 1 to 3 are c.jpg, b.jpg and a.jpg, so the click on a.jpg comes after two
        // images are already selected.
        for (position in 1..3) {
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkbox).performClick()
        }
        idle()
        // The third image is refused at the limit of two.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast())
        val done = screen.findViewById<TextView>(R.id.done)
        assertEquals("完成(2/2)", done.text.toString())

        done.performClick()
        assertTrue(screen.isFinishing)
        // The grid closes with the picker's RESULT_CODE_BACK rather than RESULT_OK.
        assertEquals(ImagePicker.RESULT_CODE_BACK, shadowOf(screen).resultCode)

        // The grid's result is handed to the host by hand, after which the listener receives the
        // images in selection order.
        shadowOf(host).receiveResult(request.intent, ImagePicker.RESULT_CODE_BACK, null)
        idle()
        // These are c.jpg and b.jpg, the first two clicked, while a.jpg was refused.
        assertEquals(listOf("/sdcard/DCIM/Camera/c.jpg", "/sdcard/Pictures/Shots/b.jpg"), picked!!.map { it.path })
        // One picker serves one pick.
        assertNull(host.supportFragmentManager.findFragmentByTag("ImagePickerTag"))
    }

    @Test
    fun aListenerGivenToPickStillGetsTheImagesAfterTheHostIsRecreated() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The controller is kept so that the host can be recreated later.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var picked: List<Uri>? = null
        ImagePicker.Builder().create(controller.get()).pick(object : ImagePicker.OnImagePickedListener {
            override fun onImagePicked(vararg items: Uri) {
                picked = items.toList()
            }
        })
        idle()
        val request = shadowOf(controller.get()).nextStartedActivityForResult

        // The host is rotated while the picker screen is open; the result reaches the new host.
        controller.recreate()
        idle()
        // Selects one image through the shared picker instance rather than through the grid
        // screen, so the result has something to hand back.
        ImagePicker.instance()!!.addOrRemoveSelectedImageItem(0, com.milerex.app.component.image.pick.model.ImageItem.ofPath("/sdcard/DCIM/Camera/a.jpg"), true)
        // The result goes through the recreated activity's activityResultRegistry with the
        // original request code. The listener passed to pick before the recreation must still
        // receive it.
        controller.get().activityResultRegistry.dispatchResult(request.requestCode, ImagePicker.RESULT_CODE_BACK, null)
        idle()
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg"), picked?.map { it.path })
    }

    @Test
    fun withoutStoragePermissionNothingOpens() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No permissions are granted and no listener is given.
        ImagePicker.Builder().create(host).pick(null)
        idle()
        // The first thing started is the system permission request, sent as an activity for
        // result.
        val ask = shadowOf(host).nextStartedActivityForResult
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.action)
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // -1 is PERMISSION_DENIED for the read permission and 0 is PERMISSION_GRANTED for the
        // write one. This one denial must be enough to keep the grid from opening.
        shadowOf(host).receiveResult(ask.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(-1, 0)))
        idle()
        // Drains every activity started since, so a grid launched at any point would be seen.
        val started = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ImageGridActivity::class.java.name })
    }

    @Test
    fun cropScreenCutsTheFramedSquareAndReturnsIt() {
        // A blank 200x100 PNG in the cache directory is the source image.
        val file = java.io.File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "wide.png")
        java.io.FileOutputStream(file).use {
            android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Asks for a circle crop, and the crop screen is started for a result with ImageCrop's own
        // request code.
        com.milerex.app.component.image.crop.ImageCrop.activity(Uri.fromFile(file))
            .setCropShape(com.milerex.app.component.image.crop.CropShape.CIRCLE).start(host)
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(com.milerex.app.component.image.crop.ImageCrop.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode)

        val screen = Robolectric.buildActivity(com.milerex.app.component.image.crop.ImageCropActivity::class.java, request.intent).setup().get()
        // Runs the work queued during setup before the crop view is read.
        idle()
        val cropView = screen.findViewById<com.milerex.app.component.image.crop.CropImageView>(R.id.crop_image_view)
        // The frame is square and the image covers it, so a 200x100 image gives its middle 100x100.
        val cropped = cropView.getCroppedBitmap()!!
        assertEquals(100, cropped.width)
        assertEquals(100, cropped.height)

        // Done must finish with RESULT_OK and a result whose Uri points to a written, non-empty
        // file.
        screen.findViewById<android.view.View>(R.id.done).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = com.milerex.app.component.image.crop.ImageCrop.getActivityResult(shadowOf(screen).resultIntent)!!
        assertTrue(java.io.File(result.getUri().path!!).length() > 0)
    }

    @Test
    fun previewOpensTheTappedImageAndItsDoneEndsThePick() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The limit is nine, so the selection made in the preview is not refused.
        ImagePicker.Builder().setMultiMode(true).setSelectLimit(9).setShowCamera(true).create(host).pick(null)
        idle()
        val request = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ImageGridActivity::class.java, request.intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.grid_view)
        waitForCells(grid, 4)
        idle()

        // Cell 2 is the second image, since the camera cell comes first.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.thumb).performClick()
        // The tapped thumbnail opens the preview for a result from the grid screen.
        val preview = shadowOf(screen).nextStartedActivityForResult
        val previewScreen = Robolectric.buildActivity(com.milerex.app.component.image.pick.ui.ImagePreviewActivity::class.java, preview.intent).setup().get()
        // The title counts images only, and b.jpg is the second of three.
        assertEquals("2/3", previewScreen.title.toString())

        // Checking the image in the preview selects it, and done ends the preview with RESULT_OK.
        previewScreen.findViewById<CheckBox>(R.id.image_check).performClick()
        previewScreen.findViewById<TextView>(R.id.done).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(previewScreen).resultCode)
        // Handing that result to the grid makes the grid finish too, with RESULT_CODE_BACK, which
        // ends the pick.
        shadowOf(screen).receiveResult(preview.intent, android.app.Activity.RESULT_OK, null)
        assertTrue(screen.isFinishing)
        assertEquals(ImagePicker.RESULT_CODE_BACK, shadowOf(screen).resultCode)
        // The shared picker's selection holds only b.jpg, the image checked in the preview.
        assertEquals(listOf("/sdcard/Pictures/Shots/b.jpg"), ImagePicker.instance()!!.selectedImages.map { it.path })
    }
}
