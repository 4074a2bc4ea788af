package app.meta

import kotlin.reflect.jvm.internal.impl.types.KotlinType as e0_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor as d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as q0_2

/**
 * Supplies function names, supertypes, functions and constructors for a class descriptor.
 */
interface ClassMembersProvider {
    fun getFunctionNames(classDescriptor: e_2): Collection<f_2>
    fun getSupertypes(classDescriptor: e_2): Collection<e0_2>
    fun getContributedFunctions(name: f_2, classDescriptor: e_2): Collection<q0_2>
    fun getConstructors(classDescriptor: e_2): Collection<d_2>

    /**
     * Answers every query with an empty list, so a class looks as if it has no members and no
     * supertypes.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getFunctionNames(classDescriptor: e_2) = emptyList<f_2>()
        override fun getSupertypes(classDescriptor: e_2) = emptyList<e0_2>()
        override fun getContributedFunctions(
            name: f_2,
            classDescriptor: e_2
        ) = emptyList<q0_2>()
        override fun getConstructors(classDescriptor: e_2) = emptyList<d_2>()
    }
}
