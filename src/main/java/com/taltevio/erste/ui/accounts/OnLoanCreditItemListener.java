/*
 * Callbacks for taps on the loan widget's request button and find-more link.
 */
package com.taltevio.erste.ui.accounts;

import android.view.View;

public interface OnLoanCreditItemListener {

    void onRequestSelected (View view, String title, String redirectUrl);

    void onFindMoreSelected (View view);

}
