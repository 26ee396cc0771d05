/*
 * Signing presenter contract that reloads preloaded data for an Activity and confirms either a
 * token challenge with a code or a display-card code.
 */
package com.taltevio.smartbanking.mvp.presenters;

import android.app.Activity;

import com.taltevio.erste.ui.BaseMvp;

public interface SigningPresenter extends BaseMvp.Presenter {

    void reloadPreloadedData(Activity activity);

    void onTokenConfirm(String challengeValue, String code);

    void onDisplayCardConfirm(String code);

}
