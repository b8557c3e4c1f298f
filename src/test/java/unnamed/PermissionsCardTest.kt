/*
 * Drives the Settings permissions card under Robolectric's shadow permissions and power manager.
 * Each test grants or denies permissions on the application shadow before or while the app runs.
 * It then reads the row texts and the permission requests or intents the activity records.
 * Changing the state while the activity is stopped, then restarting it, checks that the card reads
 * the state again on return.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The permissions card in Settings: location (precise, approximate only or refused), notifications and background work
 * each show their state, and so does the row to the app's page; a row asks for the permission again, its arrow opens the
 * system page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PermissionsCardTest {
    private fun openCard(app: AppDriver) {
        app.tap("Settings")
        app.scrollTo("Permissions")
        // Scrolling down to the last row, Background work, brings the whole card into view before
        // its texts are read.
        app.scrollTo("Background work")
    }

    @Test
    fun cardShowsEachPermissionAndAsksForItAgain() {
        val app = AppDriver()
        openCard(app)
        // The card's title names it, over its first row.
        val texts = app.texts()
        // The title is the text just before the first row.
        assertEquals("Permissions", texts[texts.indexOf("Location") - 1])
        assertTrue(app.shows("Precise location is allowed"))
        assertTrue(app.shows("Without them the background service's status will not show in the shade"))
        assertTrue(app.shows("Battery optimization may stop recording"))
        // Tapping the notifications row asks for them; once allowed, the row says so.
        app.tap("Notifications")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granting on the shadow and then delivering the result plays the part of the system
        // dialog's answer, and the row then reports the new state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.idle()
        assertTrue(app.shows("The background service's status shows in the notification shade"))
        // The background row's arrow opens the app's page, where its restrictions are lifted.
        app.tap("\u203a", 2)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
        app.close()
    }

    @Test
    fun whatTheSystemPagesAllowShowsOnReturn() {
        // With grantLocation false, the driver does not grant location, so the row starts refused.
        val app = AppDriver(grantLocation = false)
        openCard(app)
        assertTrue(app.shows("Without it the app can show nothing on the map"))
        // The card's background work and the row to the app's page under it both tell the state.
        assertEquals(2, app.texts().count { it == "Battery optimization may stop recording" })
        // Away in the system's pages, location is allowed and battery optimization lifted; back in the app, the card says so.
        app.controller.pause().stop()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val power = app.activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(power).setIgnoringBatteryOptimizations(app.activity.packageName, true)
        app.controller.restart().resume()
        app.idle()
        assertTrue(app.shows("Precise location is allowed"))
        assertEquals(2, app.texts().count { it == "Battery optimization is off" })
        app.close()
    }

    @Test
    fun locationRowTellsApproximateFromRefused() {
        // Only coarse location is granted before launch, so the row reports approximate access
        // only.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val approximate = AppDriver(grantLocation = false)
        openCard(approximate)
        assertTrue(approximate.shows("Only approximate location is allowed — that is not accurate enough to navigate by"))
        approximate.close()
        // Denying coarse location again leaves the second app with no location permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val refused = AppDriver(grantLocation = false)
        openCard(refused)
        assertTrue(refused.shows("Without it the app can show nothing on the map"))
        // Tapping the location row asks for precise and approximate access.
        refused.tap("Location")
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(refused.activity).lastRequestedPermission.requestedPermissions.toList())
        refused.close()
    }
}
