/*
 * A callable parameter with a non-null type plus default-value and vararg flags.
 */
package descriptors

import descriptors.TypeReference

interface ValueParameterLike : CallableContainer {
    val type: TypeReference

    val hasDefaultValue: Boolean

    val isVararg: Boolean
}
