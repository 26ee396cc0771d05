/*
 * Shows alert, confirmation and list dialogs through MaterialDialogUtils, with overloads that pass
 * null for any title, button text or listener the caller leaves out. The shorter confirm and
 * confirmCancelable overloads forward to the eight-argument versions, and those two differ only in
 * passing false or true as the boolean argument of showConfirm. The alert overloads call showAlert
 * directly. The list methods resolve a title resource where one is given before opening the
 * single- or multi-choice dialog. Results reach the caller through the listener interfaces at the
 * end of the class or through a Kotlin callback.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DialogUtils {

    /**
     * Prevent instantiation via reflection.
     */
    private DialogUtils() {
        throw new AssertionError("Utility class should not be instantiated.");
    }


    /**
     * Passes null for both button texts and false for the boolean flag, which is the same call as
     * the eight-argument confirm with no custom texts.
     */
    public static void confirm(Context context, String title, String message,
                               DialogListener confirmListener, DialogListener cancelListener, DialogType dialogType) {
        MaterialDialogUtils.showConfirm(context,
                title, message,
                null, confirmListener,
                null, cancelListener,
                false, null, dialogType);
    }

    public static void confirm(Context context, String message,
                               DialogListener confirmListener, DialogListener cancelListener, DialogType dialogType) {
        // Resolves to the eight-argument confirm with a null title and null button texts.
        confirm(context, null, message, null, confirmListener,
                null, cancelListener, dialogType);
    }

    public static void confirm(Context context, String message, String PositiveButtonText,
                               DialogListener confirmListener,
                               String NegativeButtonText,
                               DialogListener cancelListener, DialogType dialogType) {
        // Resolves to the eight-argument confirm with a null title and the caller's button texts.
        confirm(context, null, message, PositiveButtonText, confirmListener,
                NegativeButtonText, cancelListener, dialogType);
    }

    /**
     * The title argument reaches showAlert in the message position, because alert(Context,
     * CharSequence, ...) passes null as the title.
     */
    public static void showError(Context context, String title, DialogListener dialogListener, DialogType dialogType) {
        alert(context, title, dialogListener, dialogType);
    }


    public static void confirmCancelable(Context context, String message,
                                         DialogListener confirmListener, DialogListener cancelListener, DialogType dialogType) {
        // Forwards to the eight-argument confirmCancelable with a null title and null button
        // texts.
        confirmCancelable(context, null, message, null, confirmListener,
                null, cancelListener, dialogType);
    }

    public static void confirmCancelable(Context context, String message, String PositiveButtonText,
                                         DialogListener confirmListener, String NegativeButtonText,
                                         DialogListener cancelListener, DialogType dialogType) {
        // Forwards to the eight-argument confirmCancelable with a null title and the caller's
        // button texts.
        confirmCancelable(context, null, message, PositiveButtonText, confirmListener,
                NegativeButtonText, cancelListener, dialogType);
    }

    public static void confirm(Context context, String title, String message, String PositiveButtonText,
                               DialogListener confirmListener,
                               String NegativeButtonText,
                               DialogListener cancelListener, DialogType dialogType) {
        // Same call as the eight-argument confirmCancelable, except that the boolean argument is
        // false.
        MaterialDialogUtils.showConfirm(context,
                title, message,
                PositiveButtonText, confirmListener,
                NegativeButtonText, cancelListener,
                false,null, dialogType);
    }

    public static void confirmCancelable(Context context, String title, String message, String PositiveButtonText,
                                         DialogListener confirmListener, String NegativeButtonText, DialogListener cancelListener, DialogType dialogType) {
        // Passing true here is the only difference from the eight-argument confirm.
        MaterialDialogUtils.showConfirm(context,
                title, message,
                PositiveButtonText, confirmListener,
                NegativeButtonText, cancelListener,
                true,null, dialogType);
    }

    /**
     * The text passed as title is shown in the message position, with a null title and no button
     * text.
     */
    public static void alert(Context context, CharSequence title, DialogListener dialogFinishedListener, DialogType dialogType) {
        MaterialDialogUtils.showAlert(context,
                null, title,
                null, dialogFinishedListener,
                null, dialogType);
    }

    /**
     * No listener is passed, so the caller gets no callback from this alert.
     */
    public static void alert(Context context, String message, DialogType dialogType) {
        MaterialDialogUtils.showAlert(context,
                null, message,
                null, null,
                null, dialogType);
    }

    public static void alert(Context context, String title, String message, DialogType dialogType) {
        MaterialDialogUtils.showAlert(context,
                title, message,
                null, null,
                null, dialogType);
    }

    public static void alert(Context context, String title, String message, DialogListener dialogFinishedListener, DialogType dialogType) {
        MaterialDialogUtils.showAlert(context,
                title, message,
                null, dialogFinishedListener,
                null, dialogType);
    }

    /**
     * Passes null as the dialog type; this is the only alert overload that does so.
     */
    public static void alert(Context context, String title, String message, DialogListener dialogFinishedListener) {
        MaterialDialogUtils.showAlert(context,
                title, message,
                null, dialogFinishedListener,
                null,null);
    }

    public static void showSingleChoiceList(Context context,
                                            String title,
                                            final List<String> optionsList,
                                            DialogListListener dialogListListener) {
        MaterialDialogUtils.showSingleChoiceDialog(context,
                title, optionsList,
                dialogListListener);
    }

    public static void showSingleChoiceList(Context context,
                                            int titleRes,
                                            final List<String> optionsList,
                                            DialogListListener dialogListListener) {
        // context.getString throws Resources.NotFoundException if titleRes is not a string
        // resource.
        showSingleChoiceList(context,
                context.getString(titleRes),
                optionsList,
                dialogListListener);
    }

    /**
     * The callback is a Kotlin Function1, so a Java lambda passed here must return Unit.INSTANCE.
     */
    public static void showMultiChoiceDialog(Context context, int titleRes, List<String> list, Function1<int[], Unit> callback) {
        MaterialDialogUtils.showMultiChoiceDialog(context,
                context.getString(titleRes),
                list,callback);

    }

    /* Listeners */
    public interface DialogListener {
        /**
         * A single no-argument callback, used by the confirm, cancel and alert-finished parameters
         * above.
         */
        void onPressed();
    }

    public interface DialogListListener {
        /**
         * Passed through showSingleChoiceList to showSingleChoiceDialog; it receives an option's
         * text and position.
         */
        void onPressed(String valueName, int position);
    }

    public interface DialogMultiChoiceListListener {
        /**
         * Carries an option's text, its position and its new checked state.
         */
        void onCheckChanged(String valueName, int position, boolean checked);
    }


}
