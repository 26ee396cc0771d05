/*
 * Copies text to the system clipboard and reads it back. Variants confirm the copy with either a
 * short standard toast or a long custom toast at the top of the screen. Account numbers first pass
 * through getAccountNumber, which may add the HR prefix, before reaching copyData, and all
 * clipboard access goes through getManager.
 */
package com.taltevio.erste.data.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.taltevio.erste.R;

public class ClipboardUtils {

    private ClipboardUtils() {

    }

    public static void copyAccountNumber(Context context, String data) {
        copyDataWithDefaultMessage(context, getAccountNumber(data));
    }

    public static void copyAccountDetailsNumber(Context context, String data, View viewToShow) {
        copyDataWithCustomMessage(context, getAccountNumber(data), viewToShow);
    }

    /**
     * The text is used as both the clip label and its content.
     */
    public static void copyData(Context context, String data) {
        final ClipboardManager clipboard = getManager(context);
        final ClipData clip = ClipData.newPlainText(data, data);
        clipboard.setPrimaryClip(clip);
    }

    public static void copyDataWithDefaultMessage(Context context, String data) {
        copyData(context, data);
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }

    public static void copyDataWithCustomMessage(Context context, String data, View viewToShow) {
        copyData(context, data);
        showCustomToastMessage(context, viewToShow);
    }

    /**
     * Returns the text of the first item of the primary clip, or null when the clipboard is empty
     * or that item holds no text, for example when it only carries a URI.
     */
    public static String getLastCopy(Context context) {
        final ClipData.Item lastCopy = getPrimaryClip(context);
        return lastCopy != null && lastCopy.getText() != null
                ? lastCopy.getText().toString() : null;
    }

    private static ClipboardManager getManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static ClipData.Item getPrimaryClip(Context context) {
        final ClipboardManager clipboard = getManager(context);
        final ClipData primaryClip = clipboard.getPrimaryClip();

        ClipData.Item item;
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            item = primaryClip.getItemAt(0);
        } else {
            item = null;
        }

        return item;
    }

    /**
     * Shows the caller's view as a long toast pinned to the top and stretched to the full width,
     * with zero offsets.
     */
    private static void showCustomToastMessage(Context context, View viewToShow) {
        Toast toast = new Toast(context);
        toast.setView(viewToShow);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * A 13-character value such as "1234567890123" becomes "HR1234567890123", while a 10-character
     * value or null is returned unchanged.
     */
    private static String getAccountNumber(String number) {

        String accountNumber = number;
        // longer numbers without the HR country prefix get it added
        if (number != null && number.length() > 10 && !number.startsWith("HR")) {
            accountNumber = "HR" + number;
        }
        return accountNumber;
    }
}
