package descriptors

import wb.b_2
import wb.f_2

interface DeclarationWithName : NamedDeclaration {
    /**
     * Separate from the inherited name; both are f_2 values and are not required to match.
     */
    val sourceName: f_2

    val classIdOf: b_2?
}
