package classfilter

import gb.c0_2
import ja.r_2
import pb.n_2
import wb.b_2
import ya.r0_2

internal class ClassMatchVisitor(private val owner: r_2) : n_2.c_2 {

    // Sets the owner's flag when the visited annotation class matches
    override fun b(classId: b_2, context: r0_2): n_2.a_2? {
        // Other ids leave the flag as it was, so once set it stays true here.
        if (classId == c0_2.c) {
            owner.r = true
        }

        return null
    }

    /**
     * Left empty; only b changes owner's flag.
     */
    override fun a() {
    }
}
