/*
 * Groups the update and redirect flags with their details; the defaults ask for neither an update
 * nor a redirect.
 */
package com.sysavel.tr.domain.models.settings

data class Settings(
    val shouldUpdate: Boolean = false,
    val update: Update = Update(),
    val shouldRedirect: Boolean = false,
    val redirect: Redirect = Redirect()
)
