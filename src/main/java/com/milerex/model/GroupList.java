/*
 * Specializes ResultList for Group elements and adds no members.
 */
package com.milerex.model;

public class GroupList extends ResultList<Group>{
}
