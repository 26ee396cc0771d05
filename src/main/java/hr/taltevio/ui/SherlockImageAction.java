/*
 * Action bar entry with a title, an icon resource and a Runnable; the handler shows it as an icon
 * item and runs the Runnable when an item with that title is selected.
 */
package hr.taltevio.ui;

public class SherlockImageAction extends SherlockAction {
    protected int iconResourceId;
    protected Runnable runnable;

    public SherlockImageAction(String text, int iconResourceId, Runnable runnable) {
        super(text);
        this.iconResourceId = iconResourceId;
        this.runnable = runnable;
    }

    public Type getActionType() {
        return SherlockAction.Type.ICON;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
