/*
 * Base for the menu views. Subclasses inflate a layout whose resource ID they record here, fill
 * themselves in setMenu and support title lookups. setActionHandler stores the handler and
 * installs one click listener that turns a clicked view's tag into an action name. It relies on
 * each subclass's setOnClickListener to pass that listener on to its item views.
 */
package hr.taltevio.components.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import hr.taltevio.data.core.ActionHandler;

public abstract class MenuLayout extends LinearLayout {
    protected ActionHandler actionHandler;
    protected Menu menu;

    /**
     * These IDs are 0 until a subclass sets them through the matching setters.
     */
    private int menuLayoutResID;
    private int menuItemLayoutResID;
    private int menuSectionLayoutResID;

    public MenuLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMenuItemLayoutResID() {
        return menuItemLayoutResID;
    }

    public int getMenuLayoutResID() {
        return menuLayoutResID;
    }

    public int getMenuSectionLayoutResID () {
        return menuSectionLayoutResID;
    }

    /**
     * Sets {@link ActionHandler}
     * @param actionHandler
     */
    public void setActionHandler(final ActionHandler actionHandler) {
        this.actionHandler = actionHandler;

        setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Clicks on views without a tag do nothing; otherwise the tag's string
                        // form is the action name given to performAction.
                        if (view != null && view.getTag() != null) {
                            MenuLayout.this.actionHandler.performAction(view.getTag().toString());
                        }
                    }
                }
        );
    }

    /**
     * Sets {@link Menu}
     * @param menu
     */
    abstract public void setMenu(final Menu menu);

    public abstract MenuItemInterface findMenuItem(final String title);

    public void setMenuItemLayout(final int resID) {
        menuItemLayoutResID = resID;
    }

    public void setMenuLayout(final int resID) {
        menuLayoutResID = resID;
    }

    public void setMenuSectionLayout(final int resID) {
        menuSectionLayoutResID = resID;
    }
}
