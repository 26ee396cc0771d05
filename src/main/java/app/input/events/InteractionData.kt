package app.input.events

/**
 * What the user did on the screen while recording: the keyboard in use, keys, gestures and touches.
 */
data class InteractionData(
    val androidKeyboard: String,
    val keys: KeysData,
    val gestures: GesturesData,
    val motions: MotionsData,
)
