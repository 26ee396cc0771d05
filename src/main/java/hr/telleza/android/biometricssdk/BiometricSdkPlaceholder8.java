package hr.telleza.android.biometricssdk;

/**
 * BiometricSdk Placeholder Class
 */
public abstract class BiometricSdkPlaceholder8 {}
