/*
 * Checks three view models created directly, without their screens: SearchModel's saved search
 * history, ZdmFragmentViewModel's tab and sort for a category given no subcategories, and
 * GroupFragment.MyViewModel's sort header, sort lookup and page key.
 */
package com.milerex.app.ui

import android.os.Bundle
import com.milerex.app.ui.group.fragment.GroupFragment
import com.milerex.app.ui.search.SearchModel
import com.milerex.app.ui.zdm.bean.ZdmCategory
import com.milerex.app.ui.zdm.fragment.ZdmFragmentViewModel
import com.milerex.lib.base.LibApplication
import com.milerex.model.GroupTopic
import com.milerex.model.SortType
import com.milerex.testsupport.ScreenServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other test classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    @Test
    fun searchHistoryKeepsTwentyNewestWordsWithoutRepeats() {
        val model = SearchModel()
        model.initHistory("rules_history")
        // Words are added only once the stored history has loaded, so the adds below are made on
        // top of it.
        ScreenServer.waitUntil("history loaded") { model.searchHistory.value != null }
        (1..25).forEach { model.addSearchHistory("w$it") }
        // Worked through: 25 adds keep w25 down to w6. Adding w10 again moves it to the front
        // without a second copy, giving w10, w25, w24 and still 20 words, while w5 was already
        // dropped.
        model.addSearchHistory("w10")

        // The history is saved as one preference string joined with |.
        val saved = LibApplication.instance().preferences().getString("rules_history", "")!!.split("|")
        assertEquals(20, saved.size)
        assertEquals(listOf("w10", "w25", "w24"), saved.take(3))
        assertEquals(1, saved.count { it == "w10" })
        assertFalse(saved.contains("w5"))
    }

    @Test
    fun dealCategoryWithoutSubCategoriesListsItsOwnDeals() {
        val model = ZdmFragmentViewModel()
        model.init(Bundle().apply {
            putParcelableArray("subCategory", emptyArray<ZdmCategory.SubCategory>())
            putInt("parentId", 5)
        })
        ScreenServer.waitUntil("tab") { model.curTab.value != null }
        // With an empty subCategory array the tab falls back to parentId 5, and the sort starts at
        // 0.
        assertEquals(5, model.curTab.value)
        assertEquals(0, model.curSortType.value)
    }

    @Test
    fun groupTopicSortHeaderNeedsTwoSortsAndAnUnknownIndexSortsByDefault() {
        val model = GroupFragment.MyViewModel()
        val topic = GroupTopic(id = 31, sortTypes = arrayListOf(SortType(3, "最新"), SortType(8, "最热")))
        model.init(Bundle().apply { putParcelable("topic", topic); putInt("gid", 3) })
        assertTrue(model.isNeedShowSortView())
        model.curSortTypeIndex.value = 1
        // Index 1 selects the second SortType, id 8, while index 5 is past the two entries and
        // gives the default 0.
        assertEquals(8, model.getSortType())
        model.curSortTypeIndex.value = 5
        assertEquals(0, model.getSortType())
        assertEquals("group_3_31", model.curPage)
    }
}
