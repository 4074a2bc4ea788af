/*
 * Checks which thread the execute and executeWithCancellation helpers run a callable on, using
 * real in-memory Room databases built on a hand-written implementation class. Outside a
 * transaction the callable must leave the calling thread. Inside a transaction held by that
 * thread, or in a TransactionElement context, it must run on the transaction's thread.
 */
package vendored

import android.app.Application
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.room.coroutines.TransactionElement
import app.room.coroutines.execute
import app.room.coroutines.executeWithCancellation
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

abstract class ProbeDb : RoomDatabase()

/** Room finds a database's implementation by the _Impl suffix; this one has a single table t and opens like a generated one. */
@Suppress("ClassName")
class ProbeDb_Impl : ProbeDb() {
    /**
     * Goes through the configured factory, so the in-memory builder's null name gives an in-memory
     * SQLite database, created at version 1 with one table.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t(v INTEGER)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            // A generated implementation does the same on open: it keeps the opened database and
            // starts the invalidation tracker, which watches table t, on it.
            override fun onOpen(db: SupportSQLiteDatabase) { mDatabase = db; internalInitInvalidationTracker(db) }
        }).build())
    override fun createInvalidationTracker() = InvalidationTracker(this, "t")
    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendoredRoomTest {
    @Test
    fun executeRunsOnTheQueryDispatcherUnlessATransactionIsOpenHere() {
        // Robolectric runs the test on the main thread, and without allowMainThreadQueries
        // runInTransaction below would fail Room's main-thread check.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProbeDb::class.java).allowMainThreadQueries().build()
        val here = Thread.currentThread()
        val thread = Callable { Thread.currentThread() }
        assertNotEquals(here, runBlocking { execute(db, false, thread) })
        // runBlocking keeps the coroutine on this thread, which holds the open transaction, so the
        // callable is expected to run here.
        db.runInTransaction { assertEquals(here, runBlocking { execute(db, true, thread) }) }
        db.close()
    }

    @Test
    fun insideATransactionCoroutineTheCallsRunOnItsDispatcher() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProbeDb::class.java).build()
        val executor = Executors.newSingleThreadExecutor()
        // A single-thread executor keeps reusing one worker, so the thread captured here is the
        // one the dispatcher below runs on.
        val transactionThread = executor.submit(Callable { Thread.currentThread() }).get()
        val thread = Callable { Thread.currentThread() }
        runBlocking(TransactionElement(executor.asCoroutineDispatcher())) {
            assertEquals(transactionThread, execute(db, true, thread))
            assertEquals(transactionThread, executeWithCancellation(db, true, null, thread))
        }
        executor.shutdown()
        db.close()
    }
}
