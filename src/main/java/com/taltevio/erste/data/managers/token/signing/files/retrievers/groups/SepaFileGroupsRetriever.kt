/*
 * Loads the SEPA corporate files attached to a push-signing notification and maps them into one
 * header item followed by one FileItem per file group. fetch generates an OTP, sends it with the
 * transaction id through FetchSignFileInteractor, and stores the filtered groups in fileGroups.
 * toGroupDetails reads that list by the item's index, so fetch must have completed first. Unlike
 * the direct debit variant, the header date comes from the notification, and group details are
 * always built.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.groups

import com.taltevio.erste.data.interactors.token.signing.FetchSignFileInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.token.signing.file.FileHeaderItem
import com.taltevio.erste.ui.token.signing.file.FileItem
import com.taltevio.erste.ui.token.signing.file.FileType
import com.taltevio.erste.ui.token.signing.file.NotificationFileItem
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest
import io.reactivex.Single
import javax.inject.Inject

internal class SepaFileGroupsRetriever @Inject constructor(
    private val tokenManager: TokenManager,
    private val fetchSignFileInteractor: FetchSignFileInteractor
) : FileGroupsRetriever {

    /**
     * Filtered groups from the latest response, whose positions match the FileItem indices;
     * replaced on every successful fetch.
     */
    private var fileGroups: List<CorporateFile> = emptyList()

    override fun fetch(notificationCore: SignNotification.Core): Single<List<NotificationFileItem>> {
        return tokenManager.generateOtp()
            .map { otp ->
                CorporateFilesListRequest().also { request ->
                    request.pushSigningTransactionId = notificationCore.transactionId
                    request.pushSigningOtp = otp
                }
            }
            .flatMap { request -> fetchSignFileInteractor.execute(request) }
            .map { response ->
                buildList {
                    add(
                        FileHeaderItem(
                            numberOfPayments = response.corporateFiles[0].totalOrders?.toIntOrNull() ?: 0,
                            date = notificationCore.date,
                            channel = notificationCore.channel ?: "",
                            amount = response.corporateFiles[0].totalAmount
                        )
                    )
                    // Only entries with a real file group id ("0" means none) are listed
                    fileGroups =
                        response.corporateFiles.filter { it.fileGroupId.isNullOrEmpty().not() && it.fileGroupId != "0" }
                    // index counts only the groups that passed the filter; toGroupDetails uses it
                    // to find the same group again.
                    fileGroups.forEachIndexed { index, directDebit ->
                        add(
                            FileItem(
                                index = index,
                                fileType = FileType.Sepa(directDebit.fileGroupType),
                                numberOfPayments = directDebit.totalOrders.toInt(),
                                date = directDebit.valueDate.format(),
                                amount = directDebit.totalAmount,
                                packageYear = directDebit.year,
                                packageNumber = directDebit.number
                            )
                        )
                    }
                }
            }
    }

    /**
     * The non-null return type means every stored group yields details arguments; an index outside
     * the latest list throws.
     */
    override fun toGroupDetails(signingTransactionId: String, file: FileItem): FileGroupDetailsArgs {
        val fileGroup = fileGroups[file.index]
        return FileGroupDetailsArgs(
            signingTransactionId = signingTransactionId,
            fileType = file.fileType,
            fileGroupId = fileGroup.fileGroupId,
            packageYear = fileGroup.year,
            packageNumber = fileGroup.number
        )
    }
}
