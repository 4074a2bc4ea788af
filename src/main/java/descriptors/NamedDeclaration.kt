package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name as f_2

/**
 * Shared base of NamedWithContainer and DeclarationWithName; name is never null.
 */
interface NamedDeclaration {
    val name: f_2
}
