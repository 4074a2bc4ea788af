/*
 * A TypeReference with an extension flag and an optional dispatch receiver type.
 */
package descriptors

import descriptors.TypeReference

interface ReceiverDescriptor : TypeReference {
    val isExtension: Boolean
    val dispatchReceiver: TypeReference?
}
