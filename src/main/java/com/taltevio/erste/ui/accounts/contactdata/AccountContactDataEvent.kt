/*
 * Defines one-off events for the contact data screen: an error text, a save-success notice, and
 * country or place picker requests carrying their options.
 */
package com.taltevio.erste.ui.accounts.contactdata

/**
 * Destinct possible UI events for given screen
 */
sealed interface AccountContactDataEvent {

    class ShowContactDataErrorMessage(val errorMsg: String) : AccountContactDataEvent

    object ShowSaveContactDataSuccessMessage : AccountContactDataEvent

    class ShowCountryPicker(val countries: List<String>) : AccountContactDataEvent

    class ShowPlacesPicker(val places: List<String>) : AccountContactDataEvent

}
