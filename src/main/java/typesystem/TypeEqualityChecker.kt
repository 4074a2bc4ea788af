/*
 * Declares one equality check between two simple type markers.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

interface TypeEqualityChecker {
    fun areEqualTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
}
