/*
 * A CallableContainer with a non-null TypeReference return type and a flag for the primary
 * constructor.
 */
package descriptors

import descriptors.TypeReference

interface ConstructorLike : CallableContainer {
    val returnType: TypeReference

    val isPrimary: Boolean
}
