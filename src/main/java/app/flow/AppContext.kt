package app.flow

/**
 * Marks what gives the SDK the app's context.
 */
interface AppContext
