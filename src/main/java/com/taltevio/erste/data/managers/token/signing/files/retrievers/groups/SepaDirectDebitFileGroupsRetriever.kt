/*
 * Loads the SEPA direct debit files attached to a push-signing notification and turns them into
 * list items: one summary header, then one FileItem per file group. fetch generates a one-time
 * password, sends it with the notification's transaction id through the interactor, and maps the
 * response into items. The filtered groups are stored in fileGroups. toGroupDetails looks up that
 * stored list by the index of the item it is given. For that lookup to work, fetch must have
 * succeeded first, and the item must come from the latest fetch, because each fetch replaces the
 * stored list.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.groups

import com.taltevio.erste.data.interactors.files.FetchSepaDirectDebitFilesInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.files.SepaDirectDebitFileResource
import com.taltevio.erste.data.models.files.SepaDirectDebitFilesRequest
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.token.signing.file.FileHeaderItem
import com.taltevio.erste.ui.token.signing.file.FileItem
import com.taltevio.erste.ui.token.signing.file.FileType
import com.taltevio.erste.ui.token.signing.file.NotificationFileItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import io.reactivex.Single
import javax.inject.Inject

internal class SepaDirectDebitFileGroupsRetriever @Inject constructor(
    private val tokenManager: TokenManager,
    private val fetchSepaDirectDebitFilesInteractor: FetchSepaDirectDebitFilesInteractor
) : FileGroupsRetriever {

    /**
     * Holds the groups from the latest successful response, in the same order as the indices given
     * to the FileItems; stays empty until then.
     */
    private var fileGroups: List<SepaDirectDebitFileResource> = emptyList()

    override fun fetch(notificationCore: SignNotification.Core): Single<List<NotificationFileItem>> {
        // A fresh OTP is generated for each fetch because it travels in the request together with
        // the transaction id.
        return tokenManager.generateOtp()
            .map { otp ->
                SepaDirectDebitFilesRequest().also { request ->
                    request.pushSigningTransactionId = notificationCore.transactionId
                    request.pushSigningOtp = otp
                }
            }
            .flatMap { request -> fetchSepaDirectDebitFilesInteractor.execute(request) }
            .map { response ->
                buildList {
                    // The header uses the first entry of the unfiltered list, even one without a
                    // group id; if fileList is empty, the index [0] throws and the Single fails
                    // before fileGroups is replaced.
                    add(
                        FileHeaderItem(
                            numberOfPayments = response.fileList[0].numberOfOrders,
                            date = response.fileList[0].date?.format() ?: "",
                            channel = notificationCore.channel ?: "",
                            amount = response.fileList[0].totalAmountFormatted
                        )
                    )
                    // Only entries with a real file group id ("0" means none) are listed
                    fileGroups =
                        response.fileList.filter { it.fileGroupId.isNullOrEmpty().not() && it.fileGroupId != "0" }
                    // index is the position in the filtered list, so if only entries 0 and 2 pass
                    // the filter they get indices 0 and 1, which is what toGroupDetails reads
                    // back.
                    fileGroups.forEachIndexed { index, directDebit ->
                        add(
                            FileItem(
                                index = index,
                                fileType = FileType.SepaDirectDebit(),
                                numberOfPayments = directDebit.numberOfOrders,
                                date = directDebit.date.format(),
                                amount = directDebit.totalAmountFormatted,
                                packageYear = directDebit.packageYear,
                                packageNumber = directDebit.packageNumber
                            )
                        )
                    }
                }
            }
    }

    override fun toGroupDetails(signingTransactionId: String, file: FileItem): FileGroupDetailsArgs? {
        // An index outside the list stored by the latest fetch throws here.
        val fileGroup = fileGroups[file.index]
        // A group that hasNoValidOrders reports true for gets null, so no details arguments are
        // built for it.
        if (fileGroup.hasNoValidOrders()) {
            return null
        }
        return FileGroupDetailsArgs(
            signingTransactionId = signingTransactionId,
            fileType = file.fileType,
            fileGroupId = fileGroup.fileGroupId,
            packageYear = fileGroup.packageYear,
            packageNumber = fileGroup.packageNumber
        )
    }
}
