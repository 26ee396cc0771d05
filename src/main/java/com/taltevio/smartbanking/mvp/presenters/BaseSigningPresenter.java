/*
 * Signing presenter contract that extends BaseMvp.Presenter with callbacks for populating views,
 * entering a PIN, entering a display-card response and finishing signing.
 */
package com.taltevio.smartbanking.mvp.presenters;

import com.taltevio.erste.ui.BaseMvp;

public interface BaseSigningPresenter extends BaseMvp.Presenter {

    void onPopulateViews();

    void onPinEntered(final String pin);

    void onDisplayCardResponseEntered(final String response);

    void onSigningCompleted();
}
