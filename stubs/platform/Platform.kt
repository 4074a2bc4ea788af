// Stands for okio's private JvmOkio.kt helpers used by its SocketAsyncTimeout.
package platform

import java.util.logging.Logger

val logger: Logger = Logger.getLogger("okio.Okio")

/** Android's known socket-close failure: an AssertionError from getsockname. */
val AssertionError.isAndroidGetsocknameError: Boolean
    get() = cause != null && message?.contains("getsockname failed") ?: false
