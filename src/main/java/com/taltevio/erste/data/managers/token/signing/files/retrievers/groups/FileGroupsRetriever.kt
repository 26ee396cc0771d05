/*
 * Declares how a notification's signing files are loaded as list items and how a selected item is
 * turned into arguments for its group's details screen, where null means no details are available.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.groups

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.file.FileItem
import com.taltevio.erste.ui.token.signing.file.NotificationFileItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import io.reactivex.Single

internal interface FileGroupsRetriever {
    fun fetch(notificationCore: SignNotification.Core): Single<List<NotificationFileItem>>
    fun toGroupDetails(
        signingTransactionId: String,
        file: FileItem
    ): FileGroupDetailsArgs?
}
