package descriptors

import descriptors.w_2

interface ValueParameterLike : CallableContainer {
    /**
     * Never null, unlike the nullable type references in ParameterLike and TypeParameterLike.
     */
    val type: w_2

    val hasDefaultValue: Boolean

    val isVararg: Boolean
}
