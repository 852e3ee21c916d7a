/*
 * Specializes ResultList for Comment elements and adds no members.
 */
package com.milerex.model;

public class CommentList extends ResultList<Comment>{
}
