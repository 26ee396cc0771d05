package app.messaging

/**
 * The kinds of data the server can ask for; each is allowed by the feature of the same name in
 * the server's configuration.
 */
enum class DataType2 {
    APP_INFO, ROOT, SENSORS, TASK_AFFINITY, TELEPHONY;

    companion object {
        fun featureOf(type: DataType2): String = type.name.lowercase()
    }
}
