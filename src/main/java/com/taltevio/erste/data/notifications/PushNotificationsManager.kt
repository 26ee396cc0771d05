/*
 * Abstracts fetching a push token and deleting the push instance as Rx types.
 */
package com.taltevio.erste.data.notifications

import io.reactivex.Completable
import io.reactivex.Single

interface PushNotificationsManager {

    fun getToken(): Single<String>
    fun deleteInstance(): Completable

}
