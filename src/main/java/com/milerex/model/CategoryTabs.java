/*
 * Package-private count and CategoryTab array, read through getters; nothing here links count to
 * the list's length.
 */
package com.milerex.model;

public class CategoryTabs {
    int count;
    CategoryTab[] list;

    public int getCount() {
        return count;
    }

    public CategoryTab[] getList() {
        return list;
    }
}
