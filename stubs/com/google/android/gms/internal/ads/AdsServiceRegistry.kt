// Stand-in for the Mobile Ads SDK's internal service registry singleton (not served): B is the
// instance, g.f() hands out the process-wide ad settings store (a4.x0_2) that loadAppOpenAd reads.
package y3

import a4.x0_2

class q_2 {
    val g = Settings()

    class Settings {
        private val store = x0_2()

        fun f(): Any = store
    }

    companion object {
        val B = q_2()
    }
}
