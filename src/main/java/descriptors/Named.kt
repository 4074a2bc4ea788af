/*
 * Gives a descriptor a Name; NamedDeclaration declares the same property without extending
 * DescriptorLike.
 */
package descriptors

import descriptors.DescriptorLike
import kotlin.reflect.jvm.internal.impl.name.Name

interface Named : DescriptorLike {
    val name: Name
}
