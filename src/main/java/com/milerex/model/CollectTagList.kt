package com.milerex.model

/**
 * A ResultList of TagBean that adds no members of its own.
 */
class CollectTagList : ResultList<TagBean>()
