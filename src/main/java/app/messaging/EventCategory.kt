package app.messaging

/**
 * What an event the app reports is about.
 */
enum class EventCategory {
    FRONTEND_ACTION, SCREEN
}
