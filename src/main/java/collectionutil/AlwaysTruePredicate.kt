/*
 * A shared predicate that accepts every value, including null.
 */
package collectionutil

object AlwaysTruePredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
