/* Part of the stand-in bank (see StandInBank.kt): the operations of its payment jobs. */
package standin.bank

internal object PaymentOperations {
    fun register(bank: StandInBank) {
    }
}
