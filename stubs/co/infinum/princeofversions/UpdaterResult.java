// Stand-in for the update-check library (not served by any registry here): handle of one running check.
package co.infinum.princeofversions;

public class UpdaterResult {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
