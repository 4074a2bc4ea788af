package app.country;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for countries, leagues and seasons. Reads build the nested country, leagues, seasons
 * tree, and each write runs in its own transaction.
 */
public final class LeagueDao extends CountryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CountryEntity> countryInsertionAdapter;
    public final EntityInsertionAdapter<LeagueEntity> leagueInsertionAdapter;
    public final EntityInsertionAdapter<SeasonEntity> seasonInsertionAdapter;
    public final SharedSQLiteStatement deleteCountriesStatement;
    public final SharedSQLiteStatement deleteLeaguesStatement;
    public final SharedSQLiteStatement deleteSeasonsStatement;

    public LeagueDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Adapters and delete statements are built once and reused. INSERT OR REPLACE overwrites a
        // row whose key already exists instead of failing.
        countryInsertionAdapter = new EntityInsertionAdapter<CountryEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`flag`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CountryEntity countryEntity) {
                // Null fields bind SQL NULL. Bind indexes are 1-based and must follow the column
                // order in the INSERT above.
                if (countryEntity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, countryEntity.id);
                }
                if (countryEntity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, countryEntity.name);
                }
                if (countryEntity.flag == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, countryEntity.flag);
                }
            }
        };
        leagueInsertionAdapter = new EntityInsertionAdapter<LeagueEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `leagues` (`id`,`countryID`,`leagueID`,`name`,`logo`,`isDefault`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LeagueEntity leagueEntity) {
                if (leagueEntity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, leagueEntity.id);
                }
                if (leagueEntity.getCountryID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, leagueEntity.getCountryID());
                }
                statement.bindLong(3, leagueEntity.getLeagueID());
                if (leagueEntity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, leagueEntity.name);
                }
                if (leagueEntity.logo == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, leagueEntity.logo);
                }
                // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
                statement.bindLong(6, leagueEntity.isDefault ? 1L : 0L);
            }
        };
        seasonInsertionAdapter = new EntityInsertionAdapter<SeasonEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `seasons` (`id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SeasonEntity seasonEntity) {
                // id fills `id` and seasonID fills `seasonID`. loadSeasons must read these
                // columns back into the matching constructor positions.
                if (seasonEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, seasonEntity.getId());
                }
                if (seasonEntity.getLeagueID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, seasonEntity.getLeagueID());
                }
                statement.bindLong(3, seasonEntity.getSeasonID());
                statement.bindLong(4, seasonEntity.getStart());
                statement.bindLong(5, seasonEntity.getEnd());
                statement.bindLong(6, seasonEntity.getCurrent() ? 1L : 0L);
                statement.bindLong(7, seasonEntity.getProvideStandings() ? 1L : 0L);
            }
        };

        deleteCountriesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM countries";
            }
        };
        deleteLeaguesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM leagues";
            }
        };
        deleteSeasonsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM seasons";
            }
        };
    }

    @Override
    public Flow<List<CountryAndLeagues>> observeCountries() {
        final String sql = "Select * FROM countries";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The Flow re-queries whenever any listed table changes, because each result nests rows
        // from all three.
        return CoroutinesRoom.createFlow(database, true, new String[]{"seasons", "leagues", "countries"}, new Callable<List<CountryAndLeagues>>() {
            @Override
            public List<CountryAndLeagues> call() throws Exception {
                // One transaction keeps the country, league and season reads consistent with each
                // other.
                database.beginTransaction();
                try {
                    final Cursor countryCursor = DBUtil.query(database, query, true, null);
                    try {
                        final int countryIdIndex = CursorUtil.getColumnIndexOrThrow(countryCursor, "id");
                        final int countryNameIndex = CursorUtil.getColumnIndexOrThrow(countryCursor, "name");
                        final int countryFlagIndex = CursorUtil.getColumnIndexOrThrow(countryCursor, "flag");
                        final ArrayMap<String, ArrayList<LeagueAndSeasons>> leaguesMap = new ArrayMap<>();
                        // The first pass collects the distinct country ids, each mapped to an
                        // empty list that loadLeagues fills.
                        while (countryCursor.moveToNext()) {
                            final String key = countryCursor.getString(countryIdIndex);
                            if (leaguesMap.get(key) == null) {
                                leaguesMap.put(key, new ArrayList<LeagueAndSeasons>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every country
                        // again.
                        countryCursor.moveToPosition(-1);
                        loadLeagues(leaguesMap);
                        final ArrayList<CountryAndLeagues> countries = new ArrayList<>(countryCursor.getCount());
                        while (countryCursor.moveToNext()) {
                            final CountryEntity country;
                            // A row with every column NULL yields a null CountryEntity, but it
                            // still gets an entry in the result.
                            if (!countryCursor.isNull(countryIdIndex) || !countryCursor.isNull(countryNameIndex) || !countryCursor.isNull(countryFlagIndex)) {
                                final String tmpId;
                                if (countryCursor.isNull(countryIdIndex)) {
                                    tmpId = null;
                                } else {
                                    tmpId = countryCursor.getString(countryIdIndex);
                                }
                                final String tmpName;
                                if (countryCursor.isNull(countryNameIndex)) {
                                    tmpName = null;
                                } else {
                                    tmpName = countryCursor.getString(countryNameIndex);
                                }
                                final String tmpFlag;
                                if (countryCursor.isNull(countryFlagIndex)) {
                                    tmpFlag = null;
                                } else {
                                    tmpFlag = countryCursor.getString(countryFlagIndex);
                                }
                                country = new CountryEntity(tmpId, tmpName, tmpFlag);
                            } else {
                                country = null;
                            }
                            // A country with no leagues gets a fresh empty list, never null.
                            ArrayList<LeagueAndSeasons> leagues = leaguesMap.get(countryCursor.getString(countryIdIndex));
                            if (leagues == null) {
                                leagues = new ArrayList<>();
                            }
                            final CountryAndLeagues countryWithLeagues = new CountryAndLeagues(country, leagues);
                            countries.add(countryWithLeagues);
                        }
                        database.setTransactionSuccessful();
                        return countries;
                    } finally {
                        countryCursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The query is reused on every re-run of call(), so it is released only when this
            // callable is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });

    }

    @Override
    public Flow<List<LeagueAndSeasons>> observeLeagues() {
        final String sql = "Select * FROM leagues";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // This Flow re-queries on changes to leagues or seasons, the two tables the result reads.
        return CoroutinesRoom.createFlow(database, true, new String[]{"seasons", "leagues"}, new Callable<List<LeagueAndSeasons>>() {

            @Override
            public List<LeagueAndSeasons> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor leagueCursor = DBUtil.query(database, query, true, null);
                    try {
                        final int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "id");
                        final int leagueCountryIdIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "countryID");
                        final int leagueLeagueIdIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "leagueID");
                        final int leagueNameIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "name");
                        final int leagueLogoIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "logo");
                        final int leagueDefaultIndex = CursorUtil.getColumnIndexOrThrow(leagueCursor, "isDefault");
                        final ArrayMap<String, ArrayList<SeasonEntity>> seasonsMap = new ArrayMap<>();
                        // Collects the distinct league ids so loadSeasons can fetch every league's
                        // seasons in one query.
                        while (leagueCursor.moveToNext()) {
                            final String key = leagueCursor.getString(leagueIdIndex);
                            if (seasonsMap.get(key) == null) {
                                seasonsMap.put(key, new ArrayList<SeasonEntity>());
                            }
                        }
                        leagueCursor.moveToPosition(-1);
                        loadSeasons(seasonsMap);
                        final ArrayList<LeagueAndSeasons> leagues = new ArrayList<>(leagueCursor.getCount());
                        while (leagueCursor.moveToNext()) {
                            final LeagueEntity league;
                            // An all-NULL row yields a null LeagueEntity, but it still gets an
                            // entry with its season list.
                            if (!leagueCursor.isNull(leagueIdIndex) || !leagueCursor.isNull(leagueCountryIdIndex) || !leagueCursor.isNull(leagueLeagueIdIndex) || !leagueCursor.isNull(leagueNameIndex) || !leagueCursor.isNull(leagueLogoIndex) || !leagueCursor.isNull(leagueDefaultIndex)) {
                                final String tmpId;
                                if (leagueCursor.isNull(leagueIdIndex)) {
                                    tmpId = null;
                                } else {
                                    tmpId = leagueCursor.getString(leagueIdIndex);
                                }
                                final String tmpCountryId;
                                if (leagueCursor.isNull(leagueCountryIdIndex)) {
                                    tmpCountryId = null;
                                } else {
                                    tmpCountryId = leagueCursor.getString(leagueCountryIdIndex);
                                }
                                final long tmpLeagueId;
                                tmpLeagueId = leagueCursor.getLong(leagueLeagueIdIndex);
                                final String tmpName;
                                if (leagueCursor.isNull(leagueNameIndex)) {
                                    tmpName = null;
                                } else {
                                    tmpName = leagueCursor.getString(leagueNameIndex);
                                }
                                final String tmpLogo;
                                if (leagueCursor.isNull(leagueLogoIndex)) {
                                    tmpLogo = null;
                                } else {
                                    tmpLogo = leagueCursor.getString(leagueLogoIndex);
                                }
                                final boolean tmpDefault;
                                final int tmp;
                                tmp = leagueCursor.getInt(leagueDefaultIndex);
                                tmpDefault = tmp != 0;
                                league = new LeagueEntity(tmpId, tmpCountryId, tmpLeagueId, tmpName, tmpLogo, tmpDefault);
                            } else {
                                league = null;
                            }
                            // A league with no seasons gets an empty list, never null.
                            ArrayList<SeasonEntity> seasons = seasonsMap.get(leagueCursor.getString(leagueIdIndex));
                            if (seasons == null) {
                                seasons = new ArrayList<>();
                            }
                            final LeagueAndSeasons leagueAndSeasons = new LeagueAndSeasons(league, seasons);
                            leagues.add(leagueAndSeasons);
                        }
                        database.setTransactionSuccessful();
                        return leagues;
                    } finally {
                        leagueCursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insertCountry(final CountryEntity country, Continuation<? super Unit> continuation) {
        // Runs off the caller's thread and suspends until the write commits. A failure rolls back
        // the single insert.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    countryInsertionAdapter.insert(country);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertLeague(final LeagueEntity league, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    leagueInsertionAdapter.insert(league);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSeasons(final List<SeasonEntity> seasons, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All seasons go in one transaction, so either all of the list is written or
                    // none of it.
                    seasonInsertionAdapter.insert(seasons);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCountries(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally, after endTransaction,
                // so the shared statement is returned even when the delete throws.
                SupportSQLiteStatement statement = deleteCountriesStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteCountriesStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLeagues(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = deleteLeaguesStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteLeaguesStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSeasons(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = deleteSeasonsStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteSeasonsStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Fills each list in leaguesMap in place with the leagues whose countryID equals its key.
     * Nested seasons are loaded too. An empty map issues no query.
     */
    public final void loadLeagues(@NonNull final ArrayMap<String, ArrayList<LeagueAndSeasons>> leaguesMap) {
        final Set<String> keys = leaguesMap.keySet();
        if (keys.isEmpty()) return;

        // Large key sets are loaded in batches of at most 999 keys
        if (leaguesMap.size() > 999) {
            // 999 matches SQLite's default limit on bound parameters. For example, 2500 keys run
            // as batches of 999, 999 and 502.
            final ArrayMap<String, ArrayList<LeagueAndSeasons>> tmpMap = new ArrayMap<>(999);
            int frags = leaguesMap.size();
            int i = 0;
            int tmpIndex = 0;
            while (i < frags) {
                // The batch map shares the caller's list objects, so rows the recursive call adds
                // land in leaguesMap.
                tmpMap.put(leaguesMap.keyAt(i), leaguesMap.valueAt(i));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadLeagues(tmpMap);
                    // Clearing drops only the batch's references. Lists already filled stay in
                    // leaguesMap.
                    tmpMap.clear();
                    tmpIndex = 0;
                }
                i++;
            }
            // Loads the remainder after the last full batch of 999.
            if (tmpIndex > 0) {
                loadLeagues(tmpMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`countryID`,`leagueID`,`name`,`logo`,`isDefault` FROM `leagues` WHERE `countryID` IN (");
        final int _inputSize = keys.size();
        // Adds one placeholder per key. For example, 3 keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : keys) {
            // A null key binds NULL, which IN never matches, so that key's list stays empty.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor cursor = DBUtil.query(database, _statement, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(cursor, "countryID");
            // If the key column is absent, no list is filled.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int leagueCountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryID");
            final int leagueLeagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueID");
            final int leagueNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int leagueLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            final int leagueDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final ArrayMap<String, ArrayList<SeasonEntity>> _seasonsMap = new ArrayMap<>();
            // Gathers this batch's league ids so their seasons load in one call before any entity
            // is built.
            while (cursor.moveToNext()) {
                final String key = cursor.getString(leagueIdIndex);
                if (_seasonsMap.get(key) == null) {
                    _seasonsMap.put(key, new ArrayList<SeasonEntity>());
                }
            }
            // Rewinds to before the first row so the building pass sees every league again.
            cursor.moveToPosition(-1);
            loadSeasons(_seasonsMap);
            while (cursor.moveToNext()) {
                final String _key = cursor.getString(_itemKeyIndex);
                final ArrayList<LeagueAndSeasons> _tmpRelation = leaguesMap.get(_key);
                // Rows whose countryID is not a requested key are skipped.
                if (_tmpRelation != null) {
                    final LeagueEntity _tmpLeague;
                    // An all-NULL row becomes a null league but is still added.
                    if (!cursor.isNull(leagueIdIndex) || !cursor.isNull(leagueCountryIdIndex) || !cursor.isNull(leagueLeagueIdIndex) || !cursor.isNull(leagueNameIndex) || !cursor.isNull(leagueLogoIndex) || !cursor.isNull(leagueDefaultIndex)) {
                        final String _tmpId;
                        if (cursor.isNull(leagueIdIndex)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(leagueIdIndex);
                        }
                        final String _tmpCountryId;
                        if (cursor.isNull(leagueCountryIdIndex)) {
                            _tmpCountryId = null;
                        } else {
                            _tmpCountryId = cursor.getString(leagueCountryIdIndex);
                        }
                        final long _tmpLeagueId;
                        _tmpLeagueId = cursor.getLong(leagueLeagueIdIndex);
                        final String _tmpName;
                        if (cursor.isNull(leagueNameIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(leagueNameIndex);
                        }
                        final String _tmpLogo;
                        if (cursor.isNull(leagueLogoIndex)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = cursor.getString(leagueLogoIndex);
                        }
                        final boolean _tmpDefault;
                        final int _tmp;
                        _tmp = cursor.getInt(leagueDefaultIndex);
                        _tmpDefault = _tmp != 0;
                        _tmpLeague = new LeagueEntity(_tmpId, _tmpCountryId, _tmpLeagueId, _tmpName, _tmpLogo, _tmpDefault);
                    } else {
                        _tmpLeague = null;
                    }
                    // A league with no seasons gets an empty list, never null.
                    ArrayList<SeasonEntity> seasons = _seasonsMap.get(cursor.getString(leagueIdIndex));
                    if (seasons == null) {
                        seasons = new ArrayList<>();
                    }

                    final LeagueAndSeasons _leagueAndSeasons = new LeagueAndSeasons(_tmpLeague, seasons);
                    _tmpRelation.add(_leagueAndSeasons);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in map in place with the seasons whose leagueID equals its key. An empty map
     * issues no query.
     */
    public final void loadSeasons(@NonNull final ArrayMap<String, ArrayList<SeasonEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) return;


        // Large key sets are loaded in batches of at most 999 keys
        if (map.size() > 999) {
            // Batching here follows the same 999-key rule as loadLeagues. The shared lists receive
            // the rows.
            final ArrayMap<String, ArrayList<SeasonEntity>> tmpMap = new ArrayMap<>(999);
            int frags = map.size();
            int i = 0;
            int tmpIndex = 0;
            while (i < frags) {
                tmpMap.put(map.keyAt(i), map.valueAt(i));
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadSeasons(tmpMap);
                    tmpMap.clear();
                    tmpIndex = 0;
                }
                i++;
            }
            if (tmpIndex > 0) {
                loadSeasons(tmpMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings` FROM `seasons` WHERE `leagueID` IN (");
        final int _inputSize = keySet.size();
        // Adds one placeholder per key, bound in key-set order below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : keySet) {
            // A null key binds NULL and never matches, leaving that list empty.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int leagueIdIndex = CursorUtil.getColumnIndex(cursor, "leagueID");
            // If the key column is absent, every list stays empty.
            if (leagueIdIndex == -1) {
                return;
            }
            final int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int seasonLeagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueID");
            final int seasonSeasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonID");
            final int seasonStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            final int seasonEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
            final int seasonCurrentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            final int seasonProvideStandingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provideStandings");
            while (cursor.moveToNext()) {
                final String _key = cursor.getString(leagueIdIndex);
                final ArrayList<SeasonEntity> _tmpRelation = map.get(_key);
                // Seasons for leagues outside the requested keys are skipped. Unlike leagues, a
                // matching season row is always built, even when its columns are NULL.
                if (_tmpRelation != null) {
                    final SeasonEntity _season;
                    final String _tmpId;
                    if (cursor.isNull(seasonIdIndex)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getString(seasonIdIndex);
                    }
                    final String _tmpLeagueId;
                    if (cursor.isNull(seasonLeagueIdIndex)) {
                        _tmpLeagueId = null;
                    } else {
                        _tmpLeagueId = cursor.getString(seasonLeagueIdIndex);
                    }
                    final long _tmpSeason;
                    _tmpSeason = cursor.getLong(seasonSeasonIdIndex);
                    final long _tmpStartTime;
                    _tmpStartTime = cursor.getLong(seasonStartIndex);
                    final long _tmpEndTime;
                    _tmpEndTime = cursor.getLong(seasonEndIndex);
                    final boolean _tmpIsCurrent;
                    final int _tmp;
                    // Nonzero means true for both flags, matching how they are bound on insert.
                    _tmp = cursor.getInt(seasonCurrentIndex);
                    _tmpIsCurrent = _tmp != 0;
                    final boolean _tmpProvidesStandings;
                    final int _tmpStandings;
                    _tmpStandings = cursor.getInt(seasonProvideStandingsIndex);
                    _tmpProvidesStandings = _tmpStandings != 0;
                    _season = new SeasonEntity(_tmpId, _tmpLeagueId, _tmpSeason, _tmpStartTime, _tmpEndTime, _tmpIsCurrent, _tmpProvidesStandings);
                    _tmpRelation.add(_season);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
