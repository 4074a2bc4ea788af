package app.meta

import kotlin.reflect.jvm.internal.impl.types.SimpleType as l0_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2

interface TypeEnhancer {
    fun enhanceType(annotations: b_2, computedType: l0_2): l0_2

    /**
     * Returns the computed type unchanged and ignores the annotations.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhanceType(
            annotations: b_2,
            computedType: l0_2
        ) = computedType
    }
}
