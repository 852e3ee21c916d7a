/*
 * Holds one optional, mutable color string, with equality by value.
 */
package com.milerex.rn.model

data class StatusColor constructor(var color: String? = null)
