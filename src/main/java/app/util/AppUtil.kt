/*
 * Gathers unrelated helpers: array copying, allocation and clearing; a permission check that
 * combines the runtime grant with the app op mode; Kotlin reflection descriptor helpers that
 * rebuild value parameters, walk superclasses and containers, and resolve classes by qualified
 * name; C-style escaping of bytes; a blocking fetch of an ad response; a flag-gated debug log; and
 * construction of an app-open ad load pipeline. The functions do not call one another, except that
 * clearRange calls clearElement and the two descriptor walkers call themselves. The only shared
 * state touched here is AdResponseListener.state, written by fetchAdResponse, and the ad flags and
 * settings read by logDebug and loadAppOpenAd.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.PermissionChecker
import com.google.android.gms.internal.ads.AdComponent
import com.google.android.gms.internal.ads.AdFormat
import com.google.android.gms.internal.ads.AdLoadPipeline
import com.google.android.gms.internal.ads.AdRequestComponent
import com.google.android.gms.internal.ads.AdRequestInfo
import com.google.android.gms.internal.ads.AdRequestLoader
import com.google.android.gms.internal.ads.AdResponse
import com.google.android.gms.internal.ads.AdResponseFetchTask
import com.google.android.gms.internal.ads.AdResponseListener
import com.google.android.gms.internal.ads.AdSettingsStore
import com.google.android.gms.internal.ads.AdsDebugLog
import com.google.android.gms.internal.ads.AdsExecutor
import com.google.android.gms.internal.ads.AdsExecutors
import com.google.android.gms.internal.ads.AdsFlag
import com.google.android.gms.internal.ads.AdsFlags
import com.google.android.gms.internal.ads.AdsServiceRegistry
import com.google.android.gms.internal.ads.AppOpenAdLoadPipeline
import com.google.android.gms.internal.ads.AppSettings
import com.google.android.gms.internal.ads.ByteString
import com.google.android.gms.internal.ads.ComponentHolder
import com.google.android.gms.internal.ads.ComponentListener
import com.google.android.gms.internal.ads.ComponentStage
import com.google.android.gms.internal.ads.DebugLogFlag
import com.google.android.gms.internal.ads.EmptyAdLoadPipeline
import com.google.android.gms.internal.ads.FallbackStage
import com.google.android.gms.internal.ads.LoadedAd
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import reflect.ValueParameterData

/**
 * Arrays.copyOf truncates when newSize is smaller and pads with nulls when it is larger, so
 * copying [a, b, c] to size 5 gives [a, b, c, null, null]. A negative newSize throws
 * NegativeArraySizeException.
 */
fun <T> copyOfArray(os: Array<T>, newSize: Int): Array<T> {
    return Arrays.copyOf(os, newSize)
}

/**
 * Every slot of the returned array starts null. A capacity of 0 yields an empty array, and a
 * negative capacity fails the require with IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun <E> createArray(capacity: Int): Array<E> {
    require(capacity >= 0) { "capacity must be non-negative." }
    return arrayOfNulls<Any>(capacity ) as Array<E>
}

/**
 * Checks in two stages: first the runtime grant for this pid and uid, then the app op tied to the
 * permission. The result is PERMISSION_DENIED when the grant fails or no package is found, and
 * PERMISSION_DENIED_APP_OP when the op mode is anything other than MODE_ALLOWED.
 */
fun checkSelfPermission(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PermissionChecker.PERMISSION_DENIED
    }
    val sdkInt = Build.VERSION.SDK_INT
    // permissionToOp exists only from M onward. Below M, op stays null, so older releases decide
    // on the runtime grant alone.
    val op = if (sdkInt >= Build.VERSION_CODES.M) AppOpsManager.permissionToOp(permission) else null
    // Permissions without an app op are granted once the runtime check passes.
    if (op == null) {
        return PermissionChecker.PERMISSION_GRANTED
    }
    // When the context reports no package name, the first package registered for the uid is used.
    // A missing or empty list counts as denied.
    if (packageName == null) {
        val packagesForUid = context.packageManager.getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.size <= 0) {
            return PermissionChecker.PERMISSION_DENIED
        }
        packageName = packagesForUid[0]
    }
    // For this uid and the context's own package on Q and later, the calling uid must be allowed
    // first, and only then is this uid checked with opPackageName. Every other path notes the op
    // through AppOpsManagerCompat's proxy call.
    val mode = if (android.os.Process.myUid() == uid && context.packageName == packageName) {
        if (sdkInt >= Build.VERSION_CODES.Q) {
            val manager = context.getSystemService(AppOpsManager::class.java)
            var result = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
            if (result == AppOpsManager.MODE_ALLOWED) {
                result = manager.checkOpNoThrow(op, uid, context.opPackageName)
            }
            result
        } else {
            AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
        }
    } else {
        AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
    }
    return if (mode == AppOpsManager.MODE_ALLOWED) PermissionChecker.PERMISSION_GRANTED
    else PermissionChecker.PERMISSION_DENIED_APP_OP
}

/**
 * Pairs new types with old descriptors by position. zip stops at the shorter collection, so any
 * extra entries on either side are dropped. Each result keeps the old index, annotations, name,
 * crossinline and noinline flags, and source, and takes its type and default-value flag from the
 * new data.
 */
fun createValueParameters(
    newValueParametersTypes: Collection<ValueParameterData>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    owner: CallableDescriptor
): List<ValueParameterDescriptor> {
    newValueParametersTypes.size
    oldValueParameters.size
    // A vararg element type is recomputed from the new type through the owner module's builtIns.
    // This happens only for parameters that were vararg before; all others get null.
    return newValueParametersTypes.zip(oldValueParameters).map { (type, valueParameter) ->
        ValueParameterDescriptorImpl(
            owner, null,
            valueParameter.index, valueParameter.annotations, valueParameter.name,
            type.type, type.hasDefaultValue, valueParameter.isCrossinline, valueParameter.isNoinline,
            if (valueParameter.varargElementType != null) DescriptorUtilsKt.getModule(owner).builtIns.getArrayElementType(type.type) else null,
            valueParameter.source
        )
    }
}

fun findSupertypeClass(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
    var superClass: ClassDescriptor? = null
    // Takes the first supertype that passes DescriptorUtils.isClassOrEnumClass and skips those
    // where KotlinBuiltIns.isAnyOrNullableAny holds. It climbs until a class yields a
    // LazyJavaStaticClassScope and returns null when none qualifies.
    for (type in descriptor.defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(type)) continue
        val classifier = type.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(classifier)) {
            superClass = classifier as ClassDescriptor
            break
        }
    }
    if (superClass == null) return null
    // If the superclass's staticScope is not a LazyJavaStaticClassScope, the search repeats from
    // that superclass, one level per call. It ends at the first class with no supertype passing
    // isClassOrEnumClass.
    return (superClass.staticScope as? LazyJavaStaticClassScope) ?: findSupertypeClass(superClass)
}

fun getOuterClass(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
    // Climbs containers up to the one whose own container is a PackageFragmentDescriptor, and
    // returns it only if it is a ClassifierDescriptor.
    val containingClass = descriptor.containingDeclaration
    // For a function f in class B nested in class A of package p, the container of f is B, and B's
    // container A is not a package fragment, so the call recurses on B. B's container A sits
    // directly under the package, so A is returned.
    return if (containingClass == null || descriptor is PackageFragmentDescriptor) null else
        if (containingClass.containingDeclaration !is PackageFragmentDescriptor) getOuterClass(containingClass)
        else if (containingClass is ClassifierDescriptor) containingClass else null
}

/**
 * An index outside the array throws ArrayIndexOutOfBoundsException.
 */
fun <E> clearElement(os: Array<E?>, index: Int) {
    os[index] = null
}

/**
 * from is inclusive and to is exclusive, so from >= to clears nothing.
 */
fun <E> clearRange(os: Array<E?>, from: Int, to: Int) {
    for (index in from until to) clearElement(os, index)
}

fun ModuleDescriptor.findClassByFqName(fqName: FqName, location: LookupLocation): ClassDescriptor? {
    if (fqName.isRoot) return null

    // First looks up the last segment in the parent's memberScope. Failing that, it resolves the
    // parent as a class recursively and searches its unsubstitutedInnerClassesScope. Null at the
    // root.
    return getPackage(fqName.parent()).memberScope
        .getContributedClassifier(fqName.shortName(), location) as? ClassDescriptor ?: findClassByFqName(
        fqName.parent(),
        location
    )?.unsubstitutedInnerClassesScope?.getContributedClassifier(
        fqName.shortName(),
        location
    ) as? ClassDescriptor
}

/**
 * The builder is sized to the byte count but grows as escapes add characters.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.byteAt(i)
        when (b) {
            7.toByte() -> builder.append("\\a")
            8.toByte() -> builder.append("\\b")
            9.toByte() -> builder.append("\\t")
            13.toByte() -> builder.append("\\r")
            10.toByte() -> builder.append("\\n")
            12.toByte() -> builder.append("\\f")
            11.toByte() -> builder.append("\\v")
            '\\'.code.toByte() -> builder.append("\\\\")
            '\''.code.toByte() -> builder.append("\\'")
            '"'.code.toByte() -> builder.append("\\\"")
            else ->                 // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printable.  Other byte values must be escaped.
                if (b >= 0x20 && b <= 0x7e) {
                    // Bytes are signed, so values 0x80 to 0xFF are negative and fall to the octal
                    // branch.
                    builder.append(b.toInt().toChar())
                } else {
                    builder.append('\\')
                    // Each byte is masked to 0 to 255 and split into three octal digits. For
                    // example, 0xFF gives 255 shr 6 = 3, 7 and (255 shr 3) = 7, and 7 and 255 = 7,
                    // producing \377. Byte 1 produces \001.
                    builder.append(('0'.code + (0xFF and b.toInt() shr 6)).toChar())
                    builder.append(('0'.code + (7 and (0xFF and b.toInt() shr 3))).toChar())
                    builder.append(('0'.code + (7 and (0xFF and b.toInt()))).toChar())
                }
        }
    }
    return builder.toString()
}

/**
 * Blocks until the task's responses queue yields an item or the wait expires, and always returns a
 * non-null AdResponse.
 */
fun fetchAdResponse(
    context: Context?,
    useWebView: Int,
    timeoutMs: Int,
    url: String?,
    adJson: String?,
    listener: AdResponseListener?
): AdResponse {
    val task = AdResponseFetchTask(context, 1, timeoutMs, url, adJson, listener)
    var response: AdResponse? = null
    try {
        // poll waits at most 50000 ms and returns null on timeout.
        response = task.responses.poll(50000L, TimeUnit.MILLISECONDS)
    } catch (e: InterruptedException) {
        // An interrupt is logged as event 2009 against the task's start time, and the function
        // continues with a null response.
        task.logEvent(2009, task.startMs, e)
    }
    // Event 3004 is logged on every path, whether the poll timed out, was interrupted or
    // succeeded.
    task.logEvent(3004, task.startMs, null)
    if (response != null) {
        // AdResponseListener.state is set only when a response arrived: 3 for type 7, otherwise 2.
        when (response.type) {
            7 -> {
                AdResponseListener.state = 3
            }
            else -> {
                AdResponseListener.state = 2
            }
        }
    }

    if (response == null) {
        // A timeout or interrupt falls back to AdResponseFetchTask.emptyResponse, so callers never
        // see null.
        response = AdResponseFetchTask.emptyResponse()
    }
    return response

}

fun logDebug(msg: String) {
    // The flag is read on every call, so changes to it take effect for the next message.
    if (DebugLogFlag.instance.get() as Boolean) {
        AdsDebugLog.debug(msg)
    }
}

fun <AppOpenAdRequestComponent : AdRequestComponent<AppOpenAd>, AppOpenAd : LoadedAd> loadAppOpenAd(
    context: Context?,
    adRequest: AdRequestInfo,
    loader: AdRequestLoader
): AdLoadPipeline<AppOpenAdRequestComponent, AppOpenAd> {
    val settings: AppSettings?
    if (AdsFlags.instance.reader.read(AdsFlag.readSettingsLocked)) {
        // With readSettingsLocked on, settings come from readAppSettings. Otherwise the
        // appSettings field is read while holding store.lock.
        settings = (AdsServiceRegistry.instance.settings.store() as AdSettingsStore).readAppSettings()
    } else {
        val store = AdsServiceRegistry.instance.settings.store() as AdSettingsStore
        settings = synchronized(store.lock) {
            store.appSettings
        }
    }
    // Missing settings count as disabled.
    val enabled = settings != null && settings.enabled

    // Loads only when AdsFlag.appOpenAdLoads is positive and, if AdsFlag.appOpenAdNeedsSettings
    // is on, the settings are enabled; otherwise a bare EmptyAdLoadPipeline is returned.
    if (AdsFlags.instance.reader.read(AdsFlag.appOpenAdLoads) > 0 && (!AdsFlags.instance.reader.read(AdsFlag.appOpenAdNeedsSettings) || enabled)) {
        // The holder is handed to the loader wrapped in a ComponentListener.
        val holder = ComponentHolder<AppOpenAdRequestComponent>()
        val request = loader.load(AdFormat.AppOpen, context, adRequest, ComponentListener(holder))
        val executor: AdsExecutor = AdsExecutors.shared
        // The pipeline carries an empty pipeline as its fallback stage, a component stage for the
        // loaded request component, the request extras and the ad config. All of these use the
        // single shared executor.
        return AppOpenAdLoadPipeline(
            FallbackStage(EmptyAdLoadPipeline<AppOpenAdRequestComponent, AppOpenAd>()),
            ComponentStage(request.component, executor),
            request.extras,
            (request.component as AdComponent).config.adConfig,
            executor
        )
    }
    // Reached when the load flag is not positive, or when settings are required but not enabled.
    return EmptyAdLoadPipeline()
}
