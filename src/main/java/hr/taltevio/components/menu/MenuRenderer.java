/*
 * Places a menu inside a container view of an activity. The name-based constructors build the menu
 * through MenuHandler, so the stored arrangement and visibility apply; the third constructor takes
 * a ready Menu. render looks up the container by ID, chooses the grid, list or tab layout by
 * render type, builds it and adds it with the given parameters. The last layout built stays
 * available through getMenuLayout.
 */
package hr.taltevio.components.menu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hr.taltevio.data.core.ActionHandler;

public class MenuRenderer {
    public static final String RENDER_TYPE_LIST = "list";
    public static final String RENDER_TYPE_TABS = "tabs";
    public static final String RENDER_TYPE_GRID = "grid";
    public Activity activity;
    private final ActionHandler actionHandler;
    private final Menu menu;
    private MenuLayout menuLayout;

    public MenuRenderer(Context context, String name, ActionHandler actionHandler) {
        this(context, new MenuHandler(context, name).getMenu(context), actionHandler);
    }

    public MenuRenderer(Context context, String name, String username, ActionHandler actionHandler) {
        this(context, new MenuHandler(context, name, username).getMenu(context), actionHandler);
    }

    public MenuRenderer(final Context context, final Menu menu, final ActionHandler actionHandler) {
        // The context must be an Activity, because render later looks up the container with
        // activity.findViewById.
        this.activity = (Activity) context;
        this.actionHandler = actionHandler;
        this.menu = menu;
    }

    public void render(int contentViewID) {
        // By default the menu fills its container in both directions.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        render(contentViewID, menu.getRenderType(), params);
    }

    public void render(int contentViewID, ViewGroup.LayoutParams params) {
        render(contentViewID, menu.getRenderType(), params);
    }

    public void render(int contentViewID, String renderType, ViewGroup.LayoutParams params) {
        // The view with this ID must be a LinearLayout for the cast to succeed.
        LinearLayout menuContainer = (LinearLayout) activity.findViewById(contentViewID);
        LinearLayout renderedMenu;

        // For example, render type "tabs" selects renderTabs; any string other than the three
        // constants throws.
        if (renderType.equals(RENDER_TYPE_GRID)) {
            renderedMenu = renderGrid();
        } else if (renderType.equals(RENDER_TYPE_LIST)) {
            renderedMenu = renderList();
        } else if (renderType.equals(RENDER_TYPE_TABS)) {
            renderedMenu = renderTabs();
        } else throw new RuntimeException("Unknown renderer type " + renderType);

        menuContainer.addView(renderedMenu, params);
    }

    public LinearLayout renderGrid() {
        menuLayout = new GridMenuLayout(activity);

        menuLayout.setMenu(menu);
        menuLayout.setActionHandler(actionHandler);

        return (LinearLayout) menuLayout;
    }

    private LinearLayout renderList() {
        menuLayout = new ListMenuLayout(activity);

        menuLayout.setMenu(menu);
        // The handler is set after the menu because, in the list layout, the click listener is
        // passed only to item views that already exist.
        menuLayout.setActionHandler(actionHandler);

        return (LinearLayout) menuLayout;
    }

    private LinearLayout renderTabs() {
        menuLayout = new TabMenuLayout(activity);

        // tab contents are created through the action handler, so it has to be set before the menu
        menuLayout.setActionHandler(actionHandler);
        menuLayout.setMenu(menu);

        return (LinearLayout) menuLayout;
    }

    public MenuLayout getMenuLayout() {
        return menuLayout;
    }
}
