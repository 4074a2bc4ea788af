package descriptors

import descriptors.w_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface ParameterLike : ClassContainerDescriptor {
    /**
     * Nullable, so a parameter may have no owner type.
     */
    val ownerType: w_2?
    val isVarargParam: Boolean
    val paramName: f_2
}
