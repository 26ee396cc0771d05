/*
 * Callback receiving a banner whose dismiss button was tapped.
 */
package com.taltevio.erste.ui.accounts;

import com.taltevio.erste.data.models.crm.Banner;

public interface OnBannerDismissedListener {

    void onBannerDismissed (Banner banner);

}
