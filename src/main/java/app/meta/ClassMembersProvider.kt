/*
 * Answers four queries about a class: its function names, its supertypes, the functions
 * contributed under one name, and its constructors. Each query takes the ClassDescriptor it is
 * about.
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

interface ClassMembersProvider {
    fun getFunctionNames(classDescriptor: ClassDescriptor): Collection<Name>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    /**
     * Looks up functions under one name within the given class. The result is a collection because
     * several descriptors, such as overloads, can share that name.
     */
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    /**
     * Answers every query with an empty list, so a class seen through it shows no functions,
     * supertypes or constructors.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getFunctionNames(classDescriptor: ClassDescriptor) = emptyList<Name>()
        override fun getSupertypes(classDescriptor: ClassDescriptor) = emptyList<KotlinType>()
        override fun getContributedFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ) = emptyList<SimpleFunctionDescriptor>()
        override fun getConstructors(classDescriptor: ClassDescriptor) = emptyList<ClassConstructorDescriptor>()
    }
}
