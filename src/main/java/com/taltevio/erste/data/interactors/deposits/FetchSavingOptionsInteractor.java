/*
 * Interactor contract that takes a SavingOptionsRequest and returns a Single holding the list of
 * saving options.
 */
package com.taltevio.erste.data.interactors.deposits;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.smartbanking.retrofit.model.SavingOption;
import com.taltevio.smartbanking.retrofit.model.requests.SavingOptionsRequest;

import io.reactivex.Single;

import java.util.List;

public interface FetchSavingOptionsInteractor extends Interactor<SavingOptionsRequest, Single<List<SavingOption>>> {
}
