/*
 * Abstract Room database whose subclass must supply the three DAOs for countries, personalized
 * leagues and settings, the last typed as RedirectDao.
 */
package com.sysavel.tr.framework.local

import androidx.room.RoomDatabase
import app.country.CountryDao
import app.country.local.PersonalizedLeagueDao
import redirect.settings.RedirectDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun countryDao(): CountryDao
    abstract fun personalizeDao(): PersonalizedLeagueDao
    abstract fun settingDao(): RedirectDao

}
