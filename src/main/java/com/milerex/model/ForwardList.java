/*
 * Specializes ResultList for Forward elements and adds no members.
 */
package com.milerex.model;

public class ForwardList extends ResultList<Forward> {
}
