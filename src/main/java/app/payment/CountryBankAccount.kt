/*
 * Serializes a country-specific account as a four-entry map under keys g54 to g57, writing every
 * field as a string, including the nullable branchCode.
 */
package app.payment

import api.CountedPacker
import api.FieldWriter
import api.PackStringLambda
import api.Packable

data class CountryBankAccount(
  val country: String,
  val bankCode: String,
  val branchCode: String?,
  val accountNumber: String,
) : Packable {
  /**
   * The count 4 must stay equal to the number of fields written in contract.
   */
  override fun pack(packer: CountedPacker) {
    packer.writeMap(4, ::contract)
  }

  private fun contract(fw: FieldWriter) {
    fw.writeField("g54", country, PackStringLambda(fw))
    fw.writeField("g55", bankCode, PackStringLambda(fw))
    fw.writeField("g56", branchCode, PackStringLambda(fw))
    fw.writeField("g57", accountNumber, PackStringLambda(fw))
  }
}
