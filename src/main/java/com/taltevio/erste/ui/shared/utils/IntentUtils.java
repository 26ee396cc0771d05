/*
 * Builds ready-made Intents, plus one Custom Tabs intent, for dialing, email, map directions, PDF
 * preview, Skype profiles, store pages and plain links. Nothing here starts an activity, so
 * callers launch the result and must handle the case where no app resolves it. Several builders
 * fill one of the format constants with the caller's value and pass the string to getViewIntent,
 * which wraps it in an ACTION_VIEW Intent. The class holds no state.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.poi.response.branches.Location;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Collection of various <code>android.content.Intent</code> shortcuts, returns prepared Intents.
 */
public class IntentUtils {

    /**
     * Paired with ACTION_SENDTO, a bare mailto: URI limits the chooser to email apps; recipients
     * travel in extras instead of the URI.
     */
    private static final String EMAIL_INTENT_DATA_SCHEME = "mailto:";

    /**
     * Each %s receives the caller's value as is, with no encoding.
     */
    private static final String CALL_DATA_FORMAT = "tel:%s";
    private static final String PLAY_STORE_DATA_FORMAT = "market://details?id=%s";
    private static final String APP_GALLERY_DATA_FORMAT = "appmarket://details?id=%s";
    private static final String SKYPE_PROFILE_DATA_FORMAT = "skype:%s";

    /**
     * Ends with url= so the encoded document address can be appended directly.
     */
    private static final String GOOGLE_DOCS_PREVIEW
            = "https://docs.google.com/gview?embedded=true&url=";

    private IntentUtils() {
        throw new AssertionError("Utility class should not be instantiated.");
    }

    /**
     * Formats a coordinate with the given locale's separators; with Locale.US 45.5 becomes "45.5",
     * whereas a locale with decimal commas would give "45,5" and collide with the comma between
     * latitude and longitude.
     */
    private static String formattedLoc(double value, Locale deviceLocale) {
        return NumberFormat.getInstance(deviceLocale).format(value);
    }

    public static Intent getAppStoreIntent(String appId) {
        return getViewIntent(String.format(APP_GALLERY_DATA_FORMAT, appId));
    }

    /**
     * Start and exit animations both use fade_in for the entering screen and fade_out for the
     * leaving one, and the URL is set on the wrapped Intent so the returned object already carries
     * its target.
     */
    public static CustomTabsIntent getCustomTabsIntent(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.actionbar_background_color));
        builder.setStartAnimations(context, R.anim.fade_in, R.anim.fade_out);
        builder.setExitAnimations(context, R.anim.fade_in, R.anim.fade_out);
        builder.setShowTitle(true);
        CustomTabsIntent intent = builder.build();

        intent.intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; for example "0111234" gives tel:0111234.
     */
    public static Intent getDialIntent(String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(String.format(CALL_DATA_FORMAT, number)));
    }

    public static Intent getEmailIntent(String subject, String message, String... recipients) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(EMAIL_INTENT_DATA_SCHEME));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The varargs array is stored as the EXTRA_EMAIL string array; calling with no recipients
        // stores an empty array.
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);

        return intent;
    }

    public static Intent getNavigationIntent(Location branch, android.location.Location currentLocation) {
        double currentLatitude = currentLocation.getLatitude();
        double currentLongitude = currentLocation.getLongitude();

        Locale deviceLocale = Locale.US;
        String formattedCurrentLatitude = formattedLoc(currentLatitude, deviceLocale);
        String formattedCurrentLongitude = formattedLoc(currentLongitude, deviceLocale);
        String branchLatitude = formattedLoc(branch.getLatitude(), deviceLocale);
        String branchLongitude = formattedLoc(branch.getLongitude(), deviceLocale);
        // saddr is the start point and daddr the destination, each written as latitude,longitude.
        String destinationUri = "http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s";
        Uri uri = Uri.parse(String.format(destinationUri, formattedCurrentLatitude, formattedCurrentLongitude, branchLatitude, branchLongitude));

        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Gets an intent to open a PDF from {@code url} in any external app which can handle the {@link Intent#ACTION_VIEW} action.
     * <p>
     * The intent points to a Google Docs preview of the document.
     *
     * @param url URL of the PDF document
     * @return an intent to view the PDF preview
     */
    public static Intent getPdfDocumentPreviewIntent(String url) {
        // url is percent-encoded and becomes the value of the url query parameter.
        String urlPointingToGoogleDocsPreview = GOOGLE_DOCS_PREVIEW + Uri.encode(url);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(urlPointingToGoogleDocsPreview));
    }

    public static Intent getSkypeIntent(String profileUsername) {
        return getViewIntent(String.format(SKYPE_PROFILE_DATA_FORMAT, profileUsername));
    }

    /**
     * Uri.parse does not validate the string; an unusable URI only surfaces when the Intent is
     * started.
     */
    public static Intent getViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
