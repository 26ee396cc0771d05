/*
 * Builds, in code, a ConstraintLayout holding a single ImageView that fills the container while
 * staying square, and exposes that image view through getThumbnailView. The size-taking
 * constructor gives the container the width and height passed in; the two XML constructors use
 * wrap content.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class GalleryItemView extends ConstraintLayout {

    private ImageView thumbnailView;

    public GalleryItemView(Context context, int width, int height) {
        super(context);

        initLayout(width, height);
    }

    public GalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public GalleryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private void initLayout(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));

        thumbnailView = new ImageView(getContext());
        // An id is needed because ConstraintSet addresses views by id.
        thumbnailView.setId(View.generateViewId());
        // Zero sizes mean match constraints in ConstraintLayout, so the four parent connections
        // below decide the actual size.
        thumbnailView.setLayoutParams(new LayoutParams(0, 0));
        addView(thumbnailView);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning after addView copies the newly added child, so the constraints set below apply
        // to it.
        constraintSet.clone(this);
        constraintSet.connect(thumbnailView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(thumbnailView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.connect(thumbnailView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.connect(thumbnailView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        // With both dimensions at match constraints, the 1:1 ratio keeps the thumbnail square
        // within the container's bounds.
        constraintSet.setDimensionRatio(thumbnailView.getId(), "1:1");
        constraintSet.applyTo(this);
    }

    public ImageView getThumbnailView() {
        return thumbnailView;
    }
}
