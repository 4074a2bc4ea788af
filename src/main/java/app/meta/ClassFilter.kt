package app.meta

import ya.e_2
import ya.q0_2

interface ClassFilter {
    fun shouldInclude(classDescriptor: e_2, descriptor: q0_2): Boolean

    /**
     * Includes a descriptor unless descriptor.t() reports ExcludedAnnotation.FQ_NAME through l().
     */
    object ExcludeAnnotatedFilter : ClassFilter {
        override fun shouldInclude(
            classDescriptor: e_2,
            descriptor: q0_2
        ) = !descriptor.t().l(
            ExcludedAnnotation.FQ_NAME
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
