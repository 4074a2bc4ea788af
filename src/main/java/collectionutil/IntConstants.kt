/*
 * Exposes the constant zero as a static Java field through JvmField.
 */
package collectionutil

object IntConstants {
    @JvmField val ZERO: Int = 0
}
