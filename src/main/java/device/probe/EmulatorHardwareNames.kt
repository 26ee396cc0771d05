/*
 * Returns a fixed list holding a single name each time it is invoked.
 */
package device.probe

object EmulatorHardwareNames: () -> List<String> {
    override fun invoke() =
        listOf(
        "goldfish"
    )
}
