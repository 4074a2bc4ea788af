/*
 * Decides, for a class and one of its simple functions, whether that function is kept. One filter
 * drops functions that carry the platform-dependent annotation, and the other keeps every
 * function.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface ClassFilter {
    /**
     * Both descriptors are passed to each check, but neither filter here reads classDescriptor.
     */
    fun shouldInclude(classDescriptor: ClassDescriptor, descriptor: SimpleFunctionDescriptor): Boolean

    /**
     * Includes a descriptor unless descriptor.getAnnotations() reports
     * PlatformDependentDeclarationFilterKt.PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME through hasAnnotation().
     */
    object ExcludeAnnotatedFilter : ClassFilter {
        override fun shouldInclude(
            classDescriptor: ClassDescriptor,
            descriptor: SimpleFunctionDescriptor
        ) = !descriptor.annotations.hasAnnotation(
            PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
        )
    }

    /**
     * Returns true for every pair, so no function is ever filtered out.
     */
    object AcceptAllFilter : ClassFilter {
        override fun shouldInclude(
            classDescriptor: ClassDescriptor,
            descriptor: SimpleFunctionDescriptor
        ) = true
    }
}
