/*
 * Specializes ResultList for GroupTopic elements and adds no members.
 */
package com.milerex.model;

public class GroupTopicList extends ResultList<GroupTopic> {
}
