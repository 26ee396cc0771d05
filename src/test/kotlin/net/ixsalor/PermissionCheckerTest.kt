/*
 * Grants fine location to the test application, then calls withFineLocationPermission on the
 * permission checkers of two service containers. When the container is built with false, it runs
 * the action and reports nothing. When it is built with true, it returns the fallback and reports
 * one UNEXPECTED error naming the permission, even though the permission is granted.
 */
package net.ixsalor

import android.Manifest
import app.flow.ServiceContainer
import app.messaging.Error
import app.messaging.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {

    @Test
    fun disabledLocationDeniesGrantedLocationPermissionAndReportsIt() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val errors = ArrayList<Error>()

        val allowed = ServiceContainer(application, false).permissions
        assertEquals("here", allowed.withFineLocationPermission("none", { "here" }, { errors += it }))
        assertTrue(errors.isEmpty())

        val disabled = ServiceContainer(application, true).permissions
        assertEquals("none", disabled.withFineLocationPermission("none", { "here" }, { errors += it }))
        assertEquals(ErrorCode.UNEXPECTED.code, errors.single().code)
        assertTrue(errors.single().message.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
