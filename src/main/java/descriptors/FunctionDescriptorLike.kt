package descriptors

import descriptors.ClassifierLike
import descriptors.TypeReference

interface FunctionDescriptorLike : TypeReference {
    /**
     * returnTypeName and signature are plain strings, while parameter types are TypeReference values.
     */
    val returnTypeName: String

    val valueParameterTypes: List<TypeReference>

    val visibility: ClassifierLike?

    val hasStableParameterNames: Boolean

    val signature: String
}
