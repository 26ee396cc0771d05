/*
 * Marker contract for a corporate file details screen; it adds nothing to the base view.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;

public interface CorporateFileDetailsActivityView extends BaseMvp.View {

}
