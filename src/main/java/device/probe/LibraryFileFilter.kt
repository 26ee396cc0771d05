/*
 * Accepts a file name ending in .so or .jar; the match is case-sensitive.
 */
package device.probe

object LibraryFileFilter : (String) -> Boolean {

    override fun invoke(name: String): Boolean = name.endsWith(".so") || name.endsWith(".jar")
}
