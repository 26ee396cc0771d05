/*
 * Contract a presenter uses to push account or credit card details, transactions and account name
 * or image changes into an account details screen. Two showData overloads cover the two product
 * kinds, each pairing a non-null details response with optional transactions and a flag telling
 * whether more transactions exist. Further transaction results come through separate callbacks.
 * Picture selection is split into camera and gallery requests, and getViewActivity hands the
 * hosting Activity to callers that need one.
 */
package com.taltevio.smartbanking.mvp.views;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.AuthorizedUser;
import com.taltevio.smartbanking.retrofit.model.CreditCardTransaction;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse;

import java.util.ArrayList;

public interface AccountDetailsView extends BaseMvp.View {

    /**
     * Only the details response is required; the transactions, the authorized users, the announced
     * amount and the card users response may each be null.
     */
    void showData(@NonNull AccountDetailsResponse result,
            @Nullable ArrayList<AccountTransaction> transactions,
            boolean hasMoreTransactions, @Nullable ArrayList<AuthorizedUser> authorizedUsers,
            @Nullable AmountInAnnouncementResponse amountInAnnouncementResponse,
            @Nullable MasterCardUsersResponse masterCardUsersResponse);

    void showData(@NonNull CreditCardDetailsResponse result, @Nullable ArrayList<CreditCardTransaction> transactions, boolean hasMoreTransactions);

    /**
     * Unlike the credit card callback below, this one takes no separate more-transactions flag.
     */
    void onNewAccountTransactionsReceived(@NonNull AccountTransactionsResponse result);

    void onNewCreditCardTransactionSetReceived(@NonNull CreditCardTransactionsResponse result, boolean hasMoreTransactions);

    void showChangeAccountNameDialog();

    void takeAPhoto();

    void chooseFromGallery();

    void setAccountImage(Bitmap result);

    void onChangeAccountName();

    void onDefaultAccountNameSet();

    Activity getViewActivity();

}
