/* Part of the stand-in bank (see StandInBank.kt): the operations of its home jobs. */
package standin.bank

internal object HomeOperations {
    fun register(bank: StandInBank) {
    }
}
