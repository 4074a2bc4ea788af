/*
 * A classifier whose upper bounds are held as FunctionDescriptorLike values.
 */
package descriptors

import descriptors.ClassifierLike

interface TypeBound : ClassifierLike {
    val upperBounds: Collection<FunctionDescriptorLike>
}
