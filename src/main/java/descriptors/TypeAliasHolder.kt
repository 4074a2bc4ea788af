package descriptors

import descriptors.w_2

interface TypeAliasHolder : w_2{
    /**
     * Nullable, so a holder may carry no expanded type.
     */
    val expandedType: w_2?
}
