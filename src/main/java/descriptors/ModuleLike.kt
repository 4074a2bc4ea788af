package descriptors

import descriptors.DescriptorLike
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ModuleLike : ClassContainerDescriptor, DescriptorLike {
    val fqNameOf: FqName

    val subpackages: Collection<ModuleLike>

    /**
     * The predicate takes Name values, and matching members come back as ClassDescriptorDetails.
     */
    fun getMembers(nameFilter: (Name) -> Boolean): Collection<ClassDescriptorDetails>
}
