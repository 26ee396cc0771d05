package com.taltevio.erste.data.notifications

import ja.Completable
import ja.Single

/**
 * Which platform implementation is used is decided by PushNotificationsManagerModule.
 */
interface PushNotificationsManager {

    fun getToken(): Single<String>
    fun deleteInstance(): Completable

}
