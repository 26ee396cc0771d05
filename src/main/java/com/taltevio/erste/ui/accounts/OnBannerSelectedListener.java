/*
 * Callback receiving a banner whose row was tapped in the list.
 */
package com.taltevio.erste.ui.accounts;

import com.taltevio.erste.data.models.crm.Banner;

public interface OnBannerSelectedListener {

    void onBannerSelected (Banner banner);

}
