package hr.taltevio.data.core;

/**
 * Runs the action named by a menu item or an action bar button.
 */
public abstract class ActionHandler {

    public abstract void performAction(String action);
}
