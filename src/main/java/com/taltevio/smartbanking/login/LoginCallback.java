package com.taltevio.smartbanking.login;

import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;

/**
 * Receives login outcomes. beforeLogin is called once, just before the first request of a flow is
 * queued.
 */
public interface LoginCallback {

    void beforeLogin();

    void onError(ArrayList<Error> errors);

    /**
     * Called only after session data has been preloaded, and only while the activity is not
     * finishing.
     */
    void onLoginFinished();

    /**
     * Login callback method which is executed when API return list of users available
     *
     * @param userList       List of users
     * @param requestChange  Is password change needed
     * @param hasMoreAccount Indicator of has client more accounts
     */
    void onMoreUsersAvailable(ArrayList<ClientAccount> userList, boolean requestChange, boolean hasMoreAccount);
}
