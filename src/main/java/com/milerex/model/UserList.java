/*
 * Specializes ResultList for User elements and adds no members.
 */
package com.milerex.model;

public class UserList extends ResultList<User> {
}
