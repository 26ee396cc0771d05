package app.fingerprint

import app.flow.ContextRepository

class DevicePreferencesHolder(
    contextRepository: ContextRepository
){
    /**
     * Created eagerly with the holder, using the same context repository.
     */
    val devicePreferences = DeviceIdPreferences(contextRepository)
}
