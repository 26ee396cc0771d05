/*
 * Login-flow view contract that receives the client accounts a user can choose between once they
 * are prepared.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.List;

public interface ClientAccountSelectionView extends BaseLoginMvp.View {

    void onClientAccountsPrepared(List<ClientAccount> clientAccountList);
}
