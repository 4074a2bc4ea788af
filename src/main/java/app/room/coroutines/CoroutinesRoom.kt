/*
 * Runs Room Callable work under coroutines. If the database is already in a transaction and open,
 * execute and executeWithCancellation call the work directly on the current thread. Otherwise they
 * pick a dispatcher: a TransactionElement in the coroutine context wins, and if there is none the
 * choice follows inTransaction. execute switches with withContext. The cancellable variant runs
 * the work in a GlobalScope job, and cancelling the caller cancels both that job and the
 * CancellationSignal.
 */
package app.room.coroutines

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

/**
 * The table names and transaction flag pass straight to createFlowBlock, which is given a block
 * that calls the callable.
 */
internal fun <R> createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    callable: Callable<R>
): Flow<R> = createFlowBlock(db, tableNames, inTransaction) {
    callable.call()
}

internal suspend fun <R> executeWithCancellation(
    db: RoomDatabase,
    inTransaction: Boolean,
    signal : CancellationSignal?,
    callable : Callable<R>
): R {
    if (db.inTransaction() && db.isOpen)
        return callable.call()

    val transactionElement = coroutineContext[TransactionElement.Key]
    // Transaction work goes to the transaction dispatcher and plain reads to the connection
    // dispatcher.
    // A running transaction's own dispatcher comes first.
    val currentDispatcher = transactionElement?.transactionDispatcher ?: if (inTransaction) {
        db.transactionDispatcher
    } else {
        db.connectionDispatcher
    }
    return suspendCancellableCoroutine { continuation ->
        val job = GlobalScope.launch(currentDispatcher) {
            cancellableCallableBlock(continuation, currentDispatcher, callable, signal)
        }
        // Cancellation stops the job and also signals the query, if a signal was given.
        continuation.invokeOnCancellation {
            job.cancel()
            signal?.cancel()
        }
    }
}

internal suspend fun <R> execute(
    db: RoomDatabase,
    inTransaction: Boolean,
    callable: Callable<R>
): R {
    if (db.inTransaction() && db.isOpen)
        return callable.call()

    val transactionElement: TransactionElement? = coroutineContext[TransactionElement.Key]

    // A running transaction's own dispatcher comes first.
    val currentDispatcher = transactionElement?.transactionDispatcher ?: if (inTransaction) {
        db.transactionDispatcher
    } else {
        db.connectionDispatcher
    }
    return withContext(currentDispatcher) {
        callable.call()
    }
}
