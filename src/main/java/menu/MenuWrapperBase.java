/*
 * Caches one WrappedMenuItem per CompatMenuItem, so wrapping the same item twice yields the same
 * wrapper, while other MenuItem types pass through unchanged. The cache map is created lazily on
 * the first wrap, and clear, removeGroup and removeItem prune it by group or item id.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import collection.IndexedArrayMap;
import support.CompatMenuItem;

/**
 * Base class for wrappers around core menu framework interfaces.
 */
abstract class MenuWrapperBase {
    /**
     * Keys are CompatMenuItem instances and values are their wrappers; the map stays null until
     * the first CompatMenuItem is wrapped.
     */
    private IndexedArrayMap menuItemMap;

    private IndexedArrayMap subMenuMap;

    final Context context;

    MenuWrapperBase(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;

            if (menuItemMap == null) {
                menuItemMap = new IndexedArrayMap();
            }

            MenuItem wrappedItem = (MenuItem) menuItemMap.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new WrappedMenuItem(context, supportMenuItem);
                menuItemMap.put(supportMenuItem, wrappedItem);
            }

            return wrappedItem;
        }

        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    final void clear() {
        if (menuItemMap != null)
            menuItemMap.clear();

        if (subMenuMap != null)
            subMenuMap.clear();
    }

    final void removeGroup(int groupId) {
        // Nothing has been wrapped yet, so there is nothing to remove.
        if (menuItemMap == null)
            return;

        for (int i = 0; i < menuItemMap.size(); i++) {
            if (((CompatMenuItem) menuItemMap.keyAt(i)).getGroupId() == groupId) {
                menuItemMap.removeAt(i);
                // the next entry has shifted into this index
                i--;
            }
        }
    }

    final void removeItem(int id) {
        if (menuItemMap == null)
            return;

        for (int i = 0; i < menuItemMap.size(); i++) {
            if (((CompatMenuItem) menuItemMap.keyAt(i)).getItemId() == id) {
                menuItemMap.removeAt(i);
                // Stops at the first matching id, so only one cached entry is removed even if
                // several share that id.
                return;
            }
        }
    }
}
