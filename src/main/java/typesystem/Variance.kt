package typesystem

import kotlin.reflect.jvm.internal.impl.types.Variance as ProjectionKind

enum class Variance(@JvmField val label: String) {
    IN("in"),
    OUT("out"),
    /**
     * INV has an empty label, so toString prints nothing for invariant positions.
     */
    INV("");

    override fun toString(): String = label
}

// Maps by the declaration order of the ProjectionKind entries.
fun ProjectionKind.toVariance(): Variance = when(ordinal) {
    0 -> Variance.INV
    1 -> Variance.IN
    2 -> Variance.OUT
    else -> throw NoWhenBranchMatchedException()
}
