/*
 * Holds the title, body, button text and URL of an update prompt, each defaulting to empty.
 */
package com.sysavel.tr.domain.models.settings

data class Update(
    val updateMessageBody: String = "",
    val updateMessageButton: String = "",
    val updateMessageTitle: String = "",
    val updateUrl: String = ""
)
