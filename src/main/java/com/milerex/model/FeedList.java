/*
 * Specializes ResultList for Feed elements and adds no members.
 */
package com.milerex.model;

public class FeedList extends ResultList<Feed>{

}
