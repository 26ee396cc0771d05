/* Part of the stand-in bank (see StandInBank.kt): the operations of its service jobs. */
package standin.bank

internal object ServiceOperations {
    fun register(bank: StandInBank) {
    }
}
