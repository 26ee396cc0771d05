package com.taltevio.erste.data.models.ui;

/**
 * Listener for menu item click events
 */
public interface MenuItemClickListener {

    /**
     * Handle menu item click events
     *
     * @param menuListItem Clicked menu list item
     */
    void onMenuItemClicked(MenuListItem menuListItem);
}
