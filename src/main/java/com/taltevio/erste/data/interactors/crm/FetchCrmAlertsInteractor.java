/*
 * Contract for fetching CRM alerts: no input, and a Single holding a list of CrmMessage.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmMessage;

import io.reactivex.Single;

import java.util.List;

public interface FetchCrmAlertsInteractor extends Interactor<Void, Single<List<CrmMessage>>> {
}
