package com.sysavel.tr.framework.local

import androidx.room.RoomDatabase
import app.country.CountryDao
import personalized.PersonalizedLeagueDao
import redirect.settings.RedirectDao

/**
 * Abstract because Room generates the concrete subclass and each DAO accessor's implementation.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun settingsDao(): CountryDao
    abstract fun redirectDao(): PersonalizedLeagueDao
    abstract fun updateDao(): RedirectDao

}
