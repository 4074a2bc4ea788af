/*
 * Country with its leagues and a three-state selection flag derived from those leagues' flags.
 */
package com.sysavel.tr.domain.models.country

data class Country(
    val id: String = "",
    val name: String = "",
    val flag: String = "",
    var selected: Int = 0,
    val leagues: List<League> = emptyList()
) {
    /**
     * Sets selected from the league flags: 0 for none, 1 for all, -1 for some; e.g. 2 of 5
     * selected gives -1. With an empty list, a size of 0 matches the first branch, giving 0.
     */
    fun updateState() {
        this.selected = this.leagues.filter { it.selected }
            .let { selected ->
                when (selected.size) {
                    0 -> 0 //None selected
                    this.leagues.size -> 1 //All selected
                    else -> -1 //Inter selected
                }
            }
    }
}
