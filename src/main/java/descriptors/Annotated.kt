/*
 * Adds an Annotations set plus deprecated, hidden and inline flags to a descriptor.
 */
package descriptors

import descriptors.DescriptorLike
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

interface Annotated : DescriptorLike {
    val annotations: Annotations

    val isDeprecated: Boolean

    val isHidden: Boolean

    val isInline: Boolean
}
