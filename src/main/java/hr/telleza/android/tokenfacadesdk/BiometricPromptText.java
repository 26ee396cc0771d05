package hr.telleza.android.tokenfacadesdk;

/**
 * Defines text which will be used with biometric/advanced biometric action within biometric prompt.
 * <p>
 * Title and negative button text are required, subtitle and description are optional.
 */
public final class BiometricPromptText {
    /**
     * Title and negative button text are required but not checked here; BiometricPromptValidator
     * rejects them when empty.
     */
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;

    /**
     * Private, so instances come only from the two factories below.
     */
    private BiometricPromptText(String title, String subtitle, String description, String negativeButtonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButtonText = negativeButtonText;
    }

    /**
     * Allows to set all text properties for biometric prompt.
     *
     * @param title              Represents title that will be displayed.
     * @param subtitle           Represents subtitle that will be displayed.
     * @param description        Represents description that will be displayed.
     * @param negativeButtonText Represents text that will be used inside of BiometricPrompt negative button.
     * @return New BiometricPromptText instance with set values.
     */
    public static BiometricPromptText create(String title, String subtitle, String description, String negativeButtonText) {
        return new BiometricPromptText(title, subtitle, description, negativeButtonText);
    }

    /**
     * Allows to set mandatory text properties for biometric prompt.
     *
     * @param title              Represents title that will be displayed.
     * @param negativeButtonText Represents text that will be used inside of BiometricPrompt negative button.
     * @return New BiometricPromptText instance with set values and nulled rest parameters.
     */
    public static BiometricPromptText createWithRequiredFieldsOnly(String title, String negativeButtonText) {
        // Subtitle and description stay null. The validator accepts that because it checks only
        // the title and the button text.
        return new BiometricPromptText(title, null, null, negativeButtonText);
    }

    /**
     * Extracts title value.
     *
     * @return Title that will be displayed on biometric prompt.
     */
    final String getTitle() {
        // Getters are package-private, so only code in this package reads the texts.
        return title;
    }

    /**
     * Extracts subtitle value.
     *
     * @return Subtitle that will be displayed on biometric prompt.
     */
    final String getSubtitle() {
        return subtitle;
    }

    /**
     * Extracts description value.
     *
     * @return Description that will be displayed on biometric prompt.
     */
    final String getDescription() {
        return description;
    }

    /**
     * Extracts negative button text value.
     *
     * @return Negative button text that will be displayed on biometric prompt.
     */
    final String getNegativeButtonText() {
        return negativeButtonText;
    }
}
