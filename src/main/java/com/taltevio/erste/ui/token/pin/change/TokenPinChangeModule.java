package com.taltevio.erste.ui.token.pin.change;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Provides this activity as the activity context, the MVP view and the error-listener host. It
 * also exposes TokenPinChangePresenter as the presenter interface.
 */
public class TokenPinChangeModule {

  @ActivityContext
  public Context context(TokenPinChangeActivity activity) {
    return activity;
  }

  public BaseMvp.ErrorListener errorListener(TokenPinChangeActivity activity) {
    return new ErrorHandlerDelegate(activity);
  }

  public TokenPinChangeMvp.Presenter presenter(TokenPinChangePresenter presenter) {
    return presenter;
  }

  public TokenPinChangeMvp.View view(TokenPinChangeActivity activity) {
    return activity;
  }
}
