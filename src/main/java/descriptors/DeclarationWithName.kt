package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

interface DeclarationWithName : NamedDeclaration {
    /**
     * Separate from the inherited name; both are Name values and are not required to match.
     */
    val sourceName: Name

    val classIdOf: ClassId?
}
