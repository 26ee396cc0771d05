package com.taltevio.erste.ui.scan.partial;

/**
 * An interface used for fetching partial scan results via the _onPartialScanResult_ callback
 */
public interface OnPartialScanResultListener {
    /**
     * Called when partial scan is completed.
     *
     * @param result partial scan result
     */
    void onPartialScanResult(final PartialScanResult result);
}
