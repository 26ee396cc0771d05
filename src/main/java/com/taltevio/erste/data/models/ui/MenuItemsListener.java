package com.taltevio.erste.data.models.ui;

import java.util.List;

/**
 * Listener for prepared menu items
 */
public interface MenuItemsListener {

    /**
     * Handle menu items success
     *
     * @param menuListItems Prepared menu items
     */
    void onMenuItemsPrepared(List<MenuListItem> menuListItems);
}
