package hr.taltevio.data.core;

/**
 * Told by RequestQueue each time both of its queues have run empty.
 */
public interface QueueListener {

    void afterLast();
}
