package descriptors

import descriptors.l_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface ModuleLike : ClassContainerDescriptor, l_2 {
    val fqNameOf: c_2

    val subpackages: Collection<ModuleLike>

    /**
     * The predicate takes f_2 names, and matching members come back as ClassDescriptorDetails.
     */
    fun getMembers(nameFilter: (f_2) -> Boolean): Collection<ClassDescriptorDetails>
}
