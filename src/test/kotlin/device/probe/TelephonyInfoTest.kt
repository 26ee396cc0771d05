/*
 * Grants fine location and gives the shadowed TelephonyManager a single default LTE cell. It then
 * asks the collector registered under telephony for its data and expects only the LTE slot of
 * CellInfoData to be filled.
 */
package device.probe

import android.Manifest
import android.telephony.TelephonyManager
import app.flow.ServiceContainer
import app.sensor.CollectorContext
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellInfoLteBuilder

@RunWith(RobolectricTestRunner::class)
class TelephonyInfoTest {

    @Test
    fun deviceThatSeesOnlyAnLteCellReportsItAndLeavesTheOtherCellsNull() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val telephony = application.getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setAllCellInfo(listOf(CellInfoLteBuilder.newBuilder().build()))

        val collector = CollectorContext(ServiceContainer(application, false)).collectorFor("telephony")!!
        // The first component of the collected value holds the data; its other part is not checked
        // here.
        val data = collector.collectData().first as CellInfoData
        assertNotNull(data.cellInfoLte)
        assertNull(data.cellInfoCdma)
        assertNull(data.cellInfoGsm)
        assertNull(data.cellInfoWcdma)
    }
}
