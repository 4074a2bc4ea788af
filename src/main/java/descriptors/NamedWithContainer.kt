/*
 * A named declaration whose container is a TypeReference, which may be null.
 */
package descriptors

import descriptors.TypeReference

interface NamedWithContainer : NamedDeclaration {
    val container: TypeReference?
}
