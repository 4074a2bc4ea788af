package descriptors

import descriptors.w_2

interface ConstructorLike : CallableContainer {
    val returnType: w_2

    /**
     * Nothing here stops more than one constructor from reporting isPrimary as true.
     */
    val isPrimary: Boolean
}
