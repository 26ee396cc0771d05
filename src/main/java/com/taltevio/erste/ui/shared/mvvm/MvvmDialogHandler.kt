/*
 * Shows error dialogs on a BaseActivity and, when one is dismissed, asks the given view model to
 * dismiss its error. The factories take an activity or a fragment; a fragment is resolved to its
 * activity once, at creation. A message shows an alert with the error title, null falls back to
 * the unknown-error text, and a list of Error goes to SessionHandler.handleErrors with the same
 * dismiss callback.
 */
package com.taltevio.erste.ui.shared.mvvm

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import com.taltevio.smartbanking.handlers.SessionHandler
import hr.taltevio.data.errors.Error

class MvvmDialogHandler private constructor(
    private val baseActivity: BaseActivity,
    private val baseViewModel: BaseViewModel<*, *>?
) {

    /**
     * One lambda shared by every dialog; with a null view model it does nothing.
     */
    private val dismissError: () -> Unit = {
        baseViewModel?.dismissError()
    }

    companion object {
        fun of(
            activity: BaseMvvmActivity<*, *>,
            baseViewModel: BaseViewModel<*, *>?
        ) = MvvmDialogHandler(activity, baseViewModel)

        fun of(
            fragment: BaseMvvmFragment<*, *>,
            baseViewModel: BaseViewModel<*, *>?
        ) = MvvmDialogHandler(fragment.requireBaseActivity(), baseViewModel)
    }

    fun showError(message: String?) {
        if (message != null) {
            MaterialDialogUtils.showAlert(
                baseActivity,
                baseActivity.getString(R.string.error),
                message,
                null,
                null,
                dismissError,
                DialogType.ERROR
            )
        } else {
            // A null message still gets a dialog, with generic text.
            showUnknownError()
        }
    }

    fun showUnknownError() {
        MaterialDialogUtils.showAlert(
            baseActivity,
            baseActivity.getString(R.string.error),
            baseActivity.getString(R.string.error_unknown),
            null,
            null,
            dismissError,
            DialogType.ERROR
        )
    }

    fun showError(errors: ArrayList<Error>) {
        SessionHandler.handleErrors(
            baseActivity,
            errors,
            null,
            dismissError
        )
    }
}
