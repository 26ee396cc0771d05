package account

import android.content.Context
import javax.net.ssl.TrustManager

/**
 * The data class for Start parameters. Do not use an object of this class directly, use
 * [StartParameters.from] methods to create a new object.
 *
 * @property [context] is the Android [Context]
 * @property [url] is the URL submit the metrics to
 * @property [maxKbps] is the max kbps for the upload bandwidth
 * @property [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
 * @property [keyFilename] is the key identifier
 * @property [keyValue] is the key value
 * @property [loggingEnabled] indicators whether the logging has been enabled or not
 * @property [disabledCollectors] is a [List] of [Collector] objects to be disabled
 * @property [trustManager] is the [TrustManager] for configuring a secure [javax.net.ssl.SSLSocket]
 * @property [callback] is the implementation of the [StartCallback] interface to receive
 * updates about the Tracker start
 */
data class StartParameters(
    val context: Context,
    val url: String,
    val maxKbps: Int = DEFAULT_MAX_KBPS,
    val httpBasicAuthCredentials: HttpBasicAuthCredentials = HttpBasicAuthCredentials(),
    val keyFilename: String? = null,
    val keyValue: String? = null,
    val loggingEnabled: Boolean = false,
    val disabledCollectors: List<Collector> = emptyList(),
    val trustManager: TrustManager,
    val callback: StartCallback
) {

    companion object {

        /**
         * maxKbps takes this value in every factory that has no maxKbps parameter, and when the
         * constructor is called without it. Nothing here checks maxKbps, so zero, other negatives
         * and any explicit value pass through unchanged. A caller who passes -1 gets the same
         * object as one who leaves maxKbps out, and equals() on the data class cannot tell the two
         * apart.
         */
        private const val DEFAULT_MAX_KBPS = -1

        /**
         * To create a basic [StartParameters] object.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with HTTP user credential for the basic auth.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with key identifier.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [keyFilename] is the key identifier
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            keyFilename: String,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            keyFilename = keyFilename,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps and HTTP user credential for the
         * basic auth.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps and key identifier.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [keyFilename] is the key identifier
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            keyFilename: String,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            keyFilename = keyFilename,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with HTTP user credential for the basic auth and
         * key identifier.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [keyFilename] is the key identifier
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            keyFilename: String,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            keyFilename = keyFilename,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with HTTP user credential for the basic auth and
         * logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with key identifier and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [keyFilename] is the key identifier
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            keyFilename: String,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            keyFilename = keyFilename,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps, HTTP user credential for the basic
         * auth and key identifier.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [keyFilename] is the key identifier
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            keyFilename: String,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            keyFilename = keyFilename,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps, HTTP user credential for the basic
         * auth and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with HTTP user credential for the basic auth, key
         * identifier and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [keyFilename] is the key identifier
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            keyFilename: String,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            keyFilename = keyFilename,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps, key identifier and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [keyFilename] is the key identifier
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            keyFilename: String,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            keyFilename = keyFilename,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )

        /**
         * To create a [StartParameters] object with max kbps, HTTP user credential for the basic
         * auth, key identifier and logging enabled.
         *
         * @param [context] is the Android [Context]
         * @param [url] is the URL submit the metrics to
         * @param [maxKbps] is the max kbps for the upload bandwidth
         * @param [httpBasicAuthCredentials] is the HTTP user credential for the basic auth
         * @param [keyFilename] is the key identifier
         * @param [loggingEnabled] indicators whether the logging has been enabled or not
         * @param [trustManager] is the [TrustManager] for configuring a secure
         * [javax.net.ssl.SSLSocket]
         * @param [callback] is the implementation of the [StartCallback] interface to
         * receive updates about the Tracker start
         */
        @Suppress("unused")
        @JvmStatic
        fun from(
            context: Context,
            url: String,
            maxKbps: Int,
            httpBasicAuthCredentials: HttpBasicAuthCredentials,
            keyFilename: String,
            loggingEnabled: Boolean,
            trustManager: TrustManager,
            callback: StartCallback
        ) = StartParameters(
            context = context,
            url = url,
            maxKbps = maxKbps,
            httpBasicAuthCredentials = httpBasicAuthCredentials,
            keyFilename = keyFilename,
            loggingEnabled = loggingEnabled,
            trustManager = trustManager,
            callback = callback
        )
    }

}
