/*
 * Client model that turns client type and work permission fields into yes/no capability checks.
 * Every permission check returns true for a non-corporate client and applies the permission fields
 * only to corporate ones. Local demo, demo notification and predictive-loan flags are kept in
 * plain fields beside the generated data.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.erste.data.models.WorkPermission;
import com.taltevio.smartbanking.generated.models.BaseClient;

public class Client extends BaseClient {

    public boolean hasPredictiveLoans() {
        return hasPredictiveLoans;
    }

    private boolean hasPredictiveLoans;

    private boolean isDemo;

    public boolean isDemo() {
        return isDemo;
    }

    public void setIsDemo(boolean demo) {
        isDemo = demo;
    }

    /**
     * @return True if the client has work permissions <b>other then VERIFY ONLY</b>
     * If the user is private person it will always return <b>true</b>
     */
    public boolean hasEntryOrSignExecutePermission() {
        return !isCorporate() || getWorkPermission() != WorkPermission.VERIFY_ONLY;
    }

    /**
     * Uses the same rule as hasEntryOrSignExecutePermission: only corporate VERIFY_ONLY clients
     * are refused.
     */
    public boolean canCreateNewPayment() {
        return (!isCorporate()) || (getWorkPermission() != WorkPermission.VERIFY_ONLY);
    }

    /**
     * Corporate clients need either the deposit view flag or SPECIAL work permission.
     */
    public boolean canViewDeposits() {
        return (!isCorporate()) || (getCanViewDeposits() || getWorkPermission() == WorkPermission.SPECIAL);
    }

    public boolean canViewLoans() {
        return (!isCorporate()) || (getCanViewLoans()) || getWorkPermission() == WorkPermission.SPECIAL;
    }

    public boolean hasForeignExchangeWorkPermission() {
        return (!isCorporate()) || (getCanViewForeignAccounts());
    }

    /**
     * Returns the raw legal representative value as an int rather than a yes/no answer.
     */
    public int canEditAccountContactDetails() {
        return getLegalRepresentative();
    }

    /**
     * Corporate clients are refused when they have WRITE_ONLY permission or are limited to certain
     * parties.
     */
    public boolean hasSignExecutePermission() {
        return (!isCorporate()) || (getWorkPermission() != WorkPermission.WRITE_ONLY && !getLimitToCertainParties());
    }

    /**
     * Options "0" and "2" enable email for everyone, and "3" only for corporate clients. The mail
     * options value must be non-null.
     */
    public boolean sendEmail() {
        if (isCorporate()) {
            return getSendMailOptions().equals("3") || getSendMailOptions().equals("2") || getSendMailOptions().equals("0");
        } else {
            return getSendMailOptions().equals("2") || getSendMailOptions().equals("0");
        }
    }


    // DEMO
    private boolean demoNotificationShown = false;

    public boolean isDemoNotificationShown() {
        return demoNotificationShown;
    }

    public void setDemoNotificationShown(boolean demoNotificationShown) {
        this.demoNotificationShown = demoNotificationShown;
    }


    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    public Client() {
    }

    public Client(Parcel in) {
        super(in);
    }

    /**
     * Client types 1 and 3 count as corporate. Any exception while reading the type yields false.
     */
    public boolean isCorporate() {
        try {
            return getClientType() == 1 || getClientType() == 3;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Type 3 is the only craft type, and it also counts as corporate in isCorporate.
     */
    public boolean isCraft() {
        try {
            return getClientType() == 3;
        } catch (Exception e) {
            return false;
        }
    }

    public void setHasPredictiveLoans(boolean loans) {
        hasPredictiveLoans = loans;
    }
}
