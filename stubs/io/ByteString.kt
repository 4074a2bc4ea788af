// Stands for okio's ByteString, whose constructor and overridable members are internal in okio.
package io

import java.security.MessageDigest
import java.util.Base64

open class ByteString(@JvmField val data: ByteArray) {
    @Transient @JvmField var cachedHash: Int = 0

    open val size: Int get() = data.size

    open fun utf8(): String = String(data, Charsets.UTF_8)
    open fun base64(): String = Base64.getEncoder().encodeToString(data)
    open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))
    open fun internalArray(): ByteArray = data
    open fun getByte(pos: Int): Byte = data[pos]

    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEquals(otherOffset, data, offset, byteCount)

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { val b = data[it]; if (b in 65..90) (b + 32).toByte() else b })

    /** A plain ByteString writes like a SegmentedByteString of one segment. */
    open fun write(buffer: Buffer, offset: Int, byteCount: Int) =
        SegmentedByteString(arrayOf(data), intArrayOf(data.size, 0)).write(buffer, offset, byteCount)

    override fun equals(other: Any?): Boolean =
        other === this || (other is ByteString && other.size == data.size && other.rangeEquals(0, data, 0, data.size))

    override fun hashCode(): Int {
        if (cachedHash == 0) cachedHash = data.contentHashCode()
        return cachedHash
    }

    /**
     * This is always hex, while okio prints [size=0] when empty, [text=…] for short readable text,
     * and a shortened hex with the size for long data.
     */
    override fun toString(): String = "[hex=" + data.joinToString("") { "%02x".format(it) } + "]"

    companion object {
        @JvmField val EMPTY = ByteString(ByteArray(0))
    }
}

/** Throws when [offset, offset + byteCount) does not fit in size. */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean =
    (0 until byteCount).all { a[it + aOffset] == b[it + bOffset] }
