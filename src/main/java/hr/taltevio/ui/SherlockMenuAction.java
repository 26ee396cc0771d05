/*
 * Action bar entry that opens a submenu: its title and icon describe the bar item, and each added
 * text sub-action becomes a submenu entry whose Runnable runs when it is selected by title.
 */
package hr.taltevio.ui;

import java.util.ArrayList;
import java.util.List;

public class SherlockMenuAction extends SherlockAction {
    protected int iconResourceId;
    protected List<SherlockTextAction> subActions = new ArrayList<SherlockTextAction>();

    public SherlockMenuAction(String text, int iconResourceId) {
        super(text);
        this.iconResourceId = iconResourceId;
    }
  
    public void addSubAction(SherlockTextAction action) {
        subActions.add(action);
    }

    public Type getActionType() {
        return SherlockAction.Type.MENU;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public List<SherlockTextAction> getSubActions() {
        // Returns the live list, so changes made through addSubAction or through the returned list
        // appear at the next menu rebuild.
        return subActions;
    }

    public String getText() {
        return text;
    }
}
