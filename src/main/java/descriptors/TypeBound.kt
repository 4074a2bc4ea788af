package descriptors

import descriptors.i_2

interface TypeBound : i_2 {
    /**
     * A Collection, not a List, so no index order is promised.
     */
    val upperBounds: Collection<FunctionDescriptorLike>
}
