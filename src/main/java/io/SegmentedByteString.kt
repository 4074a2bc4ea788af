/*
 * Presents bytes held across several arrays as one ByteString without joining them. directory[i]
 * is segment i's cumulative end offset, and directory[segments.size + i] is where its bytes start
 * in that array. Reading, comparing, hashing, digesting and writing walk the segments from the one
 * that segment(pos) picks. Calls that need one flat array copy the bytes through toByteArray.
 */
package io

import java.security.MessageDigest
import util.segment

/**
 * A ByteString that segments other byte arrays.
 */
class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    /** Cumulative end offset of each segment, followed by each segment's start position in its array. */
    @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

  /**
   * Total length is the last cumulative end. For segments A (3 bytes from index 2) and B (4 bytes
   * from index 0), directory is [3, 7, 2, 0] and size is 7.
   */
  override val size get() :Int = directory[segments.size - 1]

  /**
   * utf8, base64, toAsciiLowercase and toString all build a new contiguous ByteString from a copy
   * and delegate to it.
   */
  override fun utf8(): String = toByteString().utf8()


  override fun digest(algorithm: String): ByteString {
    val digestBytes: ByteArray = MessageDigest.getInstance(algorithm).run {
      var pos = 0
      for (s in segments.indices) {
        val segmentPos = directory[segments.size + s]
        val nextSegmentOffset = directory[s]
        // The slice length is this segment's end offset minus the previous end, which pos carries.
        update(segments[s], segmentPos, nextSegmentOffset - pos)
        pos = nextSegmentOffset
      }
      digest()
    }
    return ByteString(digestBytes)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    } else if (other is ByteString && other.size == size &&
        rangeEquals(0, other, 0, size)) {
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    var result = cachedHash
    // A hash that works out to 0 is not told apart from "not yet computed", so it is computed
    // again on each call.
    if (result == 0) {
      result = 1
      var pos = 0
      for (s in segments.indices) {
        val segmentPos = directory[segments.size + s]
        val nextSegmentOffset = directory[s]
        val segment = segments[s]
        // This is an end index in the array, not a length: with start 2 and 3 bytes, indices 2 to
        // 4 are read.
        val segmentSize = nextSegmentOffset - pos + segmentPos
        for (j in segmentPos until segmentSize) {
          result = 31 * result + segment[j]
        }
        pos = nextSegmentOffset
      }
      cachedHash = result
    }
    return result
  }

  override fun base64(): String = toByteString().base64()

  /**
   * Returns a fresh copy on each call, so writes to it never reach the segments.
   */
  override fun internalArray(): ByteArray = toByteArray()

  /**
   * With directory [3, 7, 2, 0], pos 5 falls in segment 1: offset 3 and start 0 give B[5 - 3 + 0]
   * = B[2].
   */
  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(size.toLong(), pos.toLong(), 1)
    val segment = segment(pos)
    // Bytes before this segment; segment 0 has no earlier entry and starts at 0.
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
    // A negative offset or a range past the end returns false instead of throwing. The bounds for
    // other are checked by its own rangeEquals.
    if (offset < 0 || offset > size - byteCount) return false
    val limit = offset + byteCount
    var otherOffset = otherOffset
    var offset = offset
    var s = segment(offset)
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      // Stops at the requested limit or at this segment's end, whichever comes first, so each pass
      // compares one segment's slice at most.
      val nextSegmentOffset = minOf(limit, segmentSize + segmentOffset)
      val byteCount = nextSegmentOffset - offset

      if (!other.rangeEquals(otherOffset, segments[s], offset - segmentOffset + segmentPos, byteCount)) {
        return false
      }

      otherOffset += byteCount
      offset += byteCount
      s++
    }
    return true
  }

  override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    if (offset < 0 || offset > size - byteCount) return false
    // Both ranges are checked up front, so the loop never reads outside either array.
    if (otherOffset < 0 || otherOffset > other.size - byteCount) return false
    var s = segment(offset)
    val limit = offset + byteCount
    var offset = offset
    var otherOffset = otherOffset
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = minOf(limit, segmentSize + segmentOffset)
      val byteCount = nextSegmentOffset - offset

      if (!arrayRangeEquals(segments[s], offset - segmentOffset + segmentPos, other, otherOffset, byteCount)) {
        return false
      }

      otherOffset += byteCount
      offset += byteCount
      s++
    }
    return true
  }

  override fun toAsciiLowercase(): ByteString {
    return toByteString().toAsciiLowercase()
  }


  /**
   * Appends the range to buffer by wrapping each touched slice in a new Segment over the existing
   * array, without copying bytes. An empty buffer gets a one-node circular list. Later slices are
   * pushed after the tail, head.prev. buffer.size grows once by byteCount after all slices are
   * linked.
   */
  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    val limit = offset + byteCount
    var i = offset
    var s = segment(offset)
    while (i < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      val b = minOf(limit, segmentSize + segmentOffset) - i
      val pos = i - segmentOffset + segmentPos
      val seg = Segment(segments[s], pos, pos + b, true, false)

      if (buffer.head == null) {
        seg.prev = seg
        seg.next = seg
        buffer.head = seg
      }
      else {
        buffer.head!!.prev!!.push(seg)
      }
      i += b
      s++
    }

    buffer.size += byteCount.toLong()
  }

  fun toByteArray(): ByteArray {
    val result = ByteArray(size)
    var resultPos = 0
    // p holds the previous segment's cumulative end, so limit - p is this segment's byte count.
    var p = 0
    for (s in segments.indices) {
      val pos = directory[segments.size + s]
      val limit = directory[s]
      val segment = segments[s]
      val arraySize = limit - p
      segment.copyInto(result, resultPos, pos, pos + arraySize)
      resultPos += arraySize
      p = limit
    }
    return result
  }

  fun toByteString(): ByteString = ByteString(toByteArray())

  override fun toString(): String = toByteString().toString()
}
