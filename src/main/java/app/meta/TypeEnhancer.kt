/*
 * Maps a computed SimpleType to a possibly adjusted one, given a ClassId. The identity enhancer
 * returns the computed type unchanged and ignores the ClassId.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface TypeEnhancer {
    fun enhanceType(annotations: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhanceType(
            annotations: ClassId,
            computedType: SimpleType
        ) = computedType
    }
}
