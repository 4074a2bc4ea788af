package descriptors

import descriptors.l_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface Named : l_2 {
    /**
     * Same member as NamedDeclaration.name, but Named does not extend NamedDeclaration.
     */
    val name: f_2
}
