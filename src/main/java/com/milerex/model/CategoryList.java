/*
 * Specializes ResultList for Category elements and adds no members.
 */
package com.milerex.model;

public class CategoryList extends ResultList<Category> {
}
