/*
 * Specializes ResultList for TabModel elements and adds no members.
 */
package com.milerex.model;

public class TabModelResult extends ResultList<TabModel> {

}
