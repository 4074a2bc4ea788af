package descriptors

import descriptors.l_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2

/**
 * A container of [ClassLikeDescriptor]s.
 *
 * This is for example a [ModuleLike].
 */
interface ClassContainerDescriptor : l_2 {
    /**
     * The result is nullable, so callers must handle a name with no matching class.
     */
    fun getNestedClass(name: c_2): ClassLikeDescriptor?

    fun getNestedClasses(): Collection<ClassLikeDescriptor>

    fun hasNestedClasses(): Boolean
}
