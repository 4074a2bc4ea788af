package descriptors

import descriptors.i_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

/**
 * companionObject points back to this same type and may be null, so recursion through companions
 * must stop there.
 */
interface ClassDescriptorDetails : i_2, Annotated, TypeParameterHolder {
    val isEnum: Boolean

    val typeAliases: Collection<ConstructorLike>

    val nestedTypes: Collection<ValueParameterLike>

    val isSealed: Boolean

    val isData: Boolean

    /**
     * Holds PropertyLike objects, not plain names, while functionNames holds f_2 values.
     */
    val propertyNames: Collection<PropertyLike>

    val functionNames: Collection<f_2>

    val secondaryConstructors: Collection<FunctionDescriptorLike>

    val isInterface: Boolean

    val fqName: c_2

    val constructorsList: Collection<FunctionDescriptorLike>

    val companionObject: ClassDescriptorDetails?

    val sealedSubclasses: Collection<TypeParameterLike>

    val isValue: Boolean

    val arity: Int

    val isAbstract: Boolean
}
