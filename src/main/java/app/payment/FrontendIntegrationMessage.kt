/*
 * Builds the top-level message sent to the frontend and packs it as a twelve-entry map: session
 * and user ids, one slot for each action, payment or login event, and a timestamp. Every event
 * slot defaults to null, so a caller sets only the ones it needs. timestampMs has no default and
 * must always be given.
 */
package app.payment

import api.CountedPacker
import api.FieldWriter
import api.PackLongLambda
import api.PackPackableLambda
import api.PackStringLambda
import api.Packable

data class FrontendIntegrationMessage(
    val appSessionId: String?,
    val appUserId: String?,
    val actionCreate: ActionCreateData? = null,
    val actionSign: ActionSignData? = null,
    val paymentCreate: PaymentCreateData? = null,
    val paymentEdit: PaymentEditData? = null,
    val paymentSign: PaymentSignData? = null,
    val loginStep: LoginStepData? = null,
    val login: LoginData? = null,
    val loginReject: LoginRejectData? = null,
    val logout: LogoutData? = null,
    val timestampMs: Long
) : Packable {
  override fun pack(packer: CountedPacker) {
    packer.writeMap(12, ::contract)
  }

  /**
   * Keys g1 to g11 follow the declaration order. The timestamp uses g67 and is the only field
   * packed as a long.
   */
  fun contract(fw: FieldWriter) {
    fw.writeField("g1", appSessionId, PackStringLambda(fw))
    fw.writeField("g2", appUserId, PackStringLambda(fw))
    fw.writeField("g3", actionCreate, PackPackableLambda(fw))
    fw.writeField("g4", actionSign, PackPackableLambda(fw))
    fw.writeField("g5", paymentCreate, PackPackableLambda(fw))
    fw.writeField("g6", paymentEdit, PackPackableLambda(fw))
    fw.writeField("g7", paymentSign, PackPackableLambda(fw))
    fw.writeField("g8", loginStep, PackPackableLambda(fw))
    fw.writeField("g9", login, PackPackableLambda(fw))
    fw.writeField("g10", loginReject, PackPackableLambda(fw))
    fw.writeField("g11", logout, PackPackableLambda(fw))
    fw.writeField("g67", timestampMs, PackLongLambda(fw))
  }
}
