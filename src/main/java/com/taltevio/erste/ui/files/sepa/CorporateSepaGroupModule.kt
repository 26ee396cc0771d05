/*
 * Dagger module for the corporate SEPA group screen. It lets the one CorporateSepaGroupActivity
 * stand in for both BaseActivity and CorporateSepaGroupView, and supplies
 * CorporateSepaGroupPresenterImpl wherever CorporateSepaGroupPresenter is requested; the activity
 * and fingerprint modules are included alongside.
 */
package com.taltevio.erste.ui.files.sepa

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.modules.ActivityModule
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.mvp.views.CorporateSepaGroupView
import dagger.Binds
import dagger.Module

@Module(includes = [ActivityModule::class, ErsteFingerprintManagerModule::class])
abstract class CorporateSepaGroupModule {

  @Binds
  abstract fun baseActivity(activity: CorporateSepaGroupActivity): BaseActivity

  @Binds
  abstract fun view(activity: CorporateSepaGroupActivity): CorporateSepaGroupView

  @Binds
  abstract fun presenter(presenter: CorporateSepaGroupPresenterImpl): CorporateSepaGroupPresenter
}
