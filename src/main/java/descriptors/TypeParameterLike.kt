/*
 * A callable container whose upper bounds are ParameterLike values, with a reified flag and a
 * nullable bound type.
 */
package descriptors

import descriptors.TypeReference

interface TypeParameterLike : CallableContainer, TypeParameterHolder {
    val upperBounds: List<ParameterLike>

    val isReified: Boolean

    val upperBoundType: TypeReference?
}
