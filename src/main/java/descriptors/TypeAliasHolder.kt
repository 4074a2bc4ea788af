/*
 * A TypeReference whose expanded type is nullable and so may be absent.
 */
package descriptors

import descriptors.TypeReference

interface TypeAliasHolder : TypeReference{
    val expandedType: TypeReference?
}
