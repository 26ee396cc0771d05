/*
 * Collects sign-in steps shared by login screens. These are the prompt to activate mobile banking,
 * the notice that activation is unavailable, and the final routing after sign-in. showMbHome reads
 * mIsPasswordChangeNeeded, so subclasses set it before calling: when it is true the user goes to a
 * forced password change, otherwise to the home screen.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login;

import android.app.Activity;
import android.content.Intent;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.home.HomeActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.activities.activation.MBankingActivateActivity;
import com.taltevio.smartbanking.activities.activation.MBankingTermsActivity;
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;


public abstract class AbstractCommonSigninActivity extends BaseActivity {

    public static final int MBANKING_ACTIVATE_WITH_FEE = 1;
    public static final int MBANKING_ACTIVATE_NO_FEE = 2;
    public static final int MBANKING_UNAVAILABLE = 9;

    /**
     * Set by subclasses before showMbHome and read only there, where it chooses between
     * ChangePasswordActivity and HomeActivity.
     */
    protected boolean mIsPasswordChangeNeeded;

    /**
     * Empty default that subclasses override, for example to delegate to a presenter.
     */
    protected void startSession(Client client) {

    }

    protected void showActivationNotPossible() {
        // The activity finishes once the user dismisses the message, unless it is already
        // finishing.
        showMessage(getString(R.string.mbanking_not_available), () -> {
            if (!isFinishing()) {
                finish();
            }
        }, DialogType.ALERT);
    }

    protected void showMbHome(Activity activity) {
        showMbHome(activity, false);
    }

    /**
     * requestCode is used as a string resource id, and its text is passed to the terms screen as
     * info_message.
     */
    private void navigateToMbankingTermsActivity(int requestCode, Client client) {
        Intent intent = new Intent(this, MBankingTermsActivity.class);
        intent.putExtra("info_message", getResources().getString(requestCode));
        intent.putExtra("client", client);
        startActivity(intent);
        finish();
    }

    /**
     * On confirm, mobile-token logins go straight to the activation screen and other logins go to
     * the terms screen. On decline, RESULT_OK is set and the activity finishes. Both branches
     * check isFinishing because the activity may have closed while the dialog was open.
     */
    protected void startMbankingActivation(final Client client, final int requestCode, final LoginMethod loginMethod) {
        DialogUtils.confirm(this,getString(R.string.no_mbanking_activate_now), () -> {
            if(!isFinishing()) {
                if (loginMethod == LoginMethod.MOBILE_TOKEN){
                    startActivity(new Intent(this, MBankingActivateActivity.class));
                    finish();
                }else {
                    navigateToMbankingTermsActivity(requestCode, client); }
            }
        }, () -> {
            if(!isFinishing()) {
                this.setResult(Activity.RESULT_OK);
                this.finish();
            }
        },DialogType.ALERT);
    }

    /**
     * When a password change is forced, the change screen is opened and this activity finishes.
     * Otherwise a login sound plays and HomeActivity opens with CLEAR_TOP, clearing the activities
     * above an existing home instance, and this activity is not finished.
     */
    protected void showMbHome(Activity activity, boolean corporateIndicator) {
        if (mIsPasswordChangeNeeded) {
            Intent intent = new Intent(activity, ChangePasswordActivity.class);
            intent.putExtra("extras_force_change", true);
            intent.putExtra("corporate_user", corporateIndicator);
            activity.startActivity(intent);
            finish();
        } else {
            Player.playSound(activity.getBaseContext(), "login1.wav");
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("show_mb_home", true);
            intent.putExtra("corporate_user", corporateIndicator);
            activity.startActivity(intent);
        }
    }
}
