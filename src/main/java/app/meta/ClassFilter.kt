package app.meta

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as q0_2
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface ClassFilter {
    fun shouldInclude(classDescriptor: e_2, descriptor: q0_2): Boolean

    /**
     * Includes a descriptor unless descriptor.t() reports ExcludedAnnotation.FQ_NAME through l().
     */
    object ExcludeAnnotatedFilter : ClassFilter {
        override fun shouldInclude(
            classDescriptor: e_2,
            descriptor: q0_2
        ) = !descriptor.annotations.hasAnnotation(
            PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
        )
    }

    /**
     * Includes every descriptor; both arguments are ignored.
     */
    object AcceptAllFilter : ClassFilter {
        override fun shouldInclude(
            classDescriptor: e_2,
            descriptor: q0_2
        ) = true
    }
}
