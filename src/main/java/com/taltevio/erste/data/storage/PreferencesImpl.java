package com.taltevio.erste.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevio.erste.data.models.Language;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import javax.inject.Inject;

/**
 * SharedPreferences implementation of the {@link com.taltevio.erste.data.storage.Preferences}
 */
public class PreferencesImpl implements Preferences {

    /** Preference filename. */
    private static final String SHARED_PREFS = "com.taltevio.erste";

    /** Prefix of the older preference keys. */
    private static final String PACKAGE = "co.taltevio.erste";

    /** Default value for int operations. */
    private static final int DEFAULT_INT_VALUE = 0;

    /** Key to hold the boolean flag if the upload tutorial was seen. */
    private static final String KEY_UPLOAD_TUTORIAL = PACKAGE + ".UPLOAD_TUTORIAL";

    /** Key to hold the boolean flag if the user was shown the IBAN tutorial. */
    private static final String KEY_IBAN_TUTORIAL_SEEN = "KEY_IBAN_TUTORIAL_SEEN";

    /** Key to hold the boolean flag if the user was shown the Transactions screen tutorial. */
    private static final String KEY_TRANSACTIONS_TUTORIAL_SEEN = "KEY_TRANSACTIONS_TUTORIAL_SEEN";

    /** Key to hold the boolean flag if the Predictive Loans widget is expanded. */
    private static final String KEY_IS_PREDICTIVE_LOAN_WIDGET_EXPANDED = "KEY_IS_PREDICTIVE_LOAN_WIDGET_EXPANDED";

    /** Key to hold the boolean flag if the user has dismissed pre approved loan banner notification */
    private static final String KEY_PRE_APPROVED_LOAN_BANNER_DISMISSED = PACKAGE + ".PRE_APPROVED_LOAN_BANNER_DISMISSED";

    /** Key to hold the boolean flag if the tutorial for Request payment was seen. */
    private static final String KEY_REQUEST_PAYMENT_TUTORIAL_SEEN = "KEY_REQUEST_PAYMENT_TUTORIAL_SEEN";

    /** Key to hold the boolean flag if the fingerprint signing popup has been shown. */
    private static final String KEY_FINGERPRINT_SIGNING_POPUP_SEEN = "KEY_FINGERPRINT_SIGNING_POPUP_SEEN";

    /** Key to hold the boolean flag if the payment scan onboarding has been shown. */
    private static final String KEY_PAYMENT_SCAN_ONBOARDING = "KEY_PAYMENT_SCAN_ONBOARDING";

    /** Key to hold the boolean flag if the beltetra prompt has been shown. */
    private static final String KEY_BELTETRA_PROMPT_SHOWN = "KEY_BELTETRA_PROMPT_SHOWN";

    /** Key to hold the boolean flag if beltetra is enabled. */
    private static final String KEY_BELTETRA_ENABLED = "KEY_BELTETRA_ENABLED";

    /** Key to hold the boolean flag if the gallery in scan payment is visible */
    private static final String KEY_SCAN_PAYMENT_GALLERY_VISIBLE = "KEY_SCAN_PAYMENT_GALLERY_VISIBLE";

    /** Key to hold the boolean flag if the token onboarding was seen */
    private static final String KEY_TOKEN_ONBOARDING_SEEN = "KEY_TOKEN_ONBOARDING_SEEN";

    /** Key to hold sound flag. */
    private static final String KEY_USE_SOUND = PACKAGE + ".USE_SOUND";

    /** Key to hold CALCULATOR_DISCLAIMER flag. */
    private static final String KEY_CALCULATOR_DISCLAIMER = PACKAGE + ".CALCULATOR_DISCLAIMER";

    /**
     * This key has no doc comment. Like the other PACKAGE-prefixed keys, it uses the
     * "co.taltevio.erste" prefix even though the file is named "com.taltevio.erste". The stored key
     * string must stay exactly as it is, or values already saved under it are no longer read.
     */
    private static final String KEY_SOUND_FLAG_UPDATED = PACKAGE + ".SOUND_FLAG_UPDATED";

    /** Flag to indicate current preferred login method */
    private static final String KEY_PREFERRED_LOGIN_METHOD = PACKAGE + ".PREFERRED_LOGIN_METHOD";

    /** Flag to indicate whether we asked user for his preferred login method */
    private static final String KEY_ASKED_PREFERRED_LOGIN_METHOD = PACKAGE + ".ASKED_PREFERRED_LOGIN_METHOD";

    /** Flag to indicate whether analytics is enabled, disabled by default */
    private static final String KEY_ANALYTICS_ENABLED = PACKAGE + ".ANALYTICS_ENABLED";

    /** Flag to store which language user has selected in the app */
    private static final String KEY_CURRENT_LANGUAGE = PACKAGE + ".CURRENT_LANGUAGE";

    /** Flag indicating whether analytics consent is shown */
    private static final String KEY_DID_SHOW_ANALYTICS_CONSENT = "KEY_DID_SHOW_ANALYTICS_CONSENT";

    /** Username for display card */
    private static final String KEY_DISPLAY_CARD_USERNAME = PACKAGE + ".DISPLAY_CARD_USERNAME";

    /** If username is marked to be remembered */
    private static final String KEY_REMEMBER_DISPLAY_CARD_USERNAME = PACKAGE + ".REMEMBER_DISPLAY_CARD_USERNAME";

    /** Predictive loans access token */
    private static final String KEY_PREDICTIVE_LOAN_ACCESS_TOKEN = "KEY_PREDICTIVE_LOAN_ACCESS_TOKEN";

    /** Boolean flag indicating is user read Read credit card transactions messages on onboarding so it does not display every time */
    private static final String KEY_READ_CREDIT_CARD_TRANSACTIONS_MESSAGE = "KEY_READ_CREDIT_CARD_TRANSACTIONS_MESSAGE";

    /** Key to hold the push token status for token recovery */
    private static final String KEY_TOKEN_RECOVERY_PUSH_TOKEN_STATUS = "KEY_TOKEN_RECOVERY_PUSH_TOKEN_STATUS";

    /** Key to hold the boolean flag if Push Instance was deleted */
    private static final String KEY_PUSH_INSTANCE_DELETED = "KEY_PUSH_INSTANCE_DELETED";

    /** Key to hold the boolean flag if the push token is registered for token auto recovery */
    private static final String KEY_PUSH_TOKEN_REGISTERED_FOR_TOKEN_AR = "KEY_PUSH_TOKEN_REGISTERED_FOR_TOKEN_AR";

    /** Key to hold the boolean flag if the push token has been invalidated after app update */
    private static final String KEY_DID_INVALIDATE_PUSH_TOKEN_AFTER_UPDATE = "KEY_DID_INVALIDATE_PUSH_TOKEN_AFTER_UPDATE";

    /** DSI SSO Flag to remember whether users read the document **/
    private static final String KEY_DSI_USER_READ_DOCUMENT = "KEY_DSI_USER_READ_DOCUMENT";

    /** DSI SSO Key to store access token */
    private static final String KEY_DSI_SSO_ACTIVE_ACCESS_TOKEN = "KEY_DSI_SSO_ACTIVE_ACCESS_TOKEN";

    /** Key to store active environment url as string */
    private static final String KEY_ENVIRONMENT_URL = "KEY_ENVIRONMENT_URL";

    /** Key to store predictive analytics last session id */
    private static final String KEY_PREDICTIVE_ANALYTICS_SESSION_ID = "KEY_PREDICTIVE_ANALYTICS_SESSION_ID";

    /** Key to store currently active environment value */
    private static final String KEY_CURRENTLY_ACTIVE_ENVIRONMENT_VALUE = "KEY_CURRENTLY_ACTIVE_ENVIRONMENT_VALUE";

    /** Key to store settings active environment value */
    private static final String KEY_SETTINGS_ENVIRONMENT_VALUE = "KEY_SETTINGS_ENVIRONMENT_VALUE";

    /**
     * The Context is kept rather than a SharedPreferences instance, so the preferences file is
     * looked up again on every read and write.
     */
    private Context context;

    /**
     * Created by Dagger
     *
     * @param context Context
     */
    @Inject
    public PreferencesImpl(Context context) {
        this.context = context;
    }

    /**
     * Every key in this class lives in this one file, opened with MODE_PRIVATE so only this app
     * can access it. Every getter and setter goes through this method.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as false, so the tutorial counts as unseen until setUploadTutorialSeen
     * runs.
     */
    @Override
    public boolean isUploadTutorialSeen() {
        return fetchBoolean(KEY_UPLOAD_TUTORIAL);
    }

    @Override
    public boolean isScanPaymentGalleryVisible() {
        // Unlike most flags here, this one defaults to true, so the gallery shows until something
        // stores false.
        return fetchBoolean(KEY_SCAN_PAYMENT_GALLERY_VISIBLE, true);
    }

    @Override
    public void setScanPaymentGalleryVisible(boolean visible) {
        storeBoolean(KEY_SCAN_PAYMENT_GALLERY_VISIBLE, visible);
    }

    /**
     * Only ever writes true. Nothing in this class clears it except remove() called with the same
     * key string.
     */
    @Override
    public void setUploadTutorialSeen() {
        storeBoolean(KEY_UPLOAD_TUTORIAL, true);
    }

    @Override
    public boolean isIbanTutorialSeen() {
        return fetchBoolean(KEY_IBAN_TUTORIAL_SEEN, false);
    }

    @Override
    public void setIbanTutorialSeen() {
        storeBoolean(KEY_IBAN_TUTORIAL_SEEN, true);
    }

    @Override
    public boolean isTransactionsTutorialSeen() {
        return fetchBoolean(KEY_TRANSACTIONS_TUTORIAL_SEEN, false);
    }

    @Override
    public void setTransactionsTutorialSeen() {
        storeBoolean(KEY_TRANSACTIONS_TUTORIAL_SEEN, true);
    }

    @Override
    public boolean isCalculatorDisclaimerSeen() {
        return fetchBoolean(KEY_CALCULATOR_DISCLAIMER);
    }

    @Override
    public boolean isPredictiveLoanExpanded() {
        // The widget starts expanded, because the default is true when nothing is stored.
        return fetchBoolean(KEY_IS_PREDICTIVE_LOAN_WIDGET_EXPANDED, true);
    }

    @Override
    public void setPredictiveLoanExpanded(boolean expanded) {
        storeBoolean(KEY_IS_PREDICTIVE_LOAN_WIDGET_EXPANDED, expanded);
    }

    @Override
    public boolean didDismissPreApprovedLoanBanner() {
        return fetchBoolean(KEY_PRE_APPROVED_LOAN_BANNER_DISMISSED);
    }

    @Override
    public void setPreApprovedLoanBannerDismissed() {
        storeBoolean(KEY_PRE_APPROVED_LOAN_BANNER_DISMISSED, true);
    }

    @Override
    public boolean isRequestPaymentTutorialSeen() {
        return fetchBoolean(KEY_REQUEST_PAYMENT_TUTORIAL_SEEN, false);
    }

    @Override
    public void setRequestPaymentTutorialSeen() {
        storeBoolean(KEY_REQUEST_PAYMENT_TUTORIAL_SEEN, true);
    }

    @Override
    public void setCalculatorDisclaimerSeen() {
        storeBoolean(KEY_CALCULATOR_DISCLAIMER, true);
    }

    @Override
    public void setSoundFlagUpdated() {
        storeBoolean(KEY_SOUND_FLAG_UPDATED, true);
    }

    @Override
    public boolean soundFlagUpdated() {
        return fetchBoolean(KEY_SOUND_FLAG_UPDATED);
    }

    @Override
    public boolean isSoundEnabled() {
        return fetchBoolean(KEY_USE_SOUND);
    }

    @Override
    public void setSoundEnabled(boolean isSoundEnabled) {
        storeBoolean(KEY_USE_SOUND, isSoundEnabled);
    }

    @Override
    public void setPreferredLoginMethod(LoginMethod loginMethod) {
        // loginMethod must not be null. Only its int key is stored, so the key values of
        // LoginMethod must stay fixed or a saved choice reads back as a different method.
        storeInt(KEY_PREFERRED_LOGIN_METHOD, loginMethod.getKey());
    }

    @Override
    public LoginMethod getPreferredLoginMethod() {
        // When nothing has been stored, MOBILE_TOKEN's key is used, so a first read returns
        // MOBILE_TOKEN.
        return LoginMethod.fromKey(fetchInt(KEY_PREFERRED_LOGIN_METHOD, LoginMethod.MOBILE_TOKEN.getKey()));
    }

    @Override
    public boolean hasAskedForPreferredLoginMethod() {
        return fetchBoolean(KEY_ASKED_PREFERRED_LOGIN_METHOD);
    }

    @Override
    public void setAskedForPreferredLoginMethod() {
        storeBoolean(KEY_ASKED_PREFERRED_LOGIN_METHOD, true);
    }

    @Override
    public boolean areAnalyticsEnabled() {
        // Analytics stay off until setAnalyticsEnabled(true) is stored.
        return fetchBoolean(KEY_ANALYTICS_ENABLED, false);
    }

    @Override
    public void setAnalyticsEnabled(boolean value) {
        storeBoolean(KEY_ANALYTICS_ENABLED, value);
    }

    @Override
    public Language getCurrentLanguage() {
        // With nothing stored, fetchInt returns 0 (DEFAULT_INT_VALUE). Which language that gives
        // depends entirely on Language.fromId.
        return Language.fromId(fetchInt(KEY_CURRENT_LANGUAGE));
    }

    @Override
    public void setCurrentLanguage(Language language) {
        // language must not be null. Its id must stay stable across releases so a saved selection
        // maps back to the same Language.
        storeInt(KEY_CURRENT_LANGUAGE, language.getId());
    }

    @Override
    public void setAnalyticsConsentShown() {
        storeBoolean(KEY_DID_SHOW_ANALYTICS_CONSENT, true);
    }

    @Override
    public boolean didShowAnalyticsConsent() {
        return fetchBoolean(KEY_DID_SHOW_ANALYTICS_CONSENT, false);
    }

    @Override
    public void setDisplayCardUsername(String username) {
        storeString(KEY_DISPLAY_CARD_USERNAME, username);
    }

    @Override
    public String getDisplayCardUsername() {
        // Returns null when no username is stored or after removeDisplayCardUsername.
        return fetchString(KEY_DISPLAY_CARD_USERNAME);
    }

    @Override
    public void removeDisplayCardUsername() {
        remove(KEY_DISPLAY_CARD_USERNAME);
    }

    @Override
    public boolean shouldRememberDisplayCardUsername() {
        return fetchBoolean(KEY_REMEMBER_DISPLAY_CARD_USERNAME);
    }

    @Override
    public void setRememberDisplayCardUsername(boolean shouldRemember) {
        storeBoolean(KEY_REMEMBER_DISPLAY_CARD_USERNAME, shouldRemember);
    }

    @Override
    public String getPredictiveLoansAccessToken() {
        // Returns null when no token is stored or after removePredictiveLoansAccessToken.
        return fetchString(KEY_PREDICTIVE_LOAN_ACCESS_TOKEN);
    }

    @Override
    public void setPredictiveLoansAccessToken(String token) {
        storeString(KEY_PREDICTIVE_LOAN_ACCESS_TOKEN, token);
    }

    @Override
    public void removePredictiveLoansAccessToken() {
        remove(KEY_PREDICTIVE_LOAN_ACCESS_TOKEN);
    }

    @Override
    public boolean isFingerprintSigningPopupSeen() {
        return fetchBoolean(KEY_FINGERPRINT_SIGNING_POPUP_SEEN, false);
    }

    @Override
    public void setFingerprintSigningPopupSeen() {
        storeBoolean(KEY_FINGERPRINT_SIGNING_POPUP_SEEN, true);
    }

    @Override
    public boolean isPaymentScanOnboardingSeen() {
        return fetchBoolean(KEY_PAYMENT_SCAN_ONBOARDING);
    }

    @Override
    public void setPaymentScanOnboardingSeen() {
        storeBoolean(KEY_PAYMENT_SCAN_ONBOARDING, true);
    }

    @Override
    public void setUserReadCreditCardTransactionMessage(boolean read) {
        storeBoolean(KEY_READ_CREDIT_CARD_TRANSACTIONS_MESSAGE, read);
    }

    @Override
    public boolean didUserReadCreditCardTransactionMessage() {
        return fetchBoolean(KEY_READ_CREDIT_CARD_TRANSACTIONS_MESSAGE);
    }

    @Override
    public PushNotificationsTokenStatus getPushTokenStatus() {
        // With nothing stored, the status key read is 0. What that maps to depends on
        // PushNotificationsTokenStatus.fromKey.
        return PushNotificationsTokenStatus.fromKey(fetchInt(KEY_TOKEN_RECOVERY_PUSH_TOKEN_STATUS));
    }

    @Override
    public void setPushTokenStatus(PushNotificationsTokenStatus pushNotificationsTokenStatus) {
        storeInt(KEY_TOKEN_RECOVERY_PUSH_TOKEN_STATUS, pushNotificationsTokenStatus.getKey());
    }

    @Override
    public boolean isPushInstanceDeleted() {
        return fetchBoolean(KEY_PUSH_INSTANCE_DELETED, false);
    }

    @Override
    public void setPushInstanceDeleted() {
        storeBoolean(KEY_PUSH_INSTANCE_DELETED, true);
    }

    @Override
    public boolean isPushTokenRegisteredForTokenAutoRecovery() {
        return fetchBoolean(KEY_PUSH_TOKEN_REGISTERED_FOR_TOKEN_AR, false);
    }

    @Override
    public void setPushTokenRegisteredForTokenAutoRecovery(boolean isPushTokenRegistered) {
        storeBoolean(KEY_PUSH_TOKEN_REGISTERED_FOR_TOKEN_AR, isPushTokenRegistered);
    }

    @Override
    public boolean getDidInvalidatePushTokenAfterUpdate() {
        return fetchBoolean(KEY_DID_INVALIDATE_PUSH_TOKEN_AFTER_UPDATE, false);
    }

    @Override
    public void setDidInvalidatePushTokenAfterUpdate() {
        storeBoolean(KEY_DID_INVALIDATE_PUSH_TOKEN_AFTER_UPDATE, true);
    }

    @Override
    public boolean isBeltetraEnabled() {
        return fetchBoolean(KEY_BELTETRA_ENABLED, false);
    }

    @Override
    public void setBeltetraEnabled(boolean enabled) {
        storeBoolean(KEY_BELTETRA_ENABLED, enabled);
    }

    @Override
    public boolean didShowBeltetraPrompt() {
        return fetchBoolean(KEY_BELTETRA_PROMPT_SHOWN, false);
    }

    /**
     * Unlike the other prompt flags, this setter can also store false, which makes the prompt
     * count as not shown again.
     */
    @Override
    public void setBeltetraPromptShown(boolean shown) {
        storeBoolean(KEY_BELTETRA_PROMPT_SHOWN, shown);
    }

    @Override
    public void setUserReadDocument(boolean read) {
        storeBoolean(KEY_DSI_USER_READ_DOCUMENT, read);
    }

    @Override
    public boolean hasUserReadDocument() {
        return fetchBoolean(KEY_DSI_USER_READ_DOCUMENT, false);
    }

    @Override
    public void setDsiSsoActiveAccessToken(String accessToken) {
        storeString(KEY_DSI_SSO_ACTIVE_ACCESS_TOKEN, accessToken);
    }

    @Override
    public String getDsiSsoActiveAccessToken() {
        return fetchString(KEY_DSI_SSO_ACTIVE_ACCESS_TOKEN);
    }

    @Override
    public String getEnvironmentUrl() {
        // This URL is returned while no value is stored. Because putString with null removes the
        // entry, setEnvironmentUrl(null) brings this default back.
        return fetchString(KEY_ENVIRONMENT_URL, "https://api.bank.example:443");
    }

    @Override
    public void setEnvironmentUrl(String environmentUrl) {
        storeString(KEY_ENVIRONMENT_URL, environmentUrl);
    }

    @Override
    public void setTokenOnboardingSeen() {
        storeBoolean(KEY_TOKEN_ONBOARDING_SEEN, true);
    }

    @Override
    public boolean isTokenOnboardingSeen()  {
        return fetchBoolean(KEY_TOKEN_ONBOARDING_SEEN);
    }

    @Override
    public void setPaLastSessionId(String sessionId) {
        storeString(KEY_PREDICTIVE_ANALYTICS_SESSION_ID, sessionId);
    }

    @Override
    public String getPaSessionId() {
        return fetchString(KEY_PREDICTIVE_ANALYTICS_SESSION_ID);
    }

    @Override
    public void setCurrentlyActiveEnvironmentValue(String setCurrentlyActiveEnvironmentValue) {
        storeString(KEY_CURRENTLY_ACTIVE_ENVIRONMENT_VALUE, setCurrentlyActiveEnvironmentValue);
    }

    /**
     * The fallback chain is: the stored active value, else the settings value, else "". For
     * example, with only the settings value "X" stored, this returns "X".
     * getSettingsEnvironmentValue is evaluated on every call, even when an active value exists.
     */
    @Override
    public String getCurrentlyActiveEnvironmentValue() {
        return fetchString(KEY_CURRENTLY_ACTIVE_ENVIRONMENT_VALUE, getSettingsEnvironmentValue());
    }

    @Override
    public void setSettingsEnvironmentValue(String settingsEnvironmentValue) {
        storeString(KEY_SETTINGS_ENVIRONMENT_VALUE, settingsEnvironmentValue);
    }

    @Override
    public String getSettingsEnvironmentValue() {
        return fetchString(KEY_SETTINGS_ENVIRONMENT_VALUE, "");
    }

    @Override
    public void storeInt(String key, int value) {
        // apply() updates the in-memory map at once and writes to disk in the background without
        // reporting failures. A read straight after this sees the new value.
        preferences().edit().putInt(key, value).apply();
    }

    @Override
    public int fetchInt(String key) {
        // A missing int reads as 0.
        return fetchInt(key, DEFAULT_INT_VALUE);
    }

    @Override
    public int fetchInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    @Override
    public void storeString(String key, String value) {
        // Following the SharedPreferences contract, a null value removes the key, so later reads
        // return the caller's default.
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public String fetchString(String key) {
        // Returns null when the key is absent, so callers of the one-argument form must handle
        // null.
        return preferences().getString(key, null);
    }

    @Override
    public String fetchString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    @Override
    public void storeLong(String key, long value) {
        // Nothing else in this class uses longs. Callers pass their own key strings, which share
        // this file with the keys above.
        preferences().edit().putLong(key, value).apply();
    }

    @Override
    public long fetchLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    @Override
    public void storeBoolean(String key, boolean value) {
        // A value stored under one type and read with another type throws ClassCastException, so
        // each key must always be read with the same type it was written with.
        preferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean fetchBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    @Override
    public boolean fetchBoolean(String key) {
        // A missing boolean reads as false, which is why most "seen" and "shown" flags start out
        // unset.
        return fetchBoolean(key, false);
    }

    @Override
    public void remove(String key) {
        // After removal, every fetch for the key returns its default again, as if the key had
        // never been written.
        preferences().edit().remove(key).apply();
    }
}
