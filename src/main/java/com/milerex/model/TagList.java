/*
 * Specializes ResultList for Tag elements and adds no members.
 */
package com.milerex.model;

public class TagList extends ResultList<Tag> {
}
