package app.util

import a4.t0_2
import a4.x0_2
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import androidx.core.app.AppOpsManagerCompat
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as o0_2
import com.google.android.gms.internal.ads.v_2
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation as b_2
import g5.u5_2
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope as n0_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import y3.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a_2
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as b0_2
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as e_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as h_2
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as k_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as z0_2
import z4.aa1
import z4.b41
import z4.be0
import z4.cq
import z4.d61
import z4.ea1
import z4.fb1
import z4.ge0
import z4.h61
import z4.jf0
import z4.k31
import z4.m31
import z4.pg1
import z4.q31
import z4.qo
import z4.r61
import z4.s31
import z4.s40
import z4.t31
import z4.z30
import z4.zk

fun <T> copyOfArray(os: Array<T>, newSize: Int): Array<T> {
    return Arrays.copyOf(os, newSize)
}

@Suppress("UNCHECKED_CAST")
fun <E> createArray(capacity: Int): Array<E> {
    // Every slot starts as null whatever E is, so callers must fill slots before reading them as
    // non-null.
    require(capacity >= 0) { "capacity must be non-negative." }
    return arrayOfNulls<Any>(capacity ) as Array<E>
}

/**
 * Returns 0 when granted. Returns -1 when the runtime check fails or no package exists for the
 * uid. Returns -2 for any non-zero app-op mode.
 */
fun checkSelfPermission(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val sdkInt = Build.VERSION.SDK_INT
    // App-op lookup runs only on API 23 and up; below that op stays null and the runtime check
    // alone decides.
    val op = if (sdkInt >= 23) AppOpsManager.permissionToOp(permission) else null
    // Permissions without an app op are granted once the runtime check passes.
    if (op == null) {
        return 0
    }
    if (packageName == null) {
        // With no package name, the first package sharing this uid is checked; an empty or null
        // list counts as denied.
        val packagesForUid = context.packageManager.getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.size <= 0) {
            return -1
        }
        packageName = packagesForUid[0]
    }
    // uid was read from myUid, so this only tests whether the context's package equals
    // packageName.
    val mode = if (android.os.Process.myUid() == uid && context.packageName == packageName) {
        if (sdkInt >= 29) {
            val manager = context.getSystemService(AppOpsManager::class.java)
            // On API 29 and up the op is checked for the calling uid first; only if that passes
            // (0) is it checked again for this process's uid.
            var result = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
            if (result == 0) {
                result = manager.checkOpNoThrow(op, uid, context.opPackageName)
            }
            result
        } else {
            AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
        }
    } else {
        AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
    }
    return if (mode == 0) 0 else -2
}

fun createValueParameters(
    newValueParametersTypes: Collection<ib.h_2>,
    oldValueParameters: Collection<z0_2>,
    owner: a_2
): List<z0_2> {
    newValueParametersTypes.size
    oldValueParameters.size
    // zip pairs types with old parameters by position and drops the extras of the longer
    // collection.
    return newValueParametersTypes.zip(oldValueParameters).map { (type, valueParameter) ->
        o0_2(
            owner, null,
            valueParameter.index, valueParameter.annotations, valueParameter.name,
            type.a, type.b, valueParameter.isCrossinline, valueParameter.isNoinline,
            if (valueParameter.varargElementType != null) DescriptorUtilsKt.getModule(owner).builtIns.getArrayElementType(type.a) else null,
            valueParameter.source
        )
    }
}

fun findSupertypeClass(descriptor: e_2): n0_2? {
    var superClass: e_2? = null
    // Takes the first supertype that passes zb.f_2.o and skips those where va.g_2.z holds. It
    // climbs until a class yields an n0_2 and returns null when none qualifies.
    for (type in descriptor.defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(type)) continue
        val classifier = type.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(classifier)) {
            superClass = classifier as e_2
            break
        }
    }
    if (superClass == null) return null
    return (superClass.staticScope as? n0_2) ?: findSupertypeClass(superClass)
}

fun getOuterClass(descriptor: k_2): h_2? {
    // Climbs containers up to the one whose own container is a d0_2, and returns it only if it is
    // an h_2.
    val containingClass = descriptor.containingDeclaration
    return if (containingClass == null || descriptor is d0_2) null else
        if (containingClass.containingDeclaration !is d0_2) getOuterClass(containingClass)
        else if (containingClass is h_2) containingClass else null
}

fun <E> clearElement(os: Array<E?>, index: Int) {
    os[index] = null
}

fun <E> clearRange(os: Array<E?>, from: Int, to: Int) {
    // from is inclusive and to is exclusive.
    for (index in from until to) clearElement(os, index)
}

fun b0_2.findClassByFqName(fqName: c_2, location: b_2): e_2? {
    if (fqName.isRoot) return null

    // First looks up the last segment in the parent's z0 scope. Failing that, it resolves the
    // parent as a class recursively and searches its y0 scope. Null at the root.
    return getPackage(fqName.parent()).memberScope
        .getContributedClassifier(fqName.shortName(), location) as? e_2 ?: findClassByFqName(
        fqName.parent(),
        location
    )?.unsubstitutedInnerClassesScope?.getContributedClassifier(
        fqName.shortName(),
        location
    ) as? e_2
}

fun escapeBytes(bytes: u5_2): String {
    // The capacity is only a starting size, because an escaped byte appends up to four chars.
    val builder = StringBuilder(bytes.d())
    for (i in 0 until bytes.d()) {
        val b = bytes.b(i)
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
                    builder.append(b.toInt().toChar())
                } else {
                    // Bytes 0x80 to 0xFF are negative as Byte, so they fail the range test and
                    // land here too; masking with 0xFF turns them back into 128 to 255 before
                    // shifting.
                    builder.append('\\')
                    // Non-printable bytes become three octal digits: 200 (0xC8) splits into 3, 1,
                    // 0 and is written as "\310".
                    builder.append(('0'.code + (0xFF and b.toInt() shr 6)).toChar())
                    builder.append(('0'.code + (7 and (0xFF and b.toInt() shr 3))).toChar())
                    builder.append(('0'.code + (7 and (0xFF and b.toInt()))).toChar())
                }
        }
    }
    return builder.toString()
}

fun fetchAdResponse(
    context: Context?,
    useWebView: Int,
    timeoutMs: Int,
    url: String?,
    adJson: String?,
    listener: aa1?
): fb1 {
    val task = ea1(context, 1, timeoutMs, url, adJson, listener)
    var response: fb1? = null
    try {
        // The wait is a fixed 50000 ms, and timeoutMs is only handed to the task. On interrupt,
        // 2009 is logged and response stays null.
        response = task.d.poll(50000L, TimeUnit.MILLISECONDS)
    } catch (e: InterruptedException) {
        task.c(2009, task.g, e)
    }
    // Logged with 3004 after every wait, whether or not a response came back.
    task.c(3004, task.g, null)
    if (response != null) {
        // aa1.e is set only when a response arrived: 3 for type 7, otherwise 2.
        when (response.t) {
            7 -> {
                aa1.e = 3
            }
            else -> {
                aa1.e = 2
            }
        }
    }

    // This fallback keeps the result non-null after a timeout or interrupt.
    if (response == null) {
        response = ea1.b()
    }
    return response

}

fun logDebug(msg: String) {
    if (cq.a.o() as Boolean) {
        t0_2.d(msg)
    }
}

fun <AppOpenAdRequestComponent : jf0<AppOpenAd>, AppOpenAd : ge0> loadAppOpenAd(
    context: Context?,
    adRequest: d61,
    loader: r61
): b41<AppOpenAdRequestComponent, AppOpenAd> {
    val settings: z30?
    if (zk.d.c.a(qo.c4)) {
        settings = (q_2.B.g.f() as x0_2).o()
    } else {
        val store = q_2.B.g.f() as x0_2
        settings = synchronized(store.a) {
            store.l
        }
    }
    val enabled = settings != null && settings.j

    // Loads only when qo.s4 is positive and, if qo.b4 is on, the settings are enabled; otherwise a
    // bare s31 is returned.
    if (zk.d.c.a(qo.s4) > 0 && (!zk.d.c.a(qo.b4) || enabled)) {
        val holder = k31<AppOpenAdRequestComponent>()
        val request = loader.a(v_2.AppOpen, context, adRequest, m31(holder))
        val executor: pg1 = s40.a
        return be0(
            t31(s31<AppOpenAdRequestComponent, AppOpenAd>()),
            q31(request.a, executor),
            request.b,
            (request.a as h61).b.x,
            executor
        )
    }
    return s31()
}
