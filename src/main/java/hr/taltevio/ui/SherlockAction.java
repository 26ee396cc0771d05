/*
 * Base for action bar entries: a title plus a type tag that the handler uses to choose how to
 * render and cast each entry.
 */
package hr.taltevio.ui;

public abstract class SherlockAction {
    protected String text;

    protected SherlockAction(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract SherlockAction.Type getActionType();

    public static enum Type {
        ICON, TEXT, MENU;
    }
}
