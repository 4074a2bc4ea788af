package descriptors

import descriptors.w_2
import va.h_2

interface TypeHolder : w_2 {
    /**
     * Never null, unlike the nullable type references in TypeAliasHolder and ReceiverDescriptor.
     */
    val declaredType: h_2
}
