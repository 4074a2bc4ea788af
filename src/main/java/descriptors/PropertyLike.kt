package descriptors

/**
 * This is returned by [ClassDescriptorDetails.propertyNames].
 */
interface PropertyLike : CallableContainer, TypeParameterHolder {
    /**
     * This is kept separate from the typeParameters inherited through TypeParameterHolder, and
     * both are exposed.
     */
    val typeParameterRefs: List<ParameterLike>
}
