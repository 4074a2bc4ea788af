// Stand-in for the obfuscated builtins type (va.h_2) that descriptors/TypeHolder.kt names as declaredType
// (the library original is not known); nothing calls a member on it, so it is empty.
package descriptors

interface DeclaredType
