/*
 * A shared three-argument function that ignores its arguments and does nothing.
 */
package collectionutil

object NoOpFunction3 : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    }
}
