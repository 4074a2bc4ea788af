package descriptors

import descriptors.w_2

interface NamedWithContainer : NamedDeclaration {
    /**
     * Nullable, so a declaration may have no container.
     */
    val container: w_2?
}
