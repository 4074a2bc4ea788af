package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface DeclarationWithName : NamedDeclaration {
    /**
     * Separate from the inherited name; both are f_2 values and are not required to match.
     */
    val sourceName: f_2

    val classIdOf: b_2?
}
