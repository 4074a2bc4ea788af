// Stand-ins for the three base interfaces that descriptors/*.kt extend or name as property types
// (the library originals are not known). Nothing calls a member on them, so
// they are empty. DescriptorLike is the root the descriptor interfaces extend, ClassifierLike is shared by
// ClassDescriptorDetails and TypeBound, and TypeReference is the type reference those files' properties hold.
package descriptors

interface DescriptorLike

interface ClassifierLike

interface TypeReference
