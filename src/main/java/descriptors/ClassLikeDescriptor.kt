/*
 * An entry that reaches its full ClassDescriptorDetails through kind, with companion and inner
 * flags, named constructors and a nullable classId.
 */
package descriptors

import descriptors.DescriptorLike
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * This is returned by [ClassContainerDescriptor.getNestedClass].
 */
interface ClassLikeDescriptor : DescriptorLike {
    val kind: ClassDescriptorDetails

    val isCompanion: Boolean

    val isInner: Boolean

    val constructors: Collection<NamedDeclaration>

    val classId: ClassId?
}
