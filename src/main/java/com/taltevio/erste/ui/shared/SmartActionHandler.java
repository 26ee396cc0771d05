/*
 * Routes the named actions of BaseActionHandler to screens of this app, starting activities from
 * the wrapped Activity. Several actions first read the current Client through ClientHelper. A
 * retail client passes, while a corporate client also needs the matching permission; otherwise
 * showNoPermissionDialog shows an alert instead of the screen. Account-related actions share
 * AccountsActivity and choose the list through the "account_type" extra. Some actions send an
 * event through GAHelper before navigating.
 */
package com.taltevio.erste.ui.shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.displaycard.DisplayCardInfoActivity;
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity;
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity;
import com.taltevio.erste.ui.files.CorporateFilesActivity;
import com.taltevio.erste.ui.funds.FundsActivity;
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity;
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity;
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.templates.list.TemplateListActivity;
import com.taltevio.smartbanking.generated.BaseActionHandler;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.helpers.GAHelper;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity;

import java.util.List;

public class SmartActionHandler extends BaseActionHandler {

    public SmartActionHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void showActivateChangeService() {

    }

    @Override
    public void showActivateSmsService() {

    }

    @Override
    public void showAbafon() {

    }

    @Override
    public void showDemo() {
        // The event is sent first; this method then delegates to showSmartbankingDemo, so
        // overriding that method changes what this action does.
        GAHelper.send(activity, "demo");
        showSmartbankingDemo();
    }

    @Override
    public void showAccounts() {
        Intent intent = new Intent(activity, AccountsActivity.class);
        // The AccountType key tells AccountsActivity which list to show; showDeposits and
        // showLoans open the same activity with other keys.
        intent.putExtra("account_type", AccountType.REGULAR.getKey());
        startActivity(intent);
    }

    @Override
    public void showFunds() {
        // The cast requires the handler's activity to be a BaseActivity; any other Activity throws
        // ClassCastException here.
        Client client = ClientHelper.getClient((BaseActivity) activity);
        // Retail clients always pass, corporate clients pass only when getCanViewFunds is true,
        // and a null client is refused. For example, a corporate client without funds permission
        // gets the dialog.
        if(client != null && (!client.isCorporate() || client.getCanViewFunds())) {
            startActivity(new Intent(activity, FundsActivity.class));
        }
        else showNoPermissionDialog();
    }

    @Override
    public void showPaymentTemplates() {
        startActivity(new Intent(activity, TemplateListActivity.class));
    }

    @Override
    public void showPerformsInvoices() {
        startActivity(new Intent(activity, PerformsInvoicesActivity.class));
    }

    @Override
    public void showKusurService() {

    }

    @Override
    public void showExchangeOffice() {
        Client client = ClientHelper.getClient((BaseActivity) activity);
        // A null client is not refused here. Only a known client without foreign-exchange work
        // permission sees the dialog; every other case opens CreateExchangeOrderActivity.
        if(client != null && !client.hasForeignExchangeWorkPermission())
            showNoPermissionDialog();
        else startActivity(new Intent(activity, CreateExchangeOrderActivity.class));
    }

    @Override
    public void showNewExchangeOffice() {
        Client client = ClientHelper.getClient((BaseActivity) activity);
        // This is the same rule as showFunds but uses getCanViewForeignAccounts: retail passes,
        // corporate needs the permission, and null is refused.
        if(client != null && (!client.isCorporate() || client.getCanViewForeignAccounts())) {
            Intent intent = new Intent(activity, ExchangeCurrencyVerificationActivity.class);
            // Starts the screen through activity.startActivity directly, rather than the inherited
            // startActivity that the other actions use.
            activity.startActivity(intent);
        }
        else showNoPermissionDialog();
    }

    @Override
    public void showTermDeposit() {
        // Only a long toast with the in_announcment string is shown; no screen opens.
        Toast.makeText(activity, activity.getString(R.string.in_announcment), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showSettingsResortMenu() {

    }

    @Override
    public void showViewFiles() {
        startActivity(new Intent(activity,CorporateFilesActivity.class));
    }

    @Override
    public void showEbsCalculatorStandard() {

    }

    @Override
    public void showEbsCalculatorActive() {

    }

    @Override
    public void showEbsCalculatorAnnuity() {

    }

    @Override
    public void showEbsCalculatorInterestInAdvance() {

    }

    @Override
    public void showEbsCalculatorChildren() {

    }

    @Override
    public void showEbsCalculatorReleasingPartOfDeposit() {

    }

    @Override
    public void showSavingMonthlyAmountCalculator() {

    }

    @Override
    public void showSavingPeriodCalculator() {

    }

    @Override
    public void showSavedAmountCalculator() {

    }

    @Override
    public void showTokenOneTimePassword() {

    }

    @Override
    public void showTokenChallengeResponse() {

    }

    @Override
    public void showTokenPinChange() {

    }

    @Override
    public void showTokenDigitalSignature() {

    }

    @Override
    public void showSmartbankingDemo() {

    }

    @Override
    public void showInfoDisplayLogin() {
        startActivity(new Intent(activity,DisplayCardInfoActivity.class));
    }

    @Override
    public void showBlog() {

    }

    @Override
    public void showDeactivateSmartToken() {

    }

    @Override
    public void showCustomerPhone() {

    }

    @Override
    public void showRateThisApp() {

    }

    @Override
    public void showSmartToken() {

    }

    @Override
    public void showSettings() {

    }

    @Override
    public void showTwitter() {

    }

    @Override
    public void showGooglePlus() {

    }

    @Override
    public void showYoutube() {

    }

    @Override
    public void showFacebookAbanka() {

    }

    @Override
    public void showFacebookAkes() {

    }

    @Override
    public void showServices() {

    }


    @Override
    public void showBranches() {

    }

    @Override
    public void showAtms() {

    }

    @Override
    public void showInfo() {

    }

    @Override
    public void showReportAbuse() {

    }

    @Override
    public void showSkype() {

    }

    @Override
    public void showFoursquare() {

    }

    @Override
    public void showTellAFriend() {

    }

    @Override
    public void showInfoPhone() {

    }

    @Override
    public void showContactEmail() {

    }

    @Override
    public void showContactReception() {

    }

    @Override
    public void showContact() {

    }

    @Override
    public void showReportMissingCardSingleNumber() {

    }

    @Override
    public void showContactTechnicalHelp() {

    }

    @Override
    public void showGeneralInformation() {

    }

    @Override
    public void showNews() {

    }


    @Override
    public void showFacebook() {

    }

    @Override
    public void showLinkedin() {

    }

    @Override
    public void showInstagram() {

    }

    @Override
    public void showSlideshare() {

    }

    @Override
    public void showSendMessage() {

    }

    @Override
    public void showReportMissingCreditCard() {

    }

    @Override
    public void showReportMissingDebitCard() {

    }

    @Override
    public void showCurrencyListAndCalculators() {

    }

    @Override
    public void showCurrencyListDual() {

    }

    @Override
    public void showNewCurrencyCalculator() {

    }

    @Override
    public void showDeposits() {
        Client client = ClientHelper.getClient((BaseActivity) activity);
        // Deposits follow the funds rule with getCanViewDeposits, then open AccountsActivity with
        // the DEPOSITS key.
        if(client != null && (!client.isCorporate() || client.getCanViewDeposits())) {
            Intent intent = new Intent(activity, AccountsActivity.class);
            intent.putExtra("account_type", AccountType.DEPOSITS.getKey());
            startActivity(intent);
        }
        else showNoPermissionDialog();
    }

    @Override
    public void showSavings() {

    }

    @Override
    public void showLoans() {
        // There is no client check, so every caller reaches the LOANS list.
        Intent intent = new Intent(activity, AccountsActivity.class);
        intent.putExtra("account_type", AccountType.LOANS.getKey());
        startActivity(intent);
    }

    @Override
    public void showCreditCards() {

    }

    @Override
    public void showMtoken() {

    }

    @Override
    public void showAltaLin() {

    }

    @Override
    public void showNewPaymentPicker() {
        startActivity(new Intent(activity, CreateRetailPaymentActivity.class));
    }

    @Override
    public void showQrTransaction() {

    }

    @Override
    public void showSmsService() {

    }

    @Override
    public void showNewPayment() {
        // showNewPaymentCorporate sends the same event label, so retail and corporate new payments
        // are recorded identically.
        GAHelper.send(activity, "Novi nalog nacionalni");
        startActivity(new Intent(activity, CreateRetailPaymentActivity.class));
    }

    @Override
    public void showNewInternalPayment() {

    }

    @Override
    public void showNewTemplate() {

    }

    @Override
    public void showNewTemplateCorporate() {
        Client client = ClientHelper.getClient((BaseActivity)activity);
        // Only a known client without canCreateNewPayment is refused; a null client or a permitted
        // one goes on to showNewTemplate.
        if(client != null && (!client.canCreateNewPayment())) {
            showNoPermissionDialog();
        }
        else
            showNewTemplate();
    }

    @Override
    public void showNewInternalTemplate() {

    }

    @Override
    public void showBanking() {

    }

    @Override
    public void showHome() {
        // Navigation home is handled by SessionHandler.redirectToHome with the current activity.
        SessionHandler.redirectToHome(activity);
    }


    @Override
    public void showNewPaymentCorporate() {
        Client client = ClientHelper.getClient((BaseActivity)activity);
        // This uses the same check as showNewTemplateCorporate; the GAHelper event is sent only
        // when CreatePaymentActivity is actually started.
        if(client != null && (!client.canCreateNewPayment())) {
            showNoPermissionDialog();
        }
        else {
            GAHelper.send(activity, "Novi nalog nacionalni");
            startActivity(new Intent(activity, CreatePaymentActivity.class));
        }
    }

    @Override
    public void showNewAccountTransfer() {

    }

    @Override
    public void showNewAccountTransferTemplate() {

    }

    @Override
    public Intent getIntentForAction(String action) {
        // Returns null for every action, so callers never get an Intent from this handler.
        return null;
    }

    @Override
    public View getView(String tag) {
        // Returns null for every tag.
        return null;
    }


    private void showNoPermissionDialog() {
        // The shared refusal path shows an ALERT-type dialog with the no_permission_granted text
        // on the current activity.
        DialogUtils.alert(activity, activity.getString(R.string.no_permission_granted), DialogType.ALERT);
    }

    /**
     * Reports whether any installed activity can handle an implicit intent for the given action
     * string.
     */
    public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category, which an implicit
        // startActivity needs. An empty list gives false, which means starting that intent would
        // throw ActivityNotFoundException.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }
}
