package com.sysavel.tr

import android.view.ContextThemeWrapper
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appThemeIsAMaterialComponentsTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val attrs = context.obtainStyledAttributes(intArrayOf(MaterialR.attr.colorPrimary, MaterialR.attr.isMaterialTheme))
        assertEquals(context.getColor(R.color.primary), attrs.getColor(0, 0))
        assertTrue(attrs.getBoolean(1, false))
        attrs.recycle()
    }
}
