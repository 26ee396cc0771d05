/*
 * Shows device photos in a four-column grid. Depending on the mode in the launch intent, a tapped
 * photo is either returned to the caller or opened in a payment screen whose successful result is
 * passed back up. The injected presenter loads photos in onStart and is cancelled in onStop, and
 * it sends them back through clearPhotos and addPhotos, which forward to the adapter. Callers
 * build the intent with one of the two static builders and read the chosen photo back with
 * getPhotoItemFromResult.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taltevio.erste.databinding.ActivityGalleryBinding;
import com.taltevio.erste.ui.shared.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryActivity extends BaseActivity implements GalleryMvp.View {

    public static final String EXTRA_DATA_PHOTO = "photo";
    /**
     * Key for the int mode extra; its value is one of the two EXTRA_MODE constants below.
     */
    public static final String EXTRA_GALLERY_MODE = "EXTRA_GALLERY_MODE";

    public static final int EXTRA_MODE_IMAGE_PICK = 1;
    public static final int EXTRA_MODE_PHOTO_PAY = 2;

    /**
     * Request code used to launch the payment screen; onActivityResult matches on it.
     */
    public static final int RC_GALLERY = 420;

    private ActivityGalleryBinding _binding;

    @Inject
    GalleryMvp.Presenter presenter;

    private GalleryAdapter adapter;
    /**
     * Read once in onCreate from the launch intent; decides what a photo tap does.
     */
    private int mode;

    public static Intent buildIntentForImagePick(Context context) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(EXTRA_GALLERY_MODE, EXTRA_MODE_IMAGE_PICK);
        return intent;
    }

    /**
     * Starts the activity in EXTRA_MODE_PHOTO_PAY, where tapping a photo opens the payment screen
     * instead of returning the photo.
     */
    public static Intent buildIntentForAltaLin(Context context) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(EXTRA_GALLERY_MODE, EXTRA_MODE_PHOTO_PAY);
        return intent;
    }

    /**
     * Stores the photo in the result intent under EXTRA_DATA_PHOTO, which getPhotoItemFromResult
     * reads back, and closes the screen with RESULT_OK.
     */
    private void finishWithPhotoResult(PhotoItem photoItem) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA_PHOTO, photoItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * For callers handling this activity's result: returns the PhotoItem parcelable stored by
     * finishWithPhotoResult, or null when the extra is absent.
     */
    public static PhotoItem getPhotoItemFromResult(Intent data) {
        return data.getParcelableExtra(GalleryActivity.EXTRA_DATA_PHOTO);
    }

    private void initPhotoList() {
        getBinding().photoList.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts from an empty mutable list that the adapter's addItems and clear change in place;
        // true selects the grid item layout.
        adapter = new GalleryAdapter(new ArrayList<>(), true, this::onGalleryPhotoClicked);
        getBinding().photoList.setAdapter(adapter);
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener((View v) -> finish());
    }

    private void initUi() {
        initToolbar();
        initPhotoList();
    }

    private void navigateToPaymentFromPhoto(PhotoItem photoItem) {
        Intent paymentIntent = PaymentFromPhotoActivity.buildIntent(this, photoItem);
        startActivityForResult(paymentIntent, RC_GALLERY);
    }

    /**
     * Any mode value other than the two known constants makes a tap do nothing.
     */
    private void onGalleryPhotoClicked(PhotoItem item) {
        if (mode == EXTRA_MODE_PHOTO_PAY) {
            navigateToPaymentFromPhoto(item);
        } else if (mode == EXTRA_MODE_IMAGE_PICK) {
            finishWithPhotoResult(item);
        }
    }

    @Override
    public void addPhotos(List<PhotoItem> items) {
        adapter.addItems(items);
    }

    @Override
    public void clearPhotos() {
        adapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful payment screen passes its result data straight up to this activity's caller
        // and closes the gallery as well; any other request code or result leaves the gallery
        // open.
        if (requestCode == RC_GALLERY && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getBinding() already returns a non-null binding
        // while the base class's onCreate runs.
        _binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // A missing extra falls back to image pick mode.
        mode = getIntent().getIntExtra(EXTRA_GALLERY_MODE, EXTRA_MODE_IMAGE_PICK);

        initUi();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; the presenter itself skips reloading once all photos have been
        // shown.
        presenter.checkForPhotos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any loading started in onStart while the activity is not visible.
        presenter.cancel();
    }

    @Override
    protected ActivityGalleryBinding getBinding() {
        return _binding;
    }
}
