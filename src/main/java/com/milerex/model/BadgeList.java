/*
 * Specializes ResultList for Badge elements and adds no members.
 */
package com.milerex.model;

public class BadgeList extends ResultList<Badge>{
}
