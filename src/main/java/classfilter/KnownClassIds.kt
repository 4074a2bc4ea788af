package classfilter

import gb.d0_2
import wb.b_2

object KnownClassIds {
    /**
     * Duplicates collapse, and lookups do not depend on the order listed.
     */
    val knownClassIds: Set<b_2> = listOf(
        d0_2.a,
        d0_2.h,
        d0_2.i,
        d0_2.c,
        d0_2.d,
        d0_2.f
    ).mapTo(mutableSetOf()) { b_2.l(it) }

    /**
     * Not part of knownClassIds.
     */
    val fallbackClassId: b_2 = b_2.l(d0_2.g)
}
