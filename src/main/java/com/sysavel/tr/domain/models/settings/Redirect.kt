/*
 * Holds the message and URL for an IPTV redirect and a TV redirect, each defaulting to empty.
 */
package com.sysavel.tr.domain.models.settings

data class Redirect(
    val iptvRedirectMessage: String = "",
    val iptvRedirectURL: String = "",
    val tvRedirectMessage: String = "",
    val tvRedirectURL: String = ""

)
