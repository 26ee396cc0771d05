/*
 * Activates mobile banking from a combined phone-number field and an OTP field. On a throttled
 * button click, validate splits the number into a three-character area code and the rest, and
 * stores both in the companion object. Only when both fields pass does activate show the loader
 * and hand the values to a fresh LoginManager, with this fragment as the callback. The
 * LoginCallback methods then route the outcome to client selection, the home screen or an error
 * display.
 */
package com.taltevio.smartbanking.fragments.activation

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentMbankingActivateBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.utils.ActivityUtils
import com.taltevio.smartbanking.login.LoginCallback
import com.taltevio.smartbanking.login.LoginManager
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.AbstractClientSelectionActivity
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import hr.taltevio.data.errors.Error
import timber.log.Timber

class MBankingConfirmFragment : BaseFragment(), LoginCallback {

    override val binding: FragmentMbankingActivateBinding by viewBinding(FragmentMbankingActivateBinding::bind)

    /**
     * Created anew on every activation attempt. onLoginFinished relies on activate having assigned
     * it.
     */
    private lateinit var loginManager: LoginManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mbanking_activate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextUsername.setHint(R.string.mbanking_activation_phone_number)
        binding.textViewDisclaimer.setText(R.string.mbanking_activation_enter_phone_and_otp)
        binding.buttonContinue.setText(R.string.activation_activate_service)

        // Caps the combined area code and number at MOBILE_NUMBER_LENGTH characters.
        binding.editTextUsername.filters = arrayOf(InputFilter.LengthFilter(MOBILE_NUMBER_LENGTH))
        binding.buttonContinue.setThrottlingClickListener {
            activate()
        }
    }

    private fun activate() {
        if (!validate()) {
            return
        }

        showLoader()

        // The phone values passed here are the ones validate just wrote into the companion fields,
        // alongside the raw field text.
        loginManager = LoginManager.getNewInstance()
        loginManager.activateMbanking(activity, binding.editTextUsername.text.toString(), binding.editTextOtp.text.toString(),
                mobileNumber, mobileAreaCode, this)
    }

    private fun validate(): Boolean {
        var result = true
        // Example: "0911234567" passes and splits into area code "091" and number "1234567". "091"
        // has length 3 and is rejected because it leaves no number.
        if (TextUtils.isEmpty(binding.editTextUsername.text.toString()) || binding.editTextUsername.text.toString().length <= MOBILE_AREA_CODE_LENGTH) {
            ActivityUtils.doTheHarlemShake(binding.editTextUsername)
            binding.editTextUsername.error = getString(R.string.mbanking_activation_mobile_number_invalid)
            result = false
        } else {
            mobileAreaCode = binding.editTextUsername.text.toString().substring(0, MOBILE_AREA_CODE_LENGTH)
            mobileNumber = binding.editTextUsername.text.toString().substring(MOBILE_AREA_CODE_LENGTH)
        }

        // The OTP check runs even after a failed number check, so both fields can be marked at
        // once. If it fails, it returns false directly.
        if (TextUtils.isEmpty(binding.editTextOtp.text.toString())) {
            ActivityUtils.doTheHarlemShake(binding.editTextOtp)
            binding.editTextOtp.error = getString(R.string.validate_please_enter_password)
            return false
        }

        return result
    }

    override fun beforeLogin() {
        showLoader()
    }

    override fun onMoreUsersAvailable(users: ArrayList<ClientAccount>,
                                      isPinChangeRequired: Boolean, isTokenLogin: Boolean) {
        AbstractClientSelectionActivity.showClientSelectionActivity(activity, users,
                isPinChangeRequired, isTokenLogin)
    }

    override fun onLoginFinished() {
        hideLoader()
        loginManager.showMbHome(activity)
    }

    override fun onError(errors: ArrayList<Error>) {
        // Clears the OTP, so validation rejects the next attempt until a code is typed again.
        binding.editTextOtp.setText("")
        showError(errors)
    }

    /**
     * The values go into the shared companion fields at once. validate overwrites them from the
     * field text before any activation.
     */
    fun setMobileNumber(mobileAreaCode: String?, mobileNumber: String?) {
        MBankingConfirmFragment.mobileAreaCode = mobileAreaCode
        MBankingConfirmFragment.mobileNumber = mobileNumber

        if (mobileNumber != null && mobileAreaCode != null) {
            try {
                // Example: "000" and "0000" give 0, which clears the stored values and the field.
                // Text that is not all digits or exceeds the Int range throws; the exception is
                // logged, and the field is still prefilled.
                val mobileNumberInt = (mobileAreaCode + mobileNumber).toInt()

                if (mobileNumberInt == 0) {
                    MBankingConfirmFragment.mobileAreaCode = null
                    MBankingConfirmFragment.mobileNumber = null

                    // launchWhenCreated defers the text change until the view lifecycle reaches
                    // CREATED.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.editTextUsername.setText("")
                    }

                    return
                }
            } catch (ex: NumberFormatException) {
                Timber.e(ex)
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                binding.editTextUsername.setText(mobileAreaCode + mobileNumber)
            }
        }
    }

    companion object {

        private const val MOBILE_NUMBER_LENGTH = 30
        /**
         * These are static, so every instance shares them and they outlive any one fragment.
         */
        private var mobileAreaCode: String? = ""
        private var mobileNumber: String? = ""
        /**
         * Number of leading characters that validate treats as the area code.
         */
        private const val MOBILE_AREA_CODE_LENGTH = 3
    }
}
