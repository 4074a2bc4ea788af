package descriptors

import descriptors.l_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as c1_2

interface Annotated : l_2 {
    val annotations: c1_2

    /**
     * isDeprecated, isHidden and isInline are independent flags, and none of them implies another.
     */
    val isDeprecated: Boolean

    val isHidden: Boolean

    val isInline: Boolean
}
