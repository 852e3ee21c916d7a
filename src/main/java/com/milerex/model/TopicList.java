/*
 * Specializes ResultList for Topic elements and adds no members.
 */
package com.milerex.model;

public class TopicList extends ResultList<Topic> {
}
