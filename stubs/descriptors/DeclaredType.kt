// Stand-in for the obfuscated builtins type that descriptors/TypeHolder.kt names as declaredType
// (the library original is not known); nothing calls a member on it, so it is empty.
package va

interface h_2
