// Stands for okio's Buffer as its internals see it (head segment and size are internal in okio).
package io

class Buffer {
    @JvmField var head: Segment? = null
    @JvmField var size: Long = 0L
}
