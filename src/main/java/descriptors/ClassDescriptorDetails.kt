/*
 * Describes a class through Boolean kind flags, its fqName, an arity, type parameters and
 * collections of members and constructors. The optional companion object is itself a
 * ClassDescriptorDetails, so the same queries apply to it.
 */
package descriptors

import descriptors.ClassifierLike
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassDescriptorDetails : ClassifierLike, Annotated, TypeParameterHolder {
    val isEnum: Boolean

    /**
     * The element types here differ from the names: typeAliases holds ConstructorLike values,
     * nestedTypes holds ValueParameterLike values.
     */
    val typeAliases: Collection<ConstructorLike>

    val nestedTypes: Collection<ValueParameterLike>

    val isSealed: Boolean

    val isData: Boolean

    /**
     * Holds PropertyLike objects, not plain names, while functionNames holds Name values.
     */
    val propertyNames: Collection<PropertyLike>

    val functionNames: Collection<Name>

    val secondaryConstructors: Collection<FunctionDescriptorLike>

    val isInterface: Boolean

    val fqName: FqName

    val constructorsList: Collection<FunctionDescriptorLike>

    /**
     * Null when the class has no companion object.
     */
    val companionObject: ClassDescriptorDetails?

    val sealedSubclasses: Collection<TypeParameterLike>

    val isValue: Boolean

    val arity: Int

    val isAbstract: Boolean
}
