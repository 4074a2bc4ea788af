// Stand-ins for Mobile Ads SDK internals (obfuscated, not served) that app/util/AppUtil.kt calls:
// the ad-response fetch task (AdResponseFetchTask, its response AdResponse, its listener
// AdResponseListener), the debug-log flag (DebugLogFlag), the flags and their reader (AdsFlag,
// AdsFlags), and the app-open ad load pipeline (the rest). Plain: there is no ad service, so a fetch
// gets the empty response at once and an app-open load answers no ad.
package com.google.android.gms.internal.ads

import android.content.Context
import android.util.Log
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue

class AdResponseFetchTask(
    context: Context?, version: Int, timeoutMs: Int, url: String?, adJson: String?, listener: AdResponseListener?
) {
    val responses: BlockingQueue<AdResponse> = LinkedBlockingQueue()
    val startMs: Long = System.currentTimeMillis()

    // Binding the ad service fails at once (there is none), which queues the empty response.
    init {
        responses.put(emptyResponse())
    }

    fun logEvent(code: Int, start: Long, e: Throwable?) {
        Log.d("AdResponseFetchTask", "event $code after ${System.currentTimeMillis() - start} ms", e)
    }

    companion object {
        fun emptyResponse() = AdResponse(0)
    }
}

class AdResponse(val type: Int)

class AdResponseListener {
    companion object {
        var state = 0
    }
}

class DebugLogFlag(private val value: Any) {
    fun get(): Any = value

    companion object {
        val instance = DebugLogFlag(false)
    }
}

class AdsFlag<T>(val value: T) {
    companion object {
        val readSettingsLocked = AdsFlag(false)
        val appOpenAdLoads = AdsFlag(1)
        val appOpenAdNeedsSettings = AdsFlag(false)
    }
}

class AdsFlags {
    val reader = Reader()

    class Reader {
        fun <T> read(flag: AdsFlag<T>): T = flag.value
    }

    companion object {
        val instance = AdsFlags()
    }
}

class AppSettings(val enabled: Boolean)

interface AdRequestComponent<A>

open class LoadedAd

class AdRequestInfo

interface AdLoadPipeline<C, A>

class EmptyAdLoadPipeline<C, A> : AdLoadPipeline<C, A>

class FallbackStage(val pipeline: EmptyAdLoadPipeline<*, *>)

class ComponentHolder<C>

class ComponentListener(val holder: ComponentHolder<*>)

fun interface AdsExecutor : Executor

object AdsExecutors {
    val shared = AdsExecutor { it.run() }
}

class AdComponent(val config: Config) {
    class Config(val adConfig: Any?)
}

class AdRequestLoader {
    class LoadRequest(val component: Any, val extras: Any?)

    // With no ad service there is nothing to load: the request carries no ad configuration.
    fun load(format: AdFormat, context: Context?, request: AdRequestInfo, listener: ComponentListener) =
        LoadRequest(AdComponent(AdComponent.Config(null)), null)
}

class ComponentStage(val component: Any, val executor: AdsExecutor)

class AppOpenAdLoadPipeline<C, A>(
    val fallback: FallbackStage,
    val componentStage: ComponentStage,
    val extras: Any?,
    val adConfig: Any?,
    val executor: AdsExecutor
) : AdLoadPipeline<C, A>
