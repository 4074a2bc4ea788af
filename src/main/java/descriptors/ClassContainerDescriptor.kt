package descriptors

import descriptors.DescriptorLike
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * A container of [ClassLikeDescriptor]s.
 *
 * This is for example a [ModuleLike].
 */
interface ClassContainerDescriptor : DescriptorLike {
    /**
     * The result is nullable, so callers must handle a name with no matching class.
     */
    fun getNestedClass(name: FqName): ClassLikeDescriptor?

    fun getNestedClasses(): Collection<ClassLikeDescriptor>

    fun hasNestedClasses(): Boolean
}
