/*
 * Specializes ResultList for Notice elements and adds no members.
 */
package com.milerex.model;

public class NoticeList extends ResultList<Notice> {
}
