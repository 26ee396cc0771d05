/*
 * Declares what the presenter can make the national template list screen do: show, filter or reset
 * the template list, toggle the empty view, and take over fetched details of three kinds, while
 * the loader and error calls come from BaseMvp.View.
 */
package com.taltevio.erste.ui.templates.list.national;

import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.data.models.template.Template;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface NationalTemplateListView extends BaseMvp.View {

    void showTemplates(List<Template> templateList);

    void appendTemplates(List<Template> templateList);

    /**
     * Receives the request along with the response, so the screen can see which client and
     * template the corporate details were fetched for.
     */
    void useNationalTemplateDetails(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse response);

    void useTemplateDetails(TemplateDetailsResponse response);

    void useInternalTemplateDetails(InternalTemplateDetails details);

    void resetOriginalList(List<Template> templateList);

    void notifyInitialDataReceived();

    void showFilteredList(List<Template> filteredList);

    /**
     * The flag separates an empty search result, passed as true, from an empty loaded list, passed
     * as false.
     */
    void showEmptyView(boolean showNoSearchResults);

    void hideEmptyView();
}
