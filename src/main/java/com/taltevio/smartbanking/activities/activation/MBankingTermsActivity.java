/*
 * Shows the terms fragment in the activation flow and acts on the user's choice. A Boolean event
 * handled on the main thread decides the path: true opens MBankingConfirmActivity for a result,
 * passing the stored client, and false finishes with RESULT_CANCELED_TERMS. When the confirm
 * screen returns RESULT_OK, this screen also finishes with RESULT_OK, so the caller gets one
 * result for both steps. The fragment is registered with this activity from onStart until onStop.
 */
package com.taltevio.smartbanking.activities.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityMbankingTermsBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.smartbanking.fragments.activation.MBankingTermsFragment;
import com.taltevio.smartbanking.models.Client;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Terms activity.
 */
public class MBankingTermsActivity extends BaseActivity {

	public static final String EXTRA_INFO_MESSAGE = "info_message";

	/**
	 * Custom result code, 500, set when the user declines the terms; it differs from the
	 * framework's RESULT_CANCELED, which a plain back or home exit leaves, so callers can tell a
	 * refusal from leaving the screen.
	 */
	public static final int RESULT_CANCELED_TERMS = 500;

	protected static final int REQUEST_ACCEPT_TERMS = 100;

	private static final String TAG_FRAGMENT_TERMS = "termsFragment";

	private ActivityMbankingTermsBinding _binding;

	protected MBankingTermsFragment termsFragment;

	private Client clientOld;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		_binding = ActivityMbankingTermsBinding.inflate(getLayoutInflater());

		super.onCreate(savedInstanceState);
		setSupportActionBar(getBinding().toolbarLayout.toolbar);
		ActivityUtils.setupHomeButton(this, R.string.mbanking_activation_menu_title);

		String infoMessage = "";
		Bundle extras = getIntent().getExtras();

		// The client is required only when the info message extra is present; without that key the
		// fragment gets an empty message and no client is stored.
		if (savedInstanceState == null) {
			if (extras != null) {
				if (extras.containsKey(EXTRA_INFO_MESSAGE)) {
					infoMessage = extras.getString(EXTRA_INFO_MESSAGE);

					clientOld = getIntent().getParcelableExtra(MBankingConfirmActivity.EXTRA_CLIENT);

					if (clientOld == null) {
						throw new RuntimeException("client not supplied!");
					}
				}
			}

			termsFragment = MBankingTermsFragment.newInstance(infoMessage);
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.fragmentTerms, termsFragment, TAG_FRAGMENT_TERMS)
					.commit();
		} else {
			termsFragment = (MBankingTermsFragment) getSupportFragmentManager()
					.findFragmentByTag(TAG_FRAGMENT_TERMS);
			// Restored from the state saved in onSaveInstanceState, under the same key the confirm
			// screen uses for its extra.
			clientOld = savedInstanceState.getParcelable(MBankingConfirmActivity.EXTRA_CLIENT);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Boolean mEvent) {
		// The fragment's events are removed before the choice is acted on.
		termsFragment.removeEvents();

		if (mEvent) {
			Intent intent = new Intent(this, MBankingConfirmActivity.class);
			intent.putExtra(MBankingConfirmActivity.EXTRA_CLIENT, clientOld);
			startActivityForResult(intent, REQUEST_ACCEPT_TERMS);
		} else {
			setResult(RESULT_CANCELED_TERMS);
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registration lasts from onStart to onStop, matching the unregister call there.
		termsFragment.register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		termsFragment.unregister(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful confirm result closes this screen; any other result leaves the terms
		// shown.
		if (requestCode == REQUEST_ACCEPT_TERMS && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(MBankingConfirmActivity.EXTRA_CLIENT, clientOld);
	}

	@Override
	protected ActivityMbankingTermsBinding getBinding() {
		return _binding;
	}
}
