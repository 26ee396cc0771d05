/*
 * Supplies the screen's dependencies. The activity serves as the MVP view, an ErrorHandlerDelegate
 * wrapping the activity serves as the error listener, and the concrete presenter is exposed
 * through its interface.
 */
package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenChallengeResponseModule {

    @Provides
    public TokenChallengeResponseMvp.View view(
            TokenChallengeResponseActivity view
    ) {
        return view;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenChallengeResponseActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public TokenChallengeResponseMvp.Presenter presenter(TokenChallengeResponsePresenter presenter) {
        return presenter;
    }

}
