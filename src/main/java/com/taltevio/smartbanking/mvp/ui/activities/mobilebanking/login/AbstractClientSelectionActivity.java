/*
 * Routes signed-in users to client account selection: each method builds the
 * ClientAccountSelectionActivity intent, starts it and finishes the current activity, so the
 * current screen leaves the back stack. The instance overloads serve subclasses, and the four-flag
 * overload defaults isDemo to false. The static overload serves activities outside this hierarchy
 * and always passes false for both activation and demo.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login;

import android.app.Activity;
import android.content.Intent;

import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;


public abstract class AbstractClientSelectionActivity extends AbstractCommonSigninActivity {

  protected void showClientSelectionActivity(ArrayList<ClientAccount> clientAccounts,
      boolean needPasswordChange, boolean isTokenLogin, boolean activation) {
      showClientSelectionActivity(clientAccounts, needPasswordChange, isTokenLogin, activation, false);
  }

  protected void showClientSelectionActivity(ArrayList<ClientAccount> clientAccounts,
                                             boolean needPasswordChange, boolean isTokenLogin, boolean activation, boolean isDemo) {

    Intent intent = ClientAccountSelectionActivity.buildIntent(this, clientAccounts,
        needPasswordChange, isTokenLogin, activation, isDemo);
    startActivity(intent);
    finish();
  }

  public static void showClientSelectionActivity(Activity activity, ArrayList<ClientAccount> clientAccounts,
      boolean needPasswordChange, boolean isTokenLogin) {
      Intent intent = ClientAccountSelectionActivity.buildIntent(activity, clientAccounts,
              needPasswordChange, isTokenLogin, false, false);
      activity.startActivity(intent);
      activity.finish();
  }
}
