/*
 * Holds the app's current skin settings for the avatar hat and the tab bar, and loads the image
 * and color resources for them. The settings are cached in memory and stored as JSON in a
 * preference. requestSkin fetches a new Skin from the server. For each section whose version
 * changed, it downloads the zip, checks its MD5 and unpacks it into filesDir/skin. The new Skin is
 * stored only after that, so the stored settings only change once their files have been unpacked.
 * The accessors then read fixed file names from that folder, and each returns null while its
 * section is absent.
 */
package com.milerex.manager

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.milerex.app.api.ApiManager
import com.milerex.app.api.ApiManager.awaitRequest
import com.milerex.lib.base.LibApplication
import com.milerex.model.HatSkin
import com.milerex.model.Skin
import com.milerex.model.TabSkin
import com.milerex.util.FileUtils
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.toNotNull
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Singleton: the constructor is private, and the single instance is created lazily on first
 * access.
 */
class SkinManager private constructor() {

    companion object {
        fun getInstance() = instance

        /**
         * The property's default JVM getter would be getInstance(), which clashes with the
         * function above, so the getter is renamed.
         */
        @get:JvmName("instanceValue")
        val instance: SkinManager by lazy { SkinManager() }
    }

    /**
     * Stays null until the skin getter parses the preference or updateSkin assigns a value.
     */
    private var mSkin: Skin? = null

    fun requestSkin() {
        runIO {
            // The stored skin is read before the request, so version checks below compare against
            // what is already on disk.
            val currentSkin = skin

            val skinDeferred = ApiManager.run { apiService.getSkinAsync() }

            var skinReceived = false
            // Any exception from the request is caught here and turned into a fallback Skin parsed
            // from inline JSON that has only title and msg, with requestSuccess false.
            val newSkin: Skin = withContext(Dispatchers.IO) {
                try {
                    val httpResult = skinDeferred.await()
                    // True only for a successful response that carries data, so the fallback skin
                    // is never stored.
                    skinReceived = httpResult.isSuccess() && httpResult.data != null
                    (httpResult.data
                        ?: GsonManager.instance().fromJson("{\n" +
                                "    \"title\":\"请求出错了\",\n" +
                                "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                "}", Skin::class.java)).apply { requestSuccess = httpResult.isSuccess() }
                } catch (e: Exception) {
                    e.logcat()
                    GsonManager.instance().fromJson(
                        "{\n" +
                                "    \"title\":\"请求出错了\",\n" +
                                "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                "}", Skin::class.java).apply { requestSuccess = false }
                }
            }

            // Download only the packages whose version changed; keep the new skin only if all of them succeeded
            var allSuccess = true

            // A section is downloaded only when the new skin has it and its version differs. For
            // example, a stored hat version 3 and a new version 4 triggers a download, while 4 and
            // 4 skips it.
            newSkin.run {
                if (avatarHat?.version != currentSkin.avatarHat?.version && avatarHat != null)  {
                    if (!downloadAndUnZipFile(
                            avatarHat?.file.toNotNull(),
                            avatarHat?.md5.toNotNull(),
                            "hat_skin.zip"
                        )) {
                        allSuccess = false
                    }
                }

                if (tab?.version != currentSkin.tab?.version && tab != null) {
                    if (!downloadAndUnZipFile(
                            tab?.file.toNotNull(),
                            tab?.md5.toNotNull(),
                            "tab_skin.zip"
                        )) {
                        allSuccess = false
                    }
                }
            }

            // If any download fails, or no real skin arrived, the stored skin stays as it was.
            if (allSuccess && skinReceived) {
                updateSkin(newSkin)
            }
        }
    }

    /**
     * These properties wrap the functions of the same name. Their getters are renamed so they
     * don't clash with those functions on the JVM.
     */
    @get:JvmName("isHatOnValue") val isHatOn: Boolean get() = isHatOn()
    @get:JvmName("isTabSkinOnValue") val isTabSkinOn: Boolean get() = isTabSkinOn()
    @get:JvmName("hatSkinValue") val hatSkin: HatSkin get() = getHatSkin()
    @get:JvmName("tabSkinValue") val tabSkin: TabSkin get() = getTabSkin()
    @get:JvmName("tabSkinBackgroundValue") val tabSkinBackground: String? get() = getTabSkinBackground()
    @get:JvmName("tabCenterBitmapValue") val tabCenterBitmap: Bitmap? get() = getTabCenterBitmap()

    fun isHatOn(): Boolean {
        return skin.avatarHat != null
    }

    fun hatMediumBitmap(): Bitmap? {
        if (!isHatOn()) return null
        return getBitmap("hat_medium.png")
    }

    fun hatLargeBitmap(): Bitmap? {
        if (!isHatOn()) return null
        return getBitmap("hat_large.png")
    }

    fun hatSmallBitmap(): Bitmap? {
        if (!isHatOn()) return null
        return getBitmap("hat_small.png")
    }

    /**
     * Returns null when the file is absent, when decodeFile cannot decode it, or when decoding
     * throws.
     */
    private fun getBitmap(name: String): Bitmap? {
        val skinPath = File(LibApplication.instance().filesDir, "skin")
        val file = File(skinPath, name)
        if (!file.exists()) return null
        try {
            return BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Throwable) {
            e.logcat()
        }

        return null
    }

    fun getHatSkin(): HatSkin {
        return skin.avatarHat ?: HatSkin()
    }

    fun isTabSkinOn(): Boolean {
        return skin.tab != null
    }

    fun getTabSkin(): TabSkin {
        return skin.tab ?: TabSkin()
    }

    /**
     * Only the folder's existence is checked. The returned path may name a file that does not
     * exist.
     */
    fun getTabSkinBackground(): String? {
        if (!isTabSkinOn()) return null
        val skinPath = File(LibApplication.instance().filesDir, "skin")
        if (!skinPath.exists()) return null
        return File(skinPath, "tab_festival_background_android@3x.png").absolutePath
    }

    fun getTabCenterBitmap(): Bitmap? {
        if (!isTabSkinOn()) return null
        return getBitmap("icon_center@3x.png")
    }

    fun getTabTextColor(): ColorStateList? {
        if (!isTabSkinOn()) return null
        // Color.parseColor throws on a string it cannot parse, and this method does not catch
        // that.
        val colorSelected = Color.parseColor(getTabSkin().textSelectedColor)
        val colorNormal = Color.parseColor(getTabSkin().textNormalColor)

        // ColorStateList uses the first state set that matches. A selected, focused or pressed tab
        // gets the selected color, and the trailing empty set is the default for everything else.
        val colors = intArrayOf(colorSelected, colorSelected, colorSelected, colorNormal)
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )

        return ColorStateList(states, colors)
    }

    /**
     * Only "home", "discovery", "moment" and "profile" map to image pairs. Any other name,
     * including null, returns null.
     */
    fun getTabSkinImage(name: String?): StateListDrawable? {
        if (!isTabSkinOn()) return null
        var normalImageName = ""
        var selectedImageName = ""
        if (name == "home") {
            normalImageName = "icon_home_festival@3x.png"
            selectedImageName = "icon_home_festival_selected@3x.png"
        } else if (name == "discovery") {
            normalImageName = "icon_discovery_festival@3x.png"
            selectedImageName = "icon_discovery_festival_selected@3x.png"
        } else if (name == "moment") {
            normalImageName = "icon_moments_festival@3x.png"
            selectedImageName = "icon_moments_festival_selected@3x.png"
        } else if (name == "profile") {
            normalImageName = "icon_profile_festival@3x.png"
            selectedImageName = "icon_profile_festival_selected@3x.png"
        } else {
            return null
        }

        val skinPath = File(LibApplication.instance().filesDir, "skin")
        if (!skinPath.exists()) return null
        val normalFile = File(skinPath, normalImageName)
        val selectedFile = File(skinPath, selectedImageName)

        val normalDrawable = Drawable.createFromPath(normalFile.absolutePath)
        val selectedDrawable = Drawable.createFromPath(selectedFile.absolutePath)

        // StateListDrawable picks the first entry that matches, so the combined states come first
        // and the empty default state must be added last.
        val drawable = StateListDrawable()
        drawable.addState(
            intArrayOf(
                android.R.attr.state_selected,
                android.R.attr.state_focused
            ), selectedDrawable
        )
        drawable.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_selected
            ), selectedDrawable
        )
        drawable.addState(
            intArrayOf(
                android.R.attr.state_selected
            ), selectedDrawable
        )
        drawable.addState(
            intArrayOf(
                android.R.attr.state_focused
            ), selectedDrawable
        )
        drawable.addState(
            intArrayOf(
                android.R.attr.state_pressed
            ), selectedDrawable
        )
        drawable.addState(intArrayOf(), normalDrawable)
        return drawable
    }

    /**
     * Loaded lazily from the "renrirex_skin" preference, defaulting to "{}". If parsing yields null,
     * a fresh Skin() is returned but not cached, so the next read parses again.
     */
    val skin: Skin
        get() {
            // The preference defaults to "{}", which Gson parses to an empty Skin rather than
            // null.
            if (mSkin == null) {
                val skinString = SpManager.instance().getString("renrirex_skin", "{}")
                mSkin = GsonManager.instance().fromJson(skinString, Skin::class.java)
            }

            return mSkin ?: Skin()
        }

    /**
     * Updates the in-memory cache and the stored JSON together, so later reads need no parsing.
     */
    fun updateSkin(skin: Skin) {
        mSkin = skin
        SpManager.instance().putString("renrirex_skin", GsonManager.instance().toJson(skin))
    }

    private suspend fun downloadAndUnZipFile(url: String, md5: String, fileName: String): Boolean {
        // Empty arguments return false without a network call, so a section missing its file or
        // md5 counts as a failed download.
        if (url.isEmpty() || md5.isEmpty() || fileName.isEmpty()) return false

        val responseDeferred = ApiManager.apiService.downloadFileAsync(url)

        // A null result from awaitRequest counts as a failed download.
        val response: ResponseBody = responseDeferred.awaitRequest() ?: return false

        val skinPath = File(LibApplication.instance().filesDir, "skin")
        // mkdir creates only the last level, which works because filesDir already exists.
        if (!skinPath.exists()) skinPath.mkdir()
        val file = File(skinPath, fileName)
        // This only marks the zip for deletion when the VM exits; the file is still written and
        // read below.
        file.deleteOnExit()
        FileUtils.writeFileToSDCard(response, file.absolutePath)

        // Both digests are lowercased, so "AB12" from the server matches "ab12" computed locally.
        val fileMd5 = FileUtils.getFileMD5(file).toLowerCase(Locale.ROOT)

        return if (md5.toLowerCase(Locale.ROOT) == fileMd5) {
            // Unpacks into the same skin folder, where the accessors look for their fixed file
            // names.
            val isUnzip = FileUtils.unpackZip(skinPath.absolutePath, fileName)
            if (!isUnzip) file.deleteOnExit()
            isUnzip
        } else {
            file.deleteOnExit()
            false
        }
    }
}
