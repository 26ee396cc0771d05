/*
 * Text input handler whose content is read and written as Money.
 */
package com.taltevio.erste.ui.shared.views.cells.handlers;

import co.taltevio.presenters.model.Money;

public interface MoneyInputHandler extends TextInputHandler {

    Money getValue();

    void setValue(Money value);
}
