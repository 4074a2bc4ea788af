/*
 * Operator invoke lets an implementer be called as predicate(element).
 */
package channels

public interface ElementPredicate<in E> {
    public operator fun invoke(element: E): Boolean
}
