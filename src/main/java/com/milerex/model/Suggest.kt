package com.milerex.model

/**
 * A search suggestion: the keyword shown and the page it opens.
 */
class Suggest(var keyword: String? = null, var url: String? = null)
