/*
 * Base for any declaration that exposes a Name, with no other supertype.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name

interface NamedDeclaration {
    val name: Name
}
