/*
 * Full-screen overlay with a blue background, a toolbar and two buttons, one to give camera
 * permission and one to choose from the gallery. Each of the three constructors runs the same init
 * sequence: it sets the layout parameters and inflates the binding into this layout, then wires
 * the toolbar, then wires the two buttons. Taps are forwarded to three listener interfaces, which
 * the owner sets through the setters.
 */
package com.taltevio.erste.ui.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ViewPaymentScanPermissionOverlayBinding;
import com.taltevio.erste.extensions.ViewExtensions;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

public class PaymentScanPermissionOverlayView extends LinearLayout {

    /**
     * Set once in initLayout. The toolbar and button steps read its child views, so initLayout has
     * to run before them.
     */
    private ViewPaymentScanPermissionOverlayBinding binding;

    /**
     * The three listeners start as null and are called without a null check, so the owner has to
     * set each one before its button or toolbar icon can be tapped.
     */
    private OnGiveCameraPermissionListener onGiveCameraPermissionListener;
    private OnChooseFromGalleryListener onChooseFromGalleryListener;
    private OnDismissListener onDismissListener;

    public PaymentScanPermissionOverlayView(Context context) {
        super(context);

        init();
    }

    public interface OnGiveCameraPermissionListener {
        void onGiveCameraPermission();
    }

    public interface OnChooseFromGalleryListener {
        void onChooseFromGallery();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private void init() {
        initLayout();
        initToolbar();
        initListeners();
    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.erste_blue));
        // Inflating with this view as the parent places the layout's children under this vertical,
        // horizontally centred LinearLayout.
        binding = ViewPaymentScanPermissionOverlayBinding.inflate(
            LayoutInflater.from(getContext()),
            this
        );
    }

    private void initListeners() {
        ViewExtensions.setThrottlingClickListener(binding.giveCameraPermission, () -> {
            onGiveCameraPermissionListener.onGiveCameraPermission();

            // The click callback is a Kotlin function that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(binding.chooseFromGallery, () -> {
            onChooseFromGalleryListener.onChooseFromGallery();

            return Unit.INSTANCE;
        });
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onDismissListener.onDismiss();
        });
    }

    public void setOnChooseFromGalleryListener(OnChooseFromGalleryListener onChooseFromGalleryListener) {
        this.onChooseFromGalleryListener = onChooseFromGalleryListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnGiveCameraPermissionListener(OnGiveCameraPermissionListener onGiveCameraPermissionListener) {
        this.onGiveCameraPermissionListener = onGiveCameraPermissionListener;
    }

    public PaymentScanPermissionOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PaymentScanPermissionOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

}
