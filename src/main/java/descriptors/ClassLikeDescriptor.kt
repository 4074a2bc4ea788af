package descriptors

import descriptors.l_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2

/**
 * This is returned by [ClassContainerDescriptor.getNestedClass].
 */
interface ClassLikeDescriptor : l_2 {
    val kind: ClassDescriptorDetails

    val isCompanion: Boolean

    val isInner: Boolean

    val constructors: Collection<NamedDeclaration>

    /**
     * classId is nullable, so callers must handle descriptors that have none.
     */
    val classId: b_2?
}
