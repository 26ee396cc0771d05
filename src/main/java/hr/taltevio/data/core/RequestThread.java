/*
 * Runs one task on its own thread, then calls the completion callback. A null task returns at once
 * without calling the callback.
 */
package hr.taltevio.data.core;

import hr.taltevio.data.listeners.RequestThreadCallback;

public class RequestThread extends Thread {

    private Runnable runnable;
    private RequestThreadCallback listener;

    public RequestThread(Runnable runnable, RequestThreadCallback listener) {

        this.runnable = runnable;
        this.listener = listener;
    }

    @Override
    public void run() {

        if(runnable == null) {
            return;
        }

        runnable.run();

        if(listener != null) {
            listener.requestCompleated();
        }

        super.run();
    }

}
