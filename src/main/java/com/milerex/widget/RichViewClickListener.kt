/*
 * Click callbacks: two carry a user id, one a link string.
 */
package com.milerex.widget

interface RichViewClickListener {
    fun onAtClick(userId: Int)

    fun onForwardAtClick(userId: Int)
    fun onLinkClick(link: String)
}
