// Stand-in for the Mobile Ads SDK's shaded copy of protobuf's ByteString (not served), as
// app/util/AppUtil.kt's escapeBytes reads it: d() = size(), b(i) = byteAt(i).
package g5

class u5_2(private val bytes: ByteArray) {
    fun d(): Int = bytes.size

    fun b(index: Int): Byte = bytes[index]
}
