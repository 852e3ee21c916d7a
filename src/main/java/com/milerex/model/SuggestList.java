/*
 * Specializes ResultList for Suggest elements and adds no members.
 */
package com.milerex.model;

public class SuggestList extends ResultList<Suggest> {
}
