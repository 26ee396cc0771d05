/* Part of the stand-in bank (see StandInBank.kt): the operations of its account jobs. */
package standin.bank

internal object AccountOperations {
    fun register(bank: StandInBank) {
    }
}
