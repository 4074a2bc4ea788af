/*
 * A TypeReference that always carries a non-null DeclaredType.
 */
package descriptors

import descriptors.TypeReference
import descriptors.DeclaredType

interface TypeHolder : TypeReference {
    val declaredType: DeclaredType
}
