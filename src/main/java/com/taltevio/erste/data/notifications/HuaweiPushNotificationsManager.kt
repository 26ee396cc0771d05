/*
 * Implements PushNotificationsManager without push support. getToken always emits an error, while
 * deleteInstance completes immediately and does nothing.
 */
package com.taltevio.erste.data.notifications

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class HuaweiPushNotificationsManager @Inject constructor() : PushNotificationsManager {

    override fun getToken(): Single<String> {
        // Not supported yet
        return Single.error(Exception("Push notifications are not supported for huawei builds"))
    }

    override fun deleteInstance(): Completable =
        Completable.complete()
}
