/*
 * Implements the redirect DAO over RoomDatabase with three calls: a Flow reading the lowest-id row
 * of redirects, an insert-or-replace save and a delete-all clear. Both writes run through
 * CoroutinesRoom.execute inside a transaction. The invalidation tracker sees each write, which
 * makes the Flow query again and emit the new first row or null.
 */
package redirect.settings;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the stored redirect, written in the shape Room's compiler generates.
 */
public final class RedirectDao_Impl extends RedirectDao {
    public final RoomDatabase database;
    /**
     * Compiles the INSERT once and reuses the statement for every insert.
     */
    public final EntityInsertionAdapter<RedirectEntity> insertionAdapter;
    /**
     * Shared statement: acquire hands out the compiled DELETE, and release returns it for the next
     * call.
     */
    public final SharedSQLiteStatement clearStatement;

    public RedirectDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<RedirectEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // A nonzero id replaces the row already holding that id instead of adding a new
                // one.
                return "INSERT OR REPLACE INTO `redirects` (`id`,`iptvRedirectMessage`,`iptvRedirectURL`,`tvRedirectMessage`,`tvRedirectURL`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RedirectEntity entity) {
                // An id of 0 binds as NULL through nullif, so SQLite generates the id.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getIptvRedirectMessage());
                statement.bindString(3, entity.getIptvRedirectURL());
                statement.bindString(4, entity.getTvRedirectMessage());
                statement.bindString(5, entity.getTvRedirectURL());
            }
        };
        clearStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM redirects";
            }
        };
    }

    @Override
    public Flow<RedirectEntity> getRedirects() {
        // The lowest id wins when several rows exist. The query object is acquired once and reused
        // by every re-query of the Flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM redirects ORDER BY id ASC LIMIT 1", 0);
        // Re-queries whenever the redirects table changes; an empty table emits null.
        return CoroutinesRoom.createFlow(database, false, new String[]{"redirects"}, new Callable<RedirectEntity>() {
            @Override
            public RedirectEntity call() throws Exception {
                // The cursor is closed in finally on every run, including when
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new RedirectEntity(
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "iptvRedirectMessage")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "iptvRedirectURL")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tvRedirectMessage")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tvRedirectURL")));
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query only once the Callable is garbage collected, not after
                // each run, since the Flow runs it many times.
                query.release();
            }
        });
    }

    @Override
    public Object saveRedirect(final RedirectEntity redirect, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the row back.
                    insertionAdapter.insert(redirect);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearRedirects(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction and released in finally after it
                // ends, so it returns to the pool on failure too.
                SupportSQLiteStatement statement = clearStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows is dropped; an emptied table makes getRedirects
                    // emit null.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(statement);
                }
            }
        }, continuation);
    }
}
