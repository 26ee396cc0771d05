/*
 * Reads the call state through the owner's bridge and names it; any code other than the three
 * known states gives "unknown".
 */
package device.probe

import android.telephony.TelephonyManager

class CallStateLambda (val owner: TelephonyInfo) : () -> String {
    // Maps the current call state to its name
    override fun invoke(): String = owner.bridge.contextRepository.telephonyManager.run {
        when (callState) {
            TelephonyManager.CALL_STATE_RINGING -> "ringing"
            TelephonyManager.CALL_STATE_OFFHOOK -> "offhook"
            TelephonyManager.CALL_STATE_IDLE -> "idle"
            else -> "unknown"
        }
    }
}
