/*
 * Sends the web service info request through BankingApiService in two independent modes. execute
 * enqueues the call with one shared ErsteCallback that forwards the outcome to the stored
 * listener. ping builds a fresh call and a fresh callback for each subscription and exposes them
 * as a Completable. cancel and reset touch only the shared callback, so they affect execute but
 * not ping.
 */
package com.taltevio.erste.data.interactors.home;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import hr.taltevio.data.errors.Error;

import io.reactivex.Completable;

import java.util.ArrayList;

import javax.inject.Inject;
import retrofit2.Call;

public class GetWebServiceInfoInteractorImpl implements GetWebServiceInfoInteractor {

	private BankingApiService bankingApiService;

	/**
	 * Created once per instance and reused by every execute call. It reads the listener field when
	 * a result arrives, not when the call was enqueued.
	 */
	private ErsteCallback<WebServiceInfoResponse> callback = new ErsteCallback<WebServiceInfoResponse>() {

		@Override
		public void onLoad(WebServiceInfoResponse responseData) {
			listener.success(responseData);
		}

		@Override
		public void onError(ArrayList<Error> errors) {
			listener.fail(errors);
		}
	};

	private ResponseListener<WebServiceInfoResponse> listener;

	@Inject
	GetWebServiceInfoInteractorImpl(BankingApiService bankingApiService) {
		this.bankingApiService = bankingApiService;
	}

	@Override
	public void cancel() {
		callback.cancel();
	}

	@Override
	public void execute(WebServiceInfoRequest request, ResponseListener<WebServiceInfoResponse> listener) {
		// Stored before enqueueing so the shared callback has a listener to notify.
		this.listener = listener;
		// Resets the shared callback before it is reused for the new call.
		reset();
		bankingApiService.webServiceInfo(request)
				.enqueue(callback);
	}

	@Override
	public Completable ping(WebServiceInfoRequest request) {
		return Completable.create(emitter -> {
			Call<WebServiceInfoResponse> call = bankingApiService.webServiceInfo(request);
			call.enqueue(new ErsteCallback<WebServiceInfoResponse>() {
				@Override
				public void onLoad(WebServiceInfoResponse responseData) {
					// Skips emission once the subscriber has disposed.
					if (!emitter.isDisposed()) {
						emitter.onComplete();
					}
				}

				@Override
				public void onError(ArrayList<Error> errors) {
					if (!emitter.isDisposed()) {
						// The error list is dropped, so subscribers see only a generic
						// RuntimeException.
						emitter.onError(new RuntimeException("Ping failed"));
					}
				}
			});
			// Disposing the Completable cancels the underlying Retrofit call.
			emitter.setCancellable(call::cancel);
		});
	}

	@Override
	public void reset() {
		callback.reset();
	}

}
