package descriptors

import descriptors.i_2
import descriptors.w_2

interface FunctionDescriptorLike : w_2 {
    /**
     * returnTypeName and signature are plain strings, while parameter types are w_2 values.
     */
    val returnTypeName: String

    val valueParameterTypes: List<w_2>

    val visibility: i_2?

    val hasStableParameterNames: Boolean

    val signature: String
}
