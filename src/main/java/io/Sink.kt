/*
 * Byte destination fed from an okio Buffer, which can be flushed, closed and given a Timeout.
 */
package io

import java.io.Closeable
import java.io.Flushable
import okio.Buffer
import okio.Timeout

interface Sink: Closeable, Flushable {
  fun write(source: Buffer, byteCount: Long)

  override fun close()

  fun timeout(): Timeout

  @Throws(java.io.IOException::class)
  override fun flush()
}
