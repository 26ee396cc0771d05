/*
 * Contract between the national template details screen and its logic. In the implementation
 * shown, init has to come first with the template data, and menu actions, deletion and saving then
 * act on that data.
 */
package com.taltevio.erste.ui.templates.details.national;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;

public interface NationalTemplateDetailsPresenter {

    void init(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse model, boolean disableConfirmation);

    void processActions(int menuId);

    void deleteTemplate();

    void saveTemplate();

}
