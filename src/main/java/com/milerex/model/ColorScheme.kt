package com.milerex.model

/**
 * The colours a screen takes: the toolbar colour and the status bar colour.
 */
data class ColorScheme(val primaryAccent: Int, val secondaryAccent: Int)
