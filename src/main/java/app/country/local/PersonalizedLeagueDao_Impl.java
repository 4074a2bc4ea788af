/*
 * Runs the personalized-league queries against the Room database. Every method wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute, which suspends the caller until the Callable
 * has run. Reads acquire a pooled query, walk a cursor and release both in finally. The two writes
 * reuse an adapter or compiled statement built in the constructor, and they commit only when their
 * transaction body finishes without throwing.
 */
package app.country.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the personalized leagues, written in the shape Room's compiler generates. Each
 * write runs in its own transaction.
 */
public final class PersonalizedLeagueDao_Impl extends PersonalizedLeagueDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO and reused for every insertAll call; it compiles the statement from
     * createQuery and calls bind for each entity.
     */
    public final EntityInsertionAdapter<PersonalizedLeagueEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public PersonalizedLeagueDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<PersonalizedLeagueEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE matches the REPLACE conflict strategy: inserting an entity with id 7
                // when row 7 exists replaces that row with the new country and league values.
                return "INSERT OR REPLACE INTO `personalized_leagues` (`id`,`countryID`,`countryName`,`leagueID`,`leagueName`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PersonalizedLeagueEntity entity) {
                // An id of 0 binds as NULL through nullif, so SQLite generates the id.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getCountryID());
                statement.bindString(3, entity.getCountryName());
                statement.bindString(4, entity.getLeagueID());
                statement.bindString(5, entity.getLeagueName());
            }
        };
        // One compiled DELETE shared across calls; deleteAll acquires it and releases it again
        // after each use.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM personalized_leagues";
            }
        };
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM personalized_leagues", 0);
        return CoroutinesRoom.execute(database, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // COUNT(*) returns a single row, so an empty table reads 0 from that row; the
                    // fallback 0 applies only if the cursor has no row at all.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    // Releasing hands the query object back to Room's pool, and finally does this
                    // even when reading throws.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag routes this write through Room's transaction handling, and the callable
        // still opens its own explicit transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Success is marked only after the delete, so an exception skips it and
                    // endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<PersonalizedLeagueEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter inserts the list row by row inside this one transaction, so a
                    // failure on any row undoes the whole batch; an empty list commits nothing.
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PersonalizedLeagueEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM personalized_leagues", 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<PersonalizedLeagueEntity>>() {
            @Override
            public List<PersonalizedLeagueEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are found by name once, before the loop, and a missing column throws
                    // instead of reading the wrong index.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryID");
                    final int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
                    final int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueID");
                    final int leagueNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueName");
                    // Sized from the row count up front, so an empty table returns an empty list,
                    // not null.
                    final List<PersonalizedLeagueEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments follow the entity's field order: id, countryID,
                        // countryName, leagueID, leagueName.
                        result.add(new PersonalizedLeagueEntity(cursor.getLong(idIndex), cursor.getString(countryIdIndex),
                                cursor.getString(countryNameIndex), cursor.getString(leagueIdIndex), cursor.getString(leagueNameIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
