/*
 * Serializable holder that groups per-league fixture pages under a single date string.
 */
package com.sysavel.tr.domain.models

import java.io.Serializable

data class DatePage(
    val date: String = "",
    val leagues: MutableList<LeaguePage> = mutableListOf()
) : Serializable
