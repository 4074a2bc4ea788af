/*
 * Connects okio's AsyncTimeout to a socket. When the timeout fires, timedOut closes the socket so
 * that blocked I/O on it fails. newTimeoutException reports this as a SocketTimeoutException
 * carrying any cause.
 */
package io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import platform.isAndroidGetsocknameError
import platform.logger
import okio.AsyncTimeout

class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {

  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  override fun timedOut() {
    try {
      socket.close()
    } catch (e: java.lang.Exception) {
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError) {
        logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }
  }
}
