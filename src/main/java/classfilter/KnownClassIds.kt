/*
 * Holds a fixed set of top-level class ids built from Java annotation names, and one separate id
 * for the repeatable annotation.
 */
package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

object KnownClassIds {
    /**
     * Names are mapped into a mutable set, so any duplicate ids collapse, and the result is
     * exposed as a read-only Set.
     */
    val knownClassIds: Set<ClassId> = listOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION
    ).mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    val fallbackClassId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
