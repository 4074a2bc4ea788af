/*
 * Holds one league season as a Serializable value; every property has a default, so Season() needs
 * no arguments.
 */
package com.sysavel.tr.domain.models.country

import java.io.Serializable
import java.util.Date

data class Season(
    val id: String = "",
    val seasonID: Long = -1,
    val start: Date = Date(0),
    val end: Date = Date(0),
    val current: Boolean = false,
    val provideStandings: Boolean = false,
) : Serializable
