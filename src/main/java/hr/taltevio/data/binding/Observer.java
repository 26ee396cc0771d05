/*
 * Callback that Binder's subscribers implement; ignoredViews lists views that must not refresh.
 */
package hr.taltevio.data.binding;

import java.util.Collection;

public interface Observer {
    void onPropertyChanged(Observable<?> observable, Collection<Object> ignoredViews);
}
