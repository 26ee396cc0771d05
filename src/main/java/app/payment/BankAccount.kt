/*
 * Serializes a bank account as a six-entry map under keys g61 to g65 and g70, nesting each typed
 * account form and the optional details as packables.
 */
package app.payment

import api.CountedPacker
import api.FieldWriter
import api.PackPackableLambda
import api.PackStringLambda
import api.Packable

data class BankAccount(
  val appAccountId: String,
  val iban: Iban?,
  val swiftAccount: SwiftAccount?,
  val countryBankAccount: CountryBankAccount?,
  val openFormatAccount: OpenformatAccount?,
  val details: AccountDetails?
) : Packable {

  /**
   * The count 6 matches the writeField calls in contract, so keep the two in step when adding a
   * field.
   */
  override fun pack(packer: CountedPacker) {
    packer.writeMap(6, ::contract)
  }

  fun contract(fw: FieldWriter) {
    fw.writeField("g61", appAccountId, PackStringLambda(fw))
    fw.writeField("g62", iban, PackPackableLambda(fw))
    fw.writeField("g63", swiftAccount, PackPackableLambda(fw))
    fw.writeField("g64", countryBankAccount, PackPackableLambda(fw))
    fw.writeField("g65", openFormatAccount, PackPackableLambda(fw))
    fw.writeField("g70", details, PackPackableLambda(fw))
  }

}
