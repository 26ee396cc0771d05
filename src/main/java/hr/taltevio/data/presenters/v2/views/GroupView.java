/*
 * Contract for a container that receives presenter views and switches their enabled state.
 */
package hr.taltevio.data.presenters.v2.views;

import android.view.View;

public interface GroupView {

    void addPresenterView(View presenterView);

    void setEnabled(boolean enabled);

}
