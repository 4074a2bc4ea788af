// Stands for okio's internal SegmentedByteString.segment(pos): the index of the segment holding byte pos.
package util

import io.SegmentedByteString

fun SegmentedByteString.segment(pos: Int): Int {
    // The directory holds cumulative end offsets, so pos + 1 is searched for.
    val i = java.util.Arrays.binarySearch(directory, 0, segments.size, pos + 1)
    return if (i >= 0) i else i.inv()
}
