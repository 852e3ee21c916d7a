/*
 * Specializes ResultList for Stamp elements and adds no members.
 */
package com.milerex.model;

public class StampList extends ResultList<Stamp> {
}
