// Stand-in for the builtins type that descriptors/TypeHolder.kt names as declaredType
// (the library original is not known); nothing calls a member on it, so it is empty.
package descriptors

interface DeclaredType
