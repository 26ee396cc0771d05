/*
 * Invoking this pushes the instance's cookies and does nothing else.
 */
package app.flow

class ReleaseInstanceAction(private val instance: SdkInstance) : () -> Unit {
    override fun invoke() {
        instance.pushCookies()
    }
}
