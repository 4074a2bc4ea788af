/*
 * A parameter with a nullable owner TypeReference, a vararg flag and a Name, which is also a
 * nested-class container.
 */
package descriptors

import descriptors.TypeReference
import kotlin.reflect.jvm.internal.impl.name.Name

interface ParameterLike : ClassContainerDescriptor {
    val ownerType: TypeReference?
    val isVarargParam: Boolean
    val paramName: Name
}
