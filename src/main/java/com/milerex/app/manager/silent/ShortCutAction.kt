/*
 * Keeps the launcher's dynamic shortcuts in step with up to three fixed entries on API 25 and
 * above. start compares the existing dynamic shortcuts with the target count and the companion id
 * list. If either differs, it removes all of them and rebuilds as many as min(limit, 3) allows.
 * Each shortcut opens ShortCutActivity with a name and a url extra, and its id comes from the
 * companion list by index.
 */
package com.milerex.app.manager.silent

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.milerex.R
import com.milerex.app.ui.shortcut.ShortCutActivity

class ShortCutAction(val context: Context) : Action {
    override suspend fun start() {
        // ShortcutManager exists only from API 25 (N_MR1), so on older devices start does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val mShortcutManager = context.getSystemService(ShortcutManager::class.java)
            val dynamicShortcuts = mShortcutManager.dynamicShortcuts

            // shortcut 最多可维护 3个
            val maxShortcutCount = Math.min(mShortcutManager.maxShortcutCountPerActivity, 3)
            // check shortcut count
            if (dynamicShortcuts.size != maxShortcutCount) {
                // A count that differs from the target clears everything before rebuilding, e.g. 2
                // existing shortcuts against min(limit, 3) = 3.
                mShortcutManager.removeAllDynamicShortcuts()
            } else {
                // check if the shortcut ids changed, if changed, remove all and add again
                val ids = dynamicShortcuts.map { it.id }
                // Sorting makes the comparison ignore order, so only a change in the set of ids
                // triggers a rebuild.
                if (ids.sorted() != mTargetShotCutIdList.sorted()) {
                    mShortcutManager.removeAllDynamicShortcuts()
                } else {
                    // The same count and the same ids mean the shortcuts are current, so nothing
                    // is removed or added.
                    return
                }
            }

            val shortcutInfoList = ArrayList<ShortcutInfo>()

            // The blocks are guarded by the limit, so a limit of 2 builds only the first two
            // shortcuts, using the ids at indexes 0 and 1.
            if (maxShortcutCount > 0) {
                val shortCutIntent = Intent(context, ShortCutActivity::class.java)
                shortCutIntent.action = Intent.ACTION_VIEW
                shortCutIntent.putExtra("name", "搜索")
                shortCutIntent.putExtra("url", "renrirex://search")
                val sDynamicShortcut = ShortcutInfo.Builder(context, mTargetShotCutIdList[0])
                        .setShortLabel("搜索")
                        .setLongLabel("搜索")
                        .setIcon(Icon.createWithResource(context, R.drawable.icon_shortcut_search))
                        .setIntent(shortCutIntent)
                        .build()
                shortcutInfoList.add(sDynamicShortcut)
            }

            if (maxShortcutCount > 1) {
                val shortCutIntent = Intent(context, ShortCutActivity::class.java)
                shortCutIntent.action = Intent.ACTION_VIEW
                shortCutIntent.putExtra("url", "renrirex://group?gid=12")
                shortCutIntent.putExtra("name", "我刚刚又下了一单")
                val sDynamicShortcut = ShortcutInfo.Builder(context, mTargetShotCutIdList[1])
                        .setShortLabel("刚下单")
                        .setLongLabel("我刚刚又下了一单")
                        .setIcon(Icon.createWithResource(context, R.drawable.icon_shortcut_group))
                        .setIntent(shortCutIntent)
                        .build()
                shortcutInfoList.add(sDynamicShortcut)
            }

            if (maxShortcutCount > 2) {
                val shortCutIntent = Intent(context, ShortCutActivity::class.java)
                shortCutIntent.action = Intent.ACTION_VIEW
                shortCutIntent.putExtra("url", "renrirex://editblog")
                shortCutIntent.putExtra("name", "发布图文")
                val sDynamicShortcut = ShortcutInfo.Builder(context, mTargetShotCutIdList[2])
                        .setShortLabel("发图文")
                        .setLongLabel("发布图文")
                        .setIcon(Icon.createWithResource(context, R.drawable.icon_shortcut_publish))
                        .setIntent(shortCutIntent)
                        .build()
                shortcutInfoList.add(sDynamicShortcut)
            }

            // This runs only after removeAllDynamicShortcuts, so the final set is exactly the list
            // built above.
            mShortcutManager.addDynamicShortcuts(shortcutInfoList)
        }
    }


    companion object {
        /**
         * Target ids in build order, where index i names the shortcut built by the i-th block.
         * Changing any id makes the next start rebuild the shortcuts.
         */
        val mTargetShotCutIdList = listOf("search_v1", "group_v1", "publish_v1")
    }
}
