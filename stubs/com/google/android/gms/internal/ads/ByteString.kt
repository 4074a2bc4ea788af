// Stand-in for the Mobile Ads SDK's shaded copy of protobuf's ByteString (not served), as
// app/util/AppUtil.kt's escapeBytes reads it: size() and byteAt(i).
package com.google.android.gms.internal.ads

class ByteString(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}
