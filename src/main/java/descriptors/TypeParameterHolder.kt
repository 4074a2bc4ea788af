package descriptors

import descriptors.l_2

interface TypeParameterHolder : l_2 {
    /**
     * This is a List, so positional order is kept, unlike the Collection in TypeBound.upperBounds.
     */
    val typeParameters: List<TypeBound>
}
