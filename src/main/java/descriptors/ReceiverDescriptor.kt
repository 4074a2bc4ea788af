package descriptors

import descriptors.w_2

interface ReceiverDescriptor : w_2 {
    val isExtension: Boolean
    /**
     * Nothing here ties isExtension to dispatchReceiver, so either can be set without the other.
     */
    val dispatchReceiver: w_2?
}
