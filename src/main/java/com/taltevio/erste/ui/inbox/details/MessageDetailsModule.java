/*
 * Dagger module that ties the details screen's bindings to the running MessageDetailsActivity. The
 * same activity instance serves as the activity-qualified Context, the MVP View and the
 * BaseActivity. The module wraps the activity in an ErrorHandlerDelegate for error reporting,
 * binds the Presenter interface to MessageDetailsPresenter, and includes the modules for the
 * delete and register-action interactors that the presenter takes.
 */
package com.taltevio.erste.ui.inbox.details;

import android.content.Context;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractorModule;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractorModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {DeleteCrmMessageInteractorModule.class, RegisterCrmActionInteractorModule.class})
public class MessageDetailsModule {

    @ActivityContext
    @Provides
    public Context context(MessageDetailsActivity activity) {
        return activity;
    }

    @Provides
    public MessageDetailsMvp.View view(MessageDetailsActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(MessageDetailsActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public BaseActivity baseActivity(MessageDetailsActivity activity) {
        return activity;
    }

    @Provides
    public MessageDetailsMvp.Presenter presenter(MessageDetailsPresenter presenter) {
        return presenter;
    }
}
