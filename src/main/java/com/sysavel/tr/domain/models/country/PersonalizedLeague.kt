/*
 * Flat record pairing a country and a league, each by string ID and name.
 */
package com.sysavel.tr.domain.models.country

data class PersonalizedLeague(
    val countryID: String = "",
    val countryName: String = "",
    val leagueID: String = "",
    val leagueName: String = ""
)
