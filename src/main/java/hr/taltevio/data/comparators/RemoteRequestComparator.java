/*
 * Orders remote requests so a higher priority number comes first: compare(5, 1) returns -1,
 * placing priority 5 ahead of priority 1.
 */
package hr.taltevio.data.comparators;

import hr.taltevio.data.core.RemoteRequest;

import java.util.Comparator;

public class RemoteRequestComparator implements Comparator<RemoteRequest> {

    @Override
    public int compare(RemoteRequest lhs, RemoteRequest rhs) {
        if (lhs.getPriority() > rhs.getPriority()) {
            return -1;
        } else if (lhs.getPriority() < rhs.getPriority()) {
            return 1;
        } else {
            return 0;
        }
    }
}
