/*
 * Pairs a task with the priority that orders it in the pending queue; a higher number runs sooner.
 */
package hr.taltevio.data.core;

public class RemoteRequest { 

    private int priority;
    private Runnable runnable;

    public RemoteRequest(Runnable runnable, int priority) {
        super();

        this.priority = priority;
        this.runnable = runnable; 

    }

    public int getPriority() {
        return priority;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
