/*
 * Specializes ResultList for AlbumTags elements and adds no members.
 */
package com.milerex.model;

public class AlbumTagsList extends ResultList<AlbumTags> {

}
