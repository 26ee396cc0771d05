/*
 * Holds the block-user form in a single BlockUserParams object that the activity's setters update
 * on every edit. On submit it checks that both names are non-empty. If they are, it hands the
 * params to the source and fetches asynchronously. A loading indicator is shown before the load
 * and hidden on either outcome, and the result reaches the activity as an event.
 */
package com.taltevio.erste.ui.login.block

import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.generated.sources.BlockUserSource
import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener
import javax.inject.Inject

class BlockUserViewModel @Inject constructor(
    prefs: Preferences,
    private val source: BlockUserSource
) : BaseViewModel<Unit, BlockUserEvent>() {

    /**
     * The language is read from preferences once, at construction, so a later language change does
     * not reach this instance.
     */
    private val params = BlockUserParams().apply {
        language = prefs.currentLanguage.id.toString()
        service = "2"
    }

    /**
     * Only emptiness is checked, so text made only of whitespace passes. The validation event is
     * emitted here, so onSubmit simply does nothing on false.
     */
    private fun validate(): Boolean {
        return if (params.fullName.isEmpty() || params.userName.isEmpty()) {
            emitEvent(BlockUserEvent.ShowValidationError)
            false
        } else {
            true
        }
    }

    fun onFullNameChanged(fullName: String) {
        params.fullName = fullName
    }

    fun onSubmit() {
        if (validate()) {
            source.params = params
            source.fetchAsync(object : LoadListener {

                override fun beforeLoad() {
                    showLoading()
                }

                // The container argument is unused. The source itself goes in the event so the
                // activity can read its metadata.
                override fun afterLoad(container: DataContainer?) {
                    hideLoading()
                    emitEvent(BlockUserEvent.HandleMetadata(source))
                }

                override fun onError(errors: ArrayList<Error>) {
                    hideLoading()
                    emitEvent(BlockUserEvent.HandleErrors(errors))
                }
            })
        }
    }

    fun onUsernameChanged(userName: String) {
        params.userName = userName
    }
}
