/*
 * Specializes ResultList for Session elements and adds no members.
 */
package com.milerex.model;

public class SessionList extends ResultList<Session>{
}
