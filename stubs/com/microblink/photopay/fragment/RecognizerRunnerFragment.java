/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment;

import androidx.fragment.app.Fragment;

/** Hosts the camera view of a scan screen; the stand-in's view has no camera. */
public class RecognizerRunnerFragment extends Fragment {
}
