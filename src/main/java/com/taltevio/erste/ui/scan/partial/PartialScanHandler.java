package com.taltevio.erste.ui.scan.partial;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityPaymentScanBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.scan.PaymentScanActivity;
import com.microblink.photopay.entities.parsers.amount.AmountParser;
import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldElement;
import com.microblink.photopay.entities.parsers.iban.IbanParser;
import com.microblink.photopay.entities.parsers.altalin.croatia.reference.CroatiaReferenceParser;
import com.microblink.photopay.entities.parsers.raw.RawParser;
import com.microblink.photopay.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.entities.recognizers.blinkinput.BlinkInputRecognizer;
import com.microblink.photopay.geometry.Rectangle;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.view.recognition.RecognizerRunnerView;

import kotlin.Unit;

/**
 * Handles scan field and partial scan mode logic.
 */
public class PartialScanHandler {
    /** Divisor used to calculate the percentage value from an 'int' resource. */
    private static final int HUNDRED_PERCENT_DIVIDER = 100;

    /** Animation duration for showing the selected label. */
    private static final int LABEL_SWITCH_ANIMATION_DURATION_MILLIS = 200;

    /** Text color property name, used for ObjectAnimator when animating the text color between states. */
    private static final String PROPERTY_TEXT_COLOR = "textColor";

    /** Model used for the 'Recipient model and reference number' field when only referenceNumber is returned from the scan. */
    private static final String DEFAULT_MODEL = "HR00";

    /** The binding for the scan UI. */
    private final ActivityPaymentScanBinding binding;

    /** Listener for setting partial scan results. */
    private final OnPartialScanResultListener listener;

    /** Recognizer view instance to reconfigure the recognizer settings as fields change. */
    private final RecognizerRunnerView recognizerView;

    /** Parser for the amount field. */
    private final AmountParser amountParser;

    /** Parser for the iban field. */
    private final IbanParser ibanParser;

    /** Parser for the model and reference number field. */
    private final CroatiaReferenceParser modelAndReferenceParser;

    /** Parser for the reference number field - used when only reference number is scanned without the model. */
    private final RawParser rawReferenceParser;

    /** Holds the scan results for each field. */
    private ScanField[] scanFields;

    /** Scan field for the model and reference number. */
    private ScanField recipientModelAndReferenceNumberField;

    /** Scan field for the reference number without the model. */
    private ScanField recipientReferenceNumberField;

    /** The index of the scan field that is currently being scanned. */
    private int currentField;

    /** Holds the current partial scan mode. */
    private PaymentScanActivity.ScanMode scanMode;

    /**
     * Constructor for the PartialScanHandler class.
     *
     * @param rootView application root view
     * @param recognizerView scan recognizer view
     * @param listener a callback for fetching partial scan results
     */
    public PartialScanHandler(
            final View rootView,
            final RecognizerRunnerView recognizerView,
            final OnPartialScanResultListener listener
    ) {
        this.amountParser = new AmountParser();
        this.ibanParser = new IbanParser();
        this.modelAndReferenceParser = new CroatiaReferenceParser();
        this.rawReferenceParser = new RawParser();

        this.recognizerView = recognizerView;
        this.listener = listener;
        this.binding = ActivityPaymentScanBinding.bind(rootView);

        // init() must run last, because it reads the binding and the four parsers assigned just
        // above.
        init();
    }

    /**
     * Send partial scan results to the listener.
     */
    private void finishPartialScan() {
        // Slot 2 holds whichever reference field the mode selected. In PARTIAL_ONLY_REFERENCE the
        // scan has no model, so the fixed model is prefixed, e.g. "1234-56" becomes "HR001234-56".
        var referenceNumber = scanFields[2].getResult();
        if (scanMode == PaymentScanActivity.ScanMode.PARTIAL_ONLY_REFERENCE && referenceNumber != null) {
            referenceNumber = DEFAULT_MODEL + referenceNumber;
        }
        listener.onPartialScanResult(
                new PartialScanResult(
                        scanFields[0].getResult(),
                        scanFields[1].getResult(),
                        referenceNumber,
                        scanMode
                )
        );
    }

    /**
     * Return the field scan settings and parser.
     *
     * @return recognition settings bundle
     */
    private RecognizerBundle getRecognitionSettingsForCurrentField() {
        // A new bundle is built from the parser of the current slot, so the recognizer only ever
        // looks for one field at a time.
        final var selectedParser = scanFields[currentField].getFieldElement().getParser();
        final var parserGroupProcessor = new ParserGroupProcessor(selectedParser);
        final var resourceParser = new BlinkInputRecognizer(parserGroupProcessor);

        return new RecognizerBundle(resourceParser);
    }

    /**
     * Retrieves the region offset or size from an integer resource and converts it to a percentage value.
     *
     * @param resourceId the resource identifier
     * @return the percentage value of the dimension resource
     */
    private float getScanRegionSize(final int resourceId) {
        final var percentage = binding.getRoot().getContext().getResources().getInteger(resourceId);

        // The float cast avoids integer division. A resource value of 15 gives 0.15f, where 15 /
        // 100 would give 0.
        return percentage / (float) HUNDRED_PERCENT_DIVIDER;
    }

    /**
     * Handles scan partial mode and assigns the appropriate reference mode view.
     *
     * @param mode model and reference mode
     */
    private void handlePartialScanMode(final PaymentScanActivity.ScanMode mode) {
        // Any mode other than the two partial ones only records the mode and leaves slot 2 and its
        // click listener as they were.
        scanMode = mode;

        if (mode == PaymentScanActivity.ScanMode.PARTIAL_MODEL_AND_REFERENCE) {
            binding.partialScanUi.recipientReferenceNumber.setText(R.string.recipient_model_and_reference_number_with_newline);
            // Both reference fields share one label view. Swapping which ScanField sits in slot 2
            // therefore changes the parser and stored result without touching the layout. The
            // click listener is replaced so that a tap selects the active field.
            scanFields[2] = recipientModelAndReferenceNumberField;
            binding.partialScanUi.recipientReferenceNumber.setOnClickListener(clearField -> {
                setupField(recipientModelAndReferenceNumberField);
            });
        } else if (mode == PaymentScanActivity.ScanMode.PARTIAL_ONLY_REFERENCE) {
            binding.partialScanUi.recipientReferenceNumber.setText(R.string.recipient_reference_number);
            scanFields[2] = recipientReferenceNumberField;
            binding.partialScanUi.recipientReferenceNumber.setOnClickListener(clearField -> {
                setupField(recipientReferenceNumberField);
            });
        }
    }

    /**
     * A helper function to initialize the field views and scanResult, field and parser assignments.
     */
    private void init() {
        // Slot 2 starts as null and is filled at the end of init(). Every loop over scanFields
        // dereferences each slot, so it must not run before then.
        scanFields = new ScanField[]{
                new ScanField(
                        binding.partialScanUi.amount,
                        new FieldByFieldElement(R.string.amount, R.string.amount, amountParser)
                ),
                new ScanField(
                        binding.partialScanUi.iban,
                        new FieldByFieldElement(R.string.iban, R.string.iban, ibanParser)
                ),
                null
        };

        binding.partialScanUi.amount.setOnClickListener(clearField -> {
            setupField(scanFields[0]);
        });
        binding.partialScanUi.iban.setOnClickListener(clearField -> {
            setupField(scanFields[1]);
        });

        // The throttled listener takes a Kotlin lambda, which must return Unit.
        ViewExtensions.setThrottlingClickListener(binding.partialScanUi.nextStep, () -> {
            onNextStep();
            return Unit.INSTANCE;
        });

        recipientModelAndReferenceNumberField = new ScanField(
                binding.partialScanUi.recipientReferenceNumber,
                new FieldByFieldElement(
                        R.string.recipient_model_and_reference_number,
                        R.string.recipient_model_and_reference_number,
                        modelAndReferenceParser
                )
        );
        // This is the default until handlePartialScanMode() replaces it for the chosen mode.
        binding.partialScanUi.recipientReferenceNumber.setOnClickListener(clearField -> {
            setupField(recipientModelAndReferenceNumberField);
        });
        recipientReferenceNumberField = new ScanField(
                binding.partialScanUi.recipientReferenceNumber,
                new FieldByFieldElement(
                        R.string.recipient_reference_number,
                        R.string.recipient_reference_number,
                        rawReferenceParser
                )
        );

        // This fills the placeholder so slot 2 is never null after construction.
        scanFields[2] = recipientModelAndReferenceNumberField;
    }

    /**
     * Move to the next field, or finish the partial scan if the last field is reached.
     */
    private void onNextStep() {
        // On the last slot a tap finishes instead of advancing. Otherwise the button text is
        // chosen before the move: from index 1 of 3 the next field is the last, so the button
        // reads "finish".
        if (currentField == scanFields.length - 1) {
            finishPartialScan();
        } else {
            binding.partialScanUi.nextStep.setText(currentField == scanFields.length - 2 ? R.string.finish : R.string.move_on);
            showNextStep();
        }
    }

    /**
     * Reconfigure the recognizer view for the current field.
     */
    private void reconfigureRecognizerView() {
        // Scanning is paused while the region and recognizers change, and resumed only after both
        // are applied.
        recognizerView.pauseScanning();
        recognizerView.setScanningRegion(
                new Rectangle(
                        getScanRegionSize(R.integer.partial_scan_region_offset_start_x),
                        getScanRegionSize(R.integer.partial_scan_region_offset_start_y),
                        getScanRegionSize(R.integer.partial_scan_region_size_x),
                        getScanRegionSize(R.integer.partial_scan_region_size_y)
                ),
                false
        );

        recognizerView.reconfigureRecognizers(getRecognitionSettingsForCurrentField());
        recognizerView.resumeScanning(true);
    }

    /**
     * Resets the scanning.
     */
    private void reset() {
        // Both reference fields are cleared explicitly as well. Only one of them sits in slot 2,
        // and the other would otherwise keep a result from an earlier mode.
        for (var scanField : scanFields) {
            scanField.setResult(null);
        }
        recipientModelAndReferenceNumberField.setResult(null);
        recipientReferenceNumberField.setResult(null);

        binding.partialScanUi.result.setText(null);
        // Every reset starts again from the first slot, the amount.
        currentField = 0;
        setupCurrentField();
    }

    /**
     * Set up the recognizer for the selected field and animate the field labels to show the selection.
     */
    private void setupCurrentField() {
        // Unlike reconfigureRecognizerView(), this switches recognizers without pausing and keeps
        // the scanning region unchanged.
        recognizerView.reconfigureRecognizers(getRecognitionSettingsForCurrentField());

        // The result line shows what is already stored for the selected field, or nothing if it
        // has not been scanned.
        binding.partialScanUi.result.setText(scanFields[currentField].getResult());
        for (int i = 0; i < scanFields.length; i++) {
            final var scanField = scanFields[i];
            final var label = scanField.getLabel();
            final var origColor = label.getCurrentTextColor();
            // The selected label turns white, bold and larger; all others animate back to grey at
            // normal size.
            final var newColor = ContextCompat.getColor(binding.getRoot().getContext(), (i == currentField) ? R.color.white : R.color.text_soft_grey);
            final var colorAnimator = ObjectAnimator.ofObject(label, PROPERTY_TEXT_COLOR, new ArgbEvaluator(), origColor, newColor);
            final var sizeAnimator = ValueAnimator.ofFloat(
                    label.getTextSize(),
                    binding.getRoot().getContext().getResources().getDimensionPixelSize((i == currentField) ? R.dimen.partial_scan_text_selected : R.dimen.partial_scan_text_normal)
            );
            // Both ends of the animation are in pixels (getTextSize and getDimensionPixelSize), so
            // the unit must be PX to avoid scaling twice.
            sizeAnimator.addUpdateListener(updater -> label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) updater.getAnimatedValue()));
            final var animatorSet = new AnimatorSet();
            animatorSet.playTogether(colorAnimator, sizeAnimator);
            animatorSet.setDuration(LABEL_SWITCH_ANIMATION_DURATION_MILLIS);
            animatorSet.start();

            // The typeface switches immediately; it is not part of the 200 ms animation.
            scanField.getLabel().setTypeface(i == currentField ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Select the given field for scanning.
     *
     * @param setField scan field to setup
     */
    private void setupField(final ScanField setField) {
        for (int i = 0; i < scanFields.length; i++) {
            // Slots are matched by label view id rather than object identity, so either reference
            // field resolves to slot 2. If nothing matches, currentField is left as it was and the
            // current field is set up again.
            if (scanFields[i].getLabel().getId() == setField.getLabel().getId()) {
                currentField = i;
                break;
            }
        }

        setupCurrentField();
    }

    /**
     * Show the next field.
     */
    private void showNextStep() {
        currentField++;
        setupCurrentField();
    }

    /**
     * Validate if the scanned raw reference is acceptable.
     *
     * @param result scanned reference
     * @return validation result
     */
    private Boolean validateRawReference(final String result) {
        // The reference is accepted only if it has at most 22 characters, all digits or hyphens.
        // "1234-5678" passes, while "12A4" and the empty string fail.
        return (result.length() <= 22) && result.matches("^[\\d-]+$");
    }

    /**
     * The handler function for parser scan results.
     *
     * @param successType recognition success type
     */
    public void onScanResult(final RecognitionSuccessType successType) {
        // Any other success type is ignored and the stored result stays unchanged.
        if (successType == RecognitionSuccessType.SUCCESSFUL) {
            var isValidScanResult = true;
            String scanResult = null;
            final var scanField = scanFields[currentField];
            final var parser = scanField.getFieldElement().getParser();
            // The branch is picked by the parser type of the current slot, which
            // getRecognitionSettingsForCurrentField() installed.
            if (parser instanceof AmountParser) {
                scanResult = ((AmountParser) parser).getResult().getAmount();
            } else if (parser instanceof IbanParser) {
                scanResult = ((IbanParser) parser).getResult().getIban();
            } else if (parser instanceof CroatiaReferenceParser) {
                var result = ((CroatiaReferenceParser) parser).getResult().getReference();
                // The country prefix is added only when it is missing, e.g. "011234" becomes
                // "HR011234" and "HR011234" stays as is.
                if (!result.startsWith("HR")) {
                    result = "HR" + result;
                }
                scanResult = result;
            } else if (parser instanceof RawParser) {
                // Surrounding whitespace is removed before validation, so " 1234 " is checked as
                // "1234".
                scanResult = ((RawParser) parser).getResult().getRawText().strip();
                isValidScanResult = validateRawReference(scanResult);
            }
            // Empty or invalid results are dropped, so the field keeps its previous value and the
            // displayed text is not cleared.
            if (StringUtils.isNotEmpty(scanResult) && isValidScanResult) {
                scanField.setResult(scanResult);
                binding.partialScanUi.result.setText(scanResult);
            }
        }
    }

    /**
     * Setup the views and prepare the partial scan process.
     *
     * @param scanMode partial scan mode
     */
    public void reinitializeForScanning(final PaymentScanActivity.ScanMode scanMode) {
        // The mode is set first so slot 2 holds the right field before reset() clears it and
        // configures the recognizer for slot 0. The scanning region is then applied with scanning
        // paused.
        handlePartialScanMode(scanMode);
        reset();
        reconfigureRecognizerView();
    }
}
