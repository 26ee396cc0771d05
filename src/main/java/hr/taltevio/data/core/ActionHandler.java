package hr.taltevio.data.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Runs the actions named by menu items and action bar buttons on behalf of its activity, and gives
 * the content view of a menu tab or the intent of an action by its name.
 */
public abstract class ActionHandler {

    protected final Activity activity;

    public ActionHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void performAction(String action);

    public abstract View getView(String tag);

    public abstract Intent getIntentForAction(String action);

    protected void startActivity(Intent intent) {
        activity.startActivity(intent);
    }
}
