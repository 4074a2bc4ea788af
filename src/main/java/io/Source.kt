/*
 * Reads bytes into an okio Buffer and exposes a Timeout; closable.
 */
package io

import java.io.Closeable
import okio.Buffer
import okio.Timeout

interface Source: Closeable {
  fun read(sink: Buffer, byteCount: Long): Long

  @Throws(java.io.IOException::class)
  override fun close()

  fun timeout(): Timeout
}
