package com.taltevio.smartbanking.activities.activation;

import android.os.Bundle;
import android.view.MenuItem;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityMbankingConfirmBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.smartbanking.fragments.activation.MBankingConfirmFragment;
import com.taltevio.smartbanking.models.Client;

/**
 * Hosts MBankingConfirmFragment in the activation flow and seeds it with the mobile area code and
 * number of the Client passed under EXTRA_CLIENT. On a fresh start the fragment is added, and when
 * the intent has extras the client is required, so extras without it throw a RuntimeException.
 * After recreation the fragment is found by its tag and the client is read from the state written
 * in onSaveInstanceState. The binding is inflated before super.onCreate so getBinding() is ready
 * for the base class; the home button finishes the screen, and other menu items return false.
 */
public class MBankingConfirmActivity extends BaseActivity {

	public static final String EXTRA_CLIENT = "client";

	private static final String TAG_FRAGMENT_CONFIRM = "fragmentConfirm";

	private ActivityMbankingConfirmBinding _binding;

	protected MBankingConfirmFragment confirmFragment;

	private Client clientOld;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		_binding = ActivityMbankingConfirmBinding.inflate(getLayoutInflater());

		super.onCreate(savedInstanceState);
		setSupportActionBar(getBinding().toolbarLayout.toolbar);
		ActivityUtils.setupHomeButton(this, R.string.mbanking_activation_menu_title);

		Bundle extras = getIntent().getExtras();

		if (savedInstanceState == null) {
			confirmFragment = new MBankingConfirmFragment();
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.fragmentConfirm, confirmFragment, TAG_FRAGMENT_CONFIRM)
					.commit();

			if (extras != null) {
				clientOld = getIntent().getParcelableExtra(EXTRA_CLIENT);

				if (clientOld == null) {
					throw new RuntimeException("client not supplied!");
				}

				confirmFragment.setMobileNumber(clientOld.getMobileAreaCode(), clientOld.getMobileNumber());
			}
		} else {
			confirmFragment = (MBankingConfirmFragment) getSupportFragmentManager()
					.findFragmentByTag(TAG_FRAGMENT_CONFIRM);
			clientOld = savedInstanceState.getParcelable(EXTRA_CLIENT);
		}

		hideLoader();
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
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(EXTRA_CLIENT, clientOld);
	}

	@Override
	protected ActivityMbankingConfirmBinding getBinding() {
		return _binding;
	}
}
