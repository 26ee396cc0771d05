package device.probe

import app.messaging.ErrorCode

class SimInfoLambda (val owner: TelephonyInfo) : () -> List<SimData> {

    override fun invoke(): List<SimData> {
        // Any failure is reported as SIM_INFO_ERROR and yields an empty list.
        try {
            return owner.simCards
        } catch (t: Throwable) {
            owner.reportError(t, ErrorCode.SIM_INFO_ERROR)
        }
        return emptyList()
    }
}
