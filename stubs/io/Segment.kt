// Stands for okio's internal Segment: a slice of a byte array, linked into a buffer's circular list.
package io

class Segment(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField var shared: Boolean,
    @JvmField var owner: Boolean
) {
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)

    /** Links segment after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
