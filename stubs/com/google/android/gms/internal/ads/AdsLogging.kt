// Stand-ins for Mobile Ads SDK internals (not served) that app/util/AppUtil.kt calls: t0_2 is the
// SDK's debug logger, x0_2 its settings store (lock a, cached app settings l, o() reads them locked).
package a4

import android.util.Log
import z4.z30

object t0_2 {
    fun d(msg: String) {
        Log.d("Ads", msg)
    }
}

class x0_2 {
    val a = Any()

    var l: z30? = null

    fun o(): z30? = synchronized(a) { l }
}
