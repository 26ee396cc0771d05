/*
 * Parcelable items tell a list which of two view types to draw: a transaction row or a submit
 * button.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcelable;

public interface ITransaction extends Parcelable {

    int NUMBER_OF_VIEWS = 2;

    int TTRANSACTION_ROW = 1;
    int TRANSACTION_SUBMIT_BTN = 0;

    int getItemViewType();

}
