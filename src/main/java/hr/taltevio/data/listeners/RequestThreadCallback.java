package hr.taltevio.data.listeners;

/**
 * Told by RequestThread when its request has finished.
 */
public interface RequestThreadCallback {

    void requestCompleated();
}
