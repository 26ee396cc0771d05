/*
 * Maps the account module's security item to the type sent to the server, turning a null item into
 * NONE; each known item maps to its same-named type.
 */
package app.payment

import account.SecurityItemData

object SecurityItemMapper {
    fun toSecurityItemType(securityItem: SecurityItemData?): SecurityItemType = when (securityItem) {
        null -> SecurityItemType.NONE
        SecurityItemData.PASSWORD -> SecurityItemType.PASSWORD
        SecurityItemData.PIN -> SecurityItemType.PIN
        SecurityItemData.OTP -> SecurityItemType.OTP
        SecurityItemData.BIOMETRY -> SecurityItemType.BIOMETRY
    }
}
