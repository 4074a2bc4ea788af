// Stand-ins for Mobile Ads SDK internals (obfuscated, not served) that app/util/AppUtil.kt calls:
// the ad-response fetch task (ea1, its response fb1, its listener aa1), the debug-log flag (cq), the
// flags and their reader (qo, zk), and the app-open ad load pipeline (the rest). Plain: there is no
// ad service, so a fetch gets the empty response at once and an app-open load answers no ad.
package z4

import android.content.Context
import android.util.Log
import com.google.android.gms.internal.ads.v_2
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue

class ea1(context: Context?, version: Int, timeoutMs: Int, url: String?, adJson: String?, listener: aa1?) {
    val d: BlockingQueue<fb1> = LinkedBlockingQueue()
    val g: Long = System.currentTimeMillis()

    // Binding the ad service fails at once (there is none), which queues the empty response.
    init {
        d.put(b())
    }

    fun c(code: Int, start: Long, e: Throwable?) {
        Log.d("ea1", "event $code after ${System.currentTimeMillis() - start} ms", e)
    }

    companion object {
        fun b() = fb1(0)
    }
}

class fb1(val t: Int)

class aa1 {
    companion object {
        var e = 0
    }
}

class cq(private val value: Any) {
    fun o(): Any = value

    companion object {
        val a = cq(false)
    }
}

class qo<T>(val d: T) {
    companion object {
        val c4 = qo(false)
        val s4 = qo(1)
        val b4 = qo(false)
    }
}

class zk {
    val c = Reader()

    class Reader {
        fun <T> a(flag: qo<T>): T = flag.d
    }

    companion object {
        val d = zk()
    }
}

class z30(val j: Boolean)

interface jf0<A>

open class ge0

class d61

interface b41<C, A>

class s31<C, A> : b41<C, A>

class t31(val a: s31<*, *>)

class k31<C>

class m31(val a: k31<*>)

fun interface pg1 : Executor

object s40 {
    val a = pg1 { it.run() }
}

class h61(val b: Config) {
    class Config(val x: Any?)
}

class r61 {
    class Request(val a: Any, val b: Any?)

    // With no ad service there is nothing to load: the request carries no ad configuration.
    fun a(format: v_2, context: Context?, request: d61, listener: m31) = Request(h61(h61.Config(null)), null)
}

class q31(val a: Any, val b: pg1)

class be0<C, A>(val a: t31, val b: q31, val c: Any?, val d: Any?, val e: pg1) : b41<C, A>
