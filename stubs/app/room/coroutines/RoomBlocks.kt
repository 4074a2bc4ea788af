// Stands for room-ktx (2.6.1) code that CoroutinesRoom.kt names but Room keeps internal, inlines or does not have:
// TransactionElement, the transaction and connection (query) dispatchers, the flow block and the cancellable callable block.
package app.room.coroutines

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The context element of a Room transaction. */
internal class TransactionElement(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>
    override val key: CoroutineContext.Key<TransactionElement> get() = Key
}

// Kept in the same map and under the same keys as room-ktx keeps its dispatchers.
internal val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") { transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher
internal val RoomDatabase.connectionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") { queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

/** Runs block once now and again whenever one of the tables changes. */
internal fun <R> createFlowBlock(db: RoomDatabase, tableNames: Array<String>, inTransaction: Boolean, block: () -> R): Flow<R> =
    CoroutinesRoom.createFlow(db, inTransaction, tableNames, Callable(block))

/** Resumes the continuation with the callable's result or its exception. */
internal fun <R> cancellableCallableBlock(
    continuation: CancellableContinuation<R>, dispatcher: ContinuationInterceptor, callable: Callable<R>, signal: CancellationSignal?
) {
    // Calls the callable at once on the calling thread and ignores the dispatcher and the signal.
    // In room-ktx, the call is instead launched on the dispatcher, and the signal is cancelled
    // when the continuation is cancelled.
    try {
        continuation.resume(callable.call())
    } catch (exception: Throwable) {
        continuation.resumeWithException(exception)
    }
}
