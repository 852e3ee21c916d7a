/*
 * Specializes ResultList for DealItem elements and adds no members.
 */
package com.milerex.model;

public class ItemList extends ResultList<DealItem>{
}
