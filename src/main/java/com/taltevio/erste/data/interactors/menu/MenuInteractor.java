/*
 * Contract for delivering the menu entries through a listener callback, on top of BaseInteractor.
 */
package com.taltevio.erste.data.interactors.menu;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.data.models.ui.MenuItemsListener;

public interface MenuInteractor extends BaseInteractor {

    void getMenu(MenuItemsListener onListener);
}
