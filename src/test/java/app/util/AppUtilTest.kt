/*
 * Checks two helpers from app.util: checkSelfPermission, which needs both the granted permission
 * and an allowed app op, and escapeBytes, which renders bytes as a C-style escaped string.
 */
package app.util

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import com.google.android.gms.internal.ads.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun permissionNeedsTheGrantAndTheAppOp() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // The result is -1 before the grant, 0 once granted, and -2 when the app op is set to
        // ignored despite the grant.
        assertEquals(-1, checkSelfPermission(context, permission))
        shadowOf(context).grantPermissions(permission)
        assertEquals(0, checkSelfPermission(context, permission))
        context.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(-2, checkSelfPermission(context, permission))
    }

    @Test
    fun escapeBytesWritesCEscapesAndOctal() {
        // 7 becomes \a, 'a' stays as it is, the quote and the backslash each get a backslash, 0xC8
        // (200) becomes octal \310 and 0 becomes \000.
        val bytes = byteArrayOf(7, 'a'.code.toByte(), '"'.code.toByte(), '\\'.code.toByte(), 0xC8.toByte(), 0)
        assertEquals("\\aa\\\"\\\\\\310\\000", escapeBytes(ByteString(bytes)))
    }
}
