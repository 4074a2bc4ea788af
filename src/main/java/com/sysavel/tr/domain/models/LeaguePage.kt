/*
 * Serializable holder that pairs a league ID string with its mutable list of fixtures.
 */
package com.sysavel.tr.domain.models

import com.sysavel.tr.domain.models.fixture.Fixture
import java.io.Serializable

data class LeaguePage(
    val leagueID: String = "",
    val fixtures: MutableList<Fixture> = mutableListOf()
) : Serializable
