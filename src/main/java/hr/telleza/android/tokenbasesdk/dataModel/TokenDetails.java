package hr.telleza.android.tokenbasesdk.dataModel;

/**
 * Details of a token that its operations report.
 */
public interface TokenDetails {
}
