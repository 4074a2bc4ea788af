/*
 * Combines nested-class lookup, annotations and a name with the owning ClassDescriptorDetails.
 */
package descriptors

interface CallableContainer : ClassContainerDescriptor, Annotated, Named {
    val classDescriptor: ClassDescriptorDetails
}
