/*
 * Serializable league record whose mutable selected flag feeds Country.updateState; leagueID
 * defaults to -1, not 0.
 */
package com.sysavel.tr.domain.models.country

import java.io.Serializable

data class League(
    val id: String = "",
    val leagueID: Long = -1,
    val name: String = "",
    val logo: String = "",
    val isDefault: Boolean = false,
    var selected: Boolean = false,
    val seasons: List<Season> = mutableListOf()
) : Serializable
