/*
 * Specializes ResultList for FeedDraft elements and adds no members.
 */
package com.milerex.model;

public class FeedDraftList extends ResultList<FeedDraft> {
}
