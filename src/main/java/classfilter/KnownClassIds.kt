package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames as d0_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2

object KnownClassIds {
    /**
     * Duplicates collapse, and lookups do not depend on the order listed.
     */
    val knownClassIds: Set<b_2> = listOf(
        d0_2.METADATA_FQ_NAME,
        d0_2.JETBRAINS_NOT_NULL_ANNOTATION,
        d0_2.JETBRAINS_NULLABLE_ANNOTATION,
        d0_2.TARGET_ANNOTATION,
        d0_2.RETENTION_ANNOTATION,
        d0_2.DOCUMENTED_ANNOTATION
    ).mapTo(mutableSetOf()) { b_2.topLevel(it) }

    /**
     * Not part of knownClassIds.
     */
    val fallbackClassId: b_2 = b_2.topLevel(d0_2.REPEATABLE_ANNOTATION)
}
