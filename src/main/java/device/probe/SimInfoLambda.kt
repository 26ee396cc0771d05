/*
 * Returns the SIM card list from TelephonyInfo; any Throwable is reported as SIM_INFO_ERROR, and
 * an empty list is returned instead.
 */
package device.probe

import app.messaging.ErrorCode

class SimInfoLambda (val owner: TelephonyInfo) : () -> List<SimCardInfoData> {

    override fun invoke(): List<SimCardInfoData> {
        try {
            return TelephonyInfo.getSimCards(owner)
        } catch (t: Throwable) {
            with(owner) { t.reportError(ErrorCode.SIM_INFO_ERROR) }
        }
        return emptyList()
    }
}
