/*
 * Descriptors that expose their type parameters as an ordered list of TypeBound values.
 */
package descriptors

import descriptors.DescriptorLike

interface TypeParameterHolder : DescriptorLike {
    val typeParameters: List<TypeBound>
}
