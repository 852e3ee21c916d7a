/*
 * Gives a concrete named type to a ResultList of BadgeGroup entries.
 */
package com.milerex.model

class BadgeGroupList: ResultList<BadgeGroup>()
