/* Part of the stand-in bank (see StandInBank.kt): the operations of its token jobs. */
package standin.bank

internal object TokenOperations {
    fun register(bank: StandInBank) {
    }
}
