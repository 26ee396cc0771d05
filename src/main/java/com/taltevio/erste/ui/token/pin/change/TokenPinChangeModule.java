/*
 * Binds the PIN change activity into this screen's graph as the activity-qualified Context and as
 * the View, and wraps it in an ErrorHandlerDelegate to serve as the error listener. It also
 * exposes the concrete presenter as the Presenter interface.
 */
package com.taltevio.erste.ui.token.pin.change;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class TokenPinChangeModule {

  @ActivityContext
  @Provides
  public Context context(TokenPinChangeActivity activity) {
    return activity;
  }

  @Provides
  public BaseMvp.ErrorListener errorListener(TokenPinChangeActivity activity) {
    // Unscoped, so each request builds a new delegate around the activity.
    return new ErrorHandlerDelegate(activity);
  }

  @Provides
  public TokenPinChangeMvp.Presenter presenter(TokenPinChangePresenter presenter) {
    return presenter;
  }

  @Provides
  public TokenPinChangeMvp.View view(TokenPinChangeActivity activity) {
    return activity;
  }
}
