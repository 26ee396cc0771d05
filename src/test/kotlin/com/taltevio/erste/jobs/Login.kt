package com.taltevio.erste.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.service.SmartbankingService
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.bank.StandInBank
import standin.bank.objects

/**
 * The steps that job tests share: waiting for the app's background work, following the screen it starts, answering
 * its dialogs, and a banking session started as the app starts one (Home's login button, the display-card login
 * screen with a user name and an eight-digit one-time password, the dashboard).
 */

/** Runs the main looper until [condition] holds (the app's Rx work runs on real threads), at most [millis]. */
fun idleUntil(millis: Long = 10_000, describe: () -> Any = { "" }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        runStartedServices()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("Timed out waiting for the app ${describe()}")
        Thread.sleep(20)
    }
}

/** The application whose banking-session service runs (Robolectric also lists the service's binding as a start). */
private var serviceRunsFor: EbcApplication? = null

private lateinit var service: SmartbankingService

/**
 * The host's part: Android creates a service that the app starts, once, binds it when the app asks, and hands it each
 * later start (a login after a logout); the binding's entry comes once the session is bound.
 */
private fun runStartedServices() {
    val app = shadowOf(EbcApplication.instance)
    val intent = app.peekNextStartedService() ?: return
    if (intent.component?.className != SmartbankingService::class.java.name) return
    app.nextStartedService
    if (serviceRunsFor === EbcApplication.instance) {
        if (SessionHandler.getInstance(EbcApplication.instance).isSessionInProgress) return
    } else {
        serviceRunsFor = EbcApplication.instance
        service = Robolectric.buildService(SmartbankingService::class.java, intent).create().get()
        app.setComponentNameAndServiceForBindService(ComponentName(EbcApplication.instance, SmartbankingService::class.java), service.onBind(intent))
    }
    service.onStartCommand(intent, 0, 1)
}

/** The intent of the next screen of one of [types] that [from] starts (screens it started before, such as prompts, pass). */
fun nextIntent(from: Activity, vararg types: Class<out Activity>, millis: Long = 10_000): Intent {
    var intent: Intent? = null
    idleUntil(millis) {
        intent = shadowOf(from).nextStartedActivity ?: shadowOf(EbcApplication.instance).nextStartedActivity
        intent != null && types.any { it.name == intent!!.component?.className }
    }
    return intent!!
}

/** Waits for the screen of [type] that [from] starts and opens it with that intent. */
fun <T : Activity> next(from: Activity, type: Class<T>, millis: Long = 10_000): T =
    Robolectric.buildActivity(type, nextIntent(from, type, millis = millis)).setup().get()

private var lastClick = 0L

/** A tap on [view], at least half a second after the last one (the app's buttons ignore quicker taps). */
fun click(view: View) {
    Thread.sleep(maxOf(0L, lastClick + 510 - System.currentTimeMillis()))
    view.performClick()
    lastClick = System.currentTimeMillis()
}

/** The texts of a view and its children. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the view showing [text] under [root] (or its nearest clickable parent), laying [root] out first as a screen would. */
fun clickText(root: View, text: String) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(root) ?: fail("No \"$text\" on screen: ${texts(root)}") as Nothing
    while (!view.isClickable && view.parent is View) view = view.parent as View
    click(view)
}

/** Waits for the app's dialog (its message and buttons in the dialog_alert or dialog_confirm layout) and returns its texts. */
fun dialogTexts(): List<String> {
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return texts(ShadowDialog.getLatestDialog().window!!.decorView)
}

/** Presses the positive (or negative) button of the dialog on screen. */
fun answerDialog(positive: Boolean = true) {
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog()
    click(dialog.findViewById(if (positive) R.id.textPositiveButton else R.id.textNegativeButton))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The display-card login of a client of the stand-in's data ([user] its user name there): the eleven-digit login it types. */
fun displayCardLogin(bank: StandInBank, user: String): String =
    bank.data.getJSONArray("clients").objects().first { it.getString("username") == user }.getString("login")

/** Types [login] and [otp] on the display-card login screen and presses its login button. */
fun typeCredentials(screen: BankingDisplayCardLoginActivity, login: String, otp: String) {
    screen.findViewById<ChangePinCell>(R.id.usernameEditText).valueEditText.setText(login)
    screen.findViewById<ChangePinCell>(R.id.otp).valueEditText.setText(otp)
    click(screen.findViewById(R.id.btnLogin))
}

/** From Home's login button to the display-card login screen, the login method the user chose in Settings. */
fun openDisplayCardLogin(home: HomeActivity): BankingDisplayCardLoginActivity {
    EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.DISPLAY_CARD)
    click(home.findViewById(R.id.bankingLoginButton))
    return next(home, BankingDisplayCardLoginActivity::class.java)
}

/**
 * Starts a banking session as the app does: Home, its login button, the display-card login (the client's user name
 * and an eight-digit one-time password), then the dashboard that Home opens once the login has finished.
 */
fun loginWithDisplayCard(bank: StandInBank, user: String = "ana.retail"): MainBankingActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    val login = openDisplayCardLogin(home)
    typeCredentials(login, displayCardLogin(bank, user), "12345678")
    return finishLogin(login)
}

/** Follows a login that was sent to the dashboard: the remember-user-name question if asked, Home, then the dashboard. */
fun finishLogin(login: Activity): MainBankingActivity {
    var intent: Intent? = null
    val question = login.getString(R.string.remember_username_question)
    idleUntil(20_000) {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog?.isShowing == true && question in dialog.window?.decorView?.let(::texts).orEmpty()) answerDialog(positive = false)
        intent = shadowOf(login).nextStartedActivity ?: shadowOf(EbcApplication.instance).nextStartedActivity
        intent?.component?.className == HomeActivity::class.java.name
    }
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    return next(home, MainBankingActivity::class.java)
}

/**
 * Ana's banking session as she starts it with her mToken (buying funds and some settings are closed to a display-card login): the
 * device holds her token (PIN 2580), Home's login button opens the token login screen, she types the PIN.
 */
fun loginWithMToken(): MainBankingActivity = finishLogin(typeMTokenPin("tk-3456789", "9999993456789", "Stari mobitel"))

/** Home's login by the double's mToken [key] ([serial], [name]): its PIN typed on the login screen, which is returned. */
fun typeMTokenPin(key: String, serial: String, name: String): BankingTokenLoginActivity {
    TokenDouble.instance.addToken(key, serial, name, "2580")
    EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    click(home.findViewById(R.id.bankingLoginButton))
    val login = next(home, BankingTokenLoginActivity::class.java)
    login.findViewById<PinView>(R.id.pinView).editText.setText("2580")
    return login
}

/** androidx's FileProvider keeps its roots statically, while each Robolectric test has its own files folder: forget them. */
fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
