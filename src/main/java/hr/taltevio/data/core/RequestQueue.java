/*
 * Runs queued tasks in priority order on a background thread, with at most a fixed number in
 * flight. add puts tasks into an unbounded pending queue; the run loop takes the highest priority,
 * waits for a free slot in a bounded active queue, and then starts a RequestThread whose
 * completion callback frees that slot. start must be called before anything runs, and
 * cancelRequests stops the loop.
 */
package hr.taltevio.data.core;

import hr.taltevio.data.comparators.RemoteRequestComparator;
import hr.taltevio.data.listeners.RequestThreadCallback;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

public class RequestQueue extends Thread {

    /**
     * Capacity of the active queue in the shared instance, so at most two tasks run at once.
     */
    private static final int MAX_CONCURENT_REQUESTS = 2;
    private static final int REQUEST_TIMEOUT = 20;
    private static final int RETRIES = 1;

    private static RequestQueue requestQueue;

    public final Object mutex = new Object();

    private ArrayBlockingQueue<RemoteRequest> activeQueue;
    /**
     * Grows past its initial capacity of 10 as needed, so add never blocks.
     */
    private PriorityBlockingQueue<RemoteRequest> pendingQueue;
    private QueueListener queueListener;
    /**
     * Set by start and cleared by cancelRequests; the run loop and the completion callbacks both
     * read it.
     */
    private boolean executing;
    private Thread queueThread;

    private int requestTimeout;
    private int retries;

    public RequestQueue(int maxConcurentRequests, int requestTimeout, int retries) {

        // Its capacity is the concurrency limit: with capacity 2, a third task waits in
        // activeQueue.put until one of the first two completes and is removed.
        this.activeQueue = new ArrayBlockingQueue<RemoteRequest>(maxConcurentRequests);
        this.pendingQueue =  new PriorityBlockingQueue<RemoteRequest>(10, new RemoteRequestComparator());
        this.queueListener = null;
        this.requestTimeout = requestTimeout;
        this.retries = retries;
    }

    public RequestQueue(int maxConcurentRequests, int requestTimeout, int retries, QueueListener queueListener) {

        this(maxConcurentRequests, requestTimeout, retries);

        this.queueListener = queueListener;
    }

    /**
     * Creates the shared queue with the default limits on first use but does not start it; the
     * caller still has to call start.
     */
    public static RequestQueue getInstance () {

        if (requestQueue == null) {
            requestQueue = new RequestQueue(MAX_CONCURENT_REQUESTS, REQUEST_TIMEOUT, RETRIES);
        }

        return requestQueue;
    }

    public void add (Runnable runnable, int priority) {

        RemoteRequest remoteRequest = new RemoteRequest(runnable, priority);
        pendingQueue.put(remoteRequest);
    }

    public void cancelRequests () {

        // Clearing the flag first means the loop exits after the interrupt wakes it, not after it
        // takes another task.
        executing = false;

        if (queueThread != null) {
            // Interrupts a blocking take or put so the loop can notice the cleared flag; tasks
            // already running keep running.
            queueThread.interrupt();
        }
    }

    public boolean isExecuting () {
        return executing;
    }

    @Override
    public void run() {

        queueThread = Thread.currentThread();
        queueThread.setPriority(Thread.MIN_PRIORITY);

        // executing must be true before this loop starts, which is why start sets it before
        // super.start; calling run directly exits immediately.
        while (executing) {

            // Fires afterLast whenever the loop finds both queues empty before blocking for the
            // next task.
            if (pendingQueue.size() == 0 && activeQueue.size() == 0) {

                if(queueListener != null) {
                    queueListener.afterLast();
                }
            }

            final RemoteRequest nextRequest;
            boolean put = false;

            try {

                nextRequest = pendingQueue.take();

            } catch (InterruptedException e) {
                // An interrupt from cancelRequests lands here; continue re-checks executing and
                // ends the loop.
                continue;
            }

            // Blocks until a slot for an active request is free
            while (!put) {

                // Checked on each retry, so a cancel that interrupts the wait for a slot returns
                // without starting the task.
                if(!executing) {
                    return;
                }

                try {
                    activeQueue.put(nextRequest);
                    put = true;
                } catch(InterruptedException e) {

                }
            }

            // Each task gets its own thread; the callback removes the task from the active queue,
            // freeing a slot for the next put.
            new RequestThread(nextRequest.getRunnable(),  new RequestThreadCallback() {

                @Override
                public void requestCompleated() {

                    // After cancelRequests, finished tasks no longer remove themselves from the
                    // active queue.
                    if(executing) {
                        activeQueue.remove(nextRequest);
                    }
                }

            }).start();
        }
    }

    @Override
    public synchronized void start () {

        // Set before super.start so the new thread sees it as true when run begins.
        executing = true;

        super.start();
    }
}
