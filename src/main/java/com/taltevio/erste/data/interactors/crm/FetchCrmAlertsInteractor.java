package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.crm.CrmMessage;

import ja.v_2;

import java.util.List;

/**
 * Takes no input. The parameter is Void, so callers can only pass null.
 */
public interface FetchCrmAlertsInteractor extends Interactor<Void, v_2<List<CrmMessage>>> {
}
