/*
 * Extends the key-based store with long values and named app settings: consent and prompt flags,
 * tutorial and onboarding markers, access tokens, environment values, language, login method and
 * push-token state. Many markers have a no-argument setter that can only record that something
 * happened, paired with a boolean getter, while others take a boolean so they can be switched
 * back.
 */
package com.taltevio.erste.data.storage;

import com.taltevio.erste.data.models.Language;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.smartbanking.handlers.login.LoginMethod;

public interface Preferences extends BasePreferenceStore {

    boolean areAnalyticsEnabled();

    void setAnalyticsConsentShown();

    boolean didShowAnalyticsConsent();

    void setAnalyticsEnabled(final boolean analyticsEnabled);

    /**
     * Long values exist only here, not in BasePreferenceStore, and fetchLong has no overload
     * without a default.
     */
    long fetchLong(final String key, final long defaultValue);

    void setPreApprovedLoanBannerDismissed();

    boolean didDismissPreApprovedLoanBanner();

    String getPredictiveLoansAccessToken();

    void setPredictiveLoansAccessToken(final String token);

    void setPredictiveLoanExpanded(final boolean expanded);

    boolean isPredictiveLoanExpanded();

    void storeLong(final String key, final long value);

    void setTransactionsTutorialSeen();

    boolean isTransactionsTutorialSeen();

    /**
     * The display card username and whether to remember it are stored through separate calls, with
     * this method to drop the name.
     */
    void removeDisplayCardUsername();

    String getDisplayCardUsername();

    void setDisplayCardUsername(final String username);

    void setRememberDisplayCardUsername(final boolean remember);

    boolean shouldRememberDisplayCardUsername();

    boolean isBeltetraEnabled();

    /**
     * Beltetra has the same split as analytics: the enabled state and whether its prompt was
     * shown are set independently.
     */
    void setBeltetraEnabled(final boolean enabled);

    void setBeltetraPromptShown(final boolean shown);

    boolean didShowBeltetraPrompt();

    boolean isRequestPaymentTutorialSeen();

    void setRequestPaymentTutorialSeen();

    boolean isPushInstanceDeleted();

    void setPushInstanceDeleted();

    /**
     * Drops the token that setPredictiveLoansAccessToken stores, rather than overwriting it with a
     * new value.
     */
    void removePredictiveLoansAccessToken();

    boolean isIbanTutorialSeen();

    void setIbanTutorialSeen();

    void setUploadTutorialSeen();

    boolean isUploadTutorialSeen();

    void setDsiSsoActiveAccessToken(final String token);

    String getDsiSsoActiveAccessToken();

    String getPaSessionId();

    void setPaLastSessionId(final String sessionId);

    void setFingerprintSigningPopupSeen();

    boolean isFingerprintSigningPopupSeen();

    boolean isScanPaymentGalleryVisible();

    void setScanPaymentGalleryVisible(final boolean visible);

    void setUserReadCreditCardTransactionMessage(final boolean read);

    boolean didUserReadCreditCardTransactionMessage();

    boolean isTokenOnboardingSeen();

    void setTokenOnboardingSeen();

    /**
     * The currently active environment value, the environment URL and the settings environment
     * value are three separate stored strings, each with its own getter and setter.
     */
    String getCurrentlyActiveEnvironmentValue();

    void setCurrentlyActiveEnvironmentValue(final String environmentValue);

    void setPushTokenStatus(final PushNotificationsTokenStatus pushTokenStatus);

    PushNotificationsTokenStatus getPushTokenStatus();

    boolean getDidInvalidatePushTokenAfterUpdate();

    void setDidInvalidatePushTokenAfterUpdate();

    Language getCurrentLanguage();

    void setCurrentLanguage(final Language currentLanguage);

    void setSoundEnabled(final boolean enabled);

    boolean isSoundEnabled();

    /**
     * Reads the marker set by setSoundFlagUpdated, which is stored apart from the isSoundEnabled
     * value.
     */
    boolean soundFlagUpdated();

    void setSoundFlagUpdated();

    void setEnvironmentUrl(final String url);

    String getEnvironmentUrl();

    void setSettingsEnvironmentValue(final String value);

    String getSettingsEnvironmentValue();

    boolean isCalculatorDisclaimerSeen();

    void setCalculatorDisclaimerSeen();

    boolean hasUserReadDocument();

    void setUserReadDocument(final boolean read);

    /**
     * The preferred login method and whether the user was asked for it are stored separately, the
     * latter as a one-way marker.
     */
    void setPreferredLoginMethod(final LoginMethod loginMethod);

    LoginMethod getPreferredLoginMethod();

    boolean hasAskedForPreferredLoginMethod();

    void setAskedForPreferredLoginMethod();

    boolean isPaymentScanOnboardingSeen();

    void setPaymentScanOnboardingSeen();

    void setPushTokenRegisteredForTokenAutoRecovery(boolean pushTokenRegisteredForTokenAutoRecovery);

    boolean isPushTokenRegisteredForTokenAutoRecovery();
}
