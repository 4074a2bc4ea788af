/*
 * Wraps a coroutine context as a scope; close cancels the Job in that context, if it has one.
 */
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

public class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
