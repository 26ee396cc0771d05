/*
 * Declares a module whose @BankingHost-qualified provider builds a BankingUrlImpl from
 * Preferences, so consumers of that qualifier get this implementation.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost;
import dagger.Provides;
import dagger.Module;

@Module
public class BankingHostModule {

	@BankingHost
	@Provides
	public BankingUrl provideBankingUrl(Preferences preferences) {
		return new BankingUrlImpl(preferences);
	}
}
