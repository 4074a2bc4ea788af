/*
 * Builds the SQLite helper for the app's Room database, creates its five tables on a new file and
 * hands out one DAO per kind, made on first use. RoomOpenHelper drives the delegate. It calls
 * createAllTables on a new file, migrations or dropAllTables on a version change, and then onOpen,
 * which starts the invalidation tracker. The tracker knows the five table names and wakes the
 * DAOs' Flows after a write. clearAllTables empties every table in one transaction. The three DAOs
 * all share this instance as their RoomDatabase.
 */
package com.sysavel.tr.framework.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.country.CountryDao;
import app.country.LeagueDao;
import app.country.local.PersonalizedLeagueDao;
import app.country.local.PersonalizedLeagueDao_Impl;
import redirect.settings.RedirectDao;
import redirect.settings.RedirectDao_Impl;

/**
 * Written in the shape Room 2.6.1's compiler generates; Room.databaseBuilder finds it by name.
 * The tables hold the columns the DAOs' SQL names.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table on create and compared at every open. A file holding another
     * hash makes RoomOpenHelper throw, unless the version also rises and a migration runs.
     */
    private static final String IDENTITY_HASH = "sysavel-app-database-1";
    /**
     * Each DAO field is volatile so the double-checked getters below hand other threads a fully
     * built instance.
     */
    private volatile CountryDao countryDao;
    private volatile PersonalizedLeagueDao personalizeDao;
    private volatile RedirectDao settingDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is compared with the file's user_version. Raising it makes Room run
        // migrations, or dropAllTables then createAllTables under a destructive fallback.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`id` TEXT NOT NULL, `countryID` TEXT NOT NULL, `leagueID` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `seasonID` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `current` INTEGER NOT NULL, `provideStandings` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT gives a row inserted with a null id an id above every one the
                // table has ever used, even after deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `personalized_leagues` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryID` TEXT NOT NULL, `countryName` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `leagueName` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `redirects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iptvRedirectMessage` TEXT NOT NULL, `iptvRedirectURL` TEXT NOT NULL, `tvRedirectMessage` TEXT NOT NULL, `tvRedirectURL` TEXT NOT NULL)");
                // room_master_table holds the single hash row RoomOpenHelper checks on later
                // opens; INSERT OR REPLACE keeps exactly one such row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `countries`");
                db.execSQL("DROP TABLE IF EXISTS `leagues`");
                db.execSQL("DROP TABLE IF EXISTS `seasons`");
                db.execSQL("DROP TABLE IF EXISTS `personalized_leagues`");
                db.execSQL("DROP TABLE IF EXISTS `redirects`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            // Without the tracker's init the DAO Flows would emit once and never again.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Always passes; a different schema is caught only by the identity hash check in
                // RoomOpenHelper.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    // Every table a DAO Flow observes must be listed here.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names are matched against the table arrays that DAO Flows register, such as
        // redirects in RedirectDao_Impl.getRedirects. The two empty maps mean no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "countries", "leagues", "seasons", "personalized_leagues", "redirects");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            beginTransaction();
            db.execSQL("DELETE FROM `countries`");
            db.execSQL("DELETE FROM `leagues`");
            db.execSQL("DELETE FROM `seasons`");
            db.execSQL("DELETE FROM `personalized_leagues`");
            // DELETE leaves the AUTOINCREMENT counters as they are: if redirects last used id 3,
            // the next insert with id 0 gets 4.
            db.execSQL("DELETE FROM `redirects`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Empty lists declare that none of the DAOs needs a type converter handed to the builder.
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(CountryDao.class, Collections.emptyList());
        map.put(PersonalizedLeagueDao.class, Collections.emptyList());
        map.put(RedirectDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto migrations are declared here or below, so a schema change needs Migration
        // objects given to the builder or a destructive fallback.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    // The country DAO is the hand-written LeagueDao.
    @Override
    public CountryDao countryDao() {
        // Double-checked locking: the unlocked read skips the monitor once the field is set, and
        // the second check inside stops two threads from both creating a DAO.
        if (countryDao == null) {
            synchronized (this) {
                if (countryDao == null) countryDao = new LeagueDao(this);
            }
        }
        return countryDao;
    }

    @Override
    public PersonalizedLeagueDao personalizeDao() {
        if (personalizeDao == null) {
            synchronized (this) {
                if (personalizeDao == null) personalizeDao = new PersonalizedLeagueDao_Impl(this);
            }
        }
        return personalizeDao;
    }

    @Override
    public RedirectDao settingDao() {
        if (settingDao == null) {
            synchronized (this) {
                if (settingDao == null) settingDao = new RedirectDao_Impl(this);
            }
        }
        return settingDao;
    }
}
