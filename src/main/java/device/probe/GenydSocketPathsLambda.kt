/*
 * Supplies the two fixed genyd socket paths under /dev/socket.
 */
package device.probe

object GenydSocketPathsLambda : () -> List<String> {

    override fun invoke(): List<String> = listOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
}
