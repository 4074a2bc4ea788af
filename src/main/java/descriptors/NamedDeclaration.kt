package descriptors

import wb.f_2

/**
 * Shared base of NamedWithContainer and DeclarationWithName; name is never null.
 */
interface NamedDeclaration {
    val name: f_2
}
