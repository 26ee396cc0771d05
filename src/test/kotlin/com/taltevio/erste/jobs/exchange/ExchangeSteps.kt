package com.taltevio.erste.jobs.exchange

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.robolectric.Robolectric

/**
 * Ana's banking session as she starts it with her mToken (buying funds is closed to a display-card login): the
 * device holds her token (PIN 2580), Home's login button opens the token login screen, she types the PIN.
 */
fun loginWithMToken(): MainBankingActivity {
    TokenDouble.instance.addToken("tk-3456789", "9999993456789", "Stari mobitel", "2580")
    EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    click(home.findViewById(R.id.bankingLoginButton))
    val login = next(home, BankingTokenLoginActivity::class.java)
    login.findViewById<PinView>(R.id.pinView).editText.setText("2580")
    return finishLogin(login)
}
