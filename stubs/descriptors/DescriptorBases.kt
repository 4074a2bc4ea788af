// Stand-ins for the three base interfaces that descriptors/*.kt extend or name as property types
// (obfuscated; the library originals are not known). Nothing calls a member on them, so they are empty.
package descriptors

interface l_2

interface i_2

interface w_2
