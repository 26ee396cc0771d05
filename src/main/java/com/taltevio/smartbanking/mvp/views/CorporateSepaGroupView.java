/*
 * Contract for a SEPA file group screen that receives payment items or international payment items
 * together with their owning file, opens file details, and starts signing with a signing type
 * string. Messages come either as a resource id or as text followed by navigation home, and
 * deletion is reported with the verification response.
 */
package com.taltevio.smartbanking.mvp.views;

import androidx.annotation.NonNull;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

import java.util.ArrayList;
import java.util.List;

public interface CorporateSepaGroupView extends BaseMvp.View {

    void onItemsReceived(@NonNull List<PaymentItem> paymentItemList, @NonNull CorporateFile corporateSepaGroup);

    void onInternationalOrdersReceived(@NonNull ArrayList<InternationalPaymentItem> value, @NonNull CorporateFile file);

    void openFileDetails(CorporateFile corporateFile);

    void showMessage(int resourceId);

    void onFileDeleted(CorporateFileVerificationResponse response);

    void showMessageAndNavigateHome(String message);

    void navigateToSigningScreen(CorporateSepaFileGroup corporateSepaGroup, String signingType);
}
