/*
 * Backs a RecyclerView of photo thumbnails loaded with Glide, with an optional trailing tile that
 * calls back to open a fuller gallery. The adapter keeps the caller's list as its own and edits it
 * in place through addItems, setItems and clear, notifying the RecyclerView after each change.
 * Photo tiles use either a grid layout or a payment-scan layout, chosen once by the inGrid
 * constructor flag. Photo taps go to the item listener, and taps on the trailing tile go to the
 * listener set with setGalleryListener.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevio.erste.databinding.ListItemGalleryExpandBinding;
import com.taltevio.erste.databinding.ListItemPhotoGridBinding;
import com.taltevio.erste.databinding.ListItemPhotoPaymentScanBinding;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GalleryAdapter extends RecyclerView.Adapter {

    /**
     * The view type ids only need to differ from each other; getItemViewType returns one of them
     * and onCreateViewHolder switches on it.
     */
    private static final int VIEW_TYPE_PHOTO = 420;
    private static final int VIEW_TYPE_EXPAND_OPTION = 421;
    /**
     * Passed to Glide's RoundedCorners, which takes the radius in pixels.
     */
    private static final int THUMBNAIL_CORNER_RADIUS = 12;

    /**
     * The list passed to the constructor is mutated directly, so it must be modifiable.
     */
    private final List<PhotoItem> photoItems;
    private final OnGalleryItemSelectedListener listener;
    private final boolean inGrid;

    private OnNavigateToGalleryListener galleryListener;

    /**
     * Once set to true it stays true; nothing in the adapter turns it off.
     */
    private boolean showExpandOption;

    public GalleryAdapter(List<PhotoItem> items, boolean inGrid, OnGalleryItemSelectedListener listener) {
        this.photoItems = items;
        this.inGrid = inGrid;
        this.listener = listener;
    }

    public void addItems(List<PhotoItem> items) {
        // The old size is the first new position: with 50 items and 20 added, positions 50 to 69
        // are reported as inserted.
        int lastIndex = photoItems.size();
        photoItems.addAll(items);
        notifyItemRangeInserted(lastIndex, items.size());
    }

    public void clear() {
        photoItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The expand tile adds one row after the photos: 10 photos with the tile shown give a
        // count of 11.
        return photoItems.size() + (showExpandOption ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions at or past the photo count map to the expand tile; with 10 photos that is
        // position 10.
        return showExpandOption && position >= photoItems.size() ? VIEW_TYPE_EXPAND_OPTION : VIEW_TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Photo holders are bound to the item at the same position; any other holder is the expand
        // tile.
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bind(photoItems.get(position));
        } else {
            holder.itemView.setOnClickListener(v -> galleryListener.onNavigateToGallery());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_PHOTO) {
            // inGrid is fixed at construction, so every photo holder of one adapter uses the same
            // layout.
            if (inGrid) {
                return new PhotoViewHolder(ListItemPhotoGridBinding.inflate(inflater, parent, false));
            }
            return new PhotoViewHolder(ListItemPhotoPaymentScanBinding.inflate(inflater, parent, false));
        }
        return new GalleryViewHolder(ListItemGalleryExpandBinding.inflate(inflater, parent, false));
    }

    public void setGalleryListener(OnNavigateToGalleryListener listener) {
        galleryListener = listener;
    }

    public void setItems(List<PhotoItem> items) {
        photoItems.clear();
        photoItems.addAll(items);
        notifyDataSetChanged();
    }

    public void showExpandOption() {
        showExpandOption = true;
        // The tile appears at the position just after the current photos.
        notifyItemInserted(photoItems.size());
    }

    public interface OnGalleryItemSelectedListener {
        void onGalleryItemSelected(PhotoItem gidItemImage);
    }

    public interface OnNavigateToGalleryListener {
        void onNavigateToGallery();
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {

        GalleryViewHolder(ListItemGalleryExpandBinding binding) {
            super(binding.getRoot());
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;

        PhotoViewHolder(ListItemPhotoGridBinding binding) {
            super(binding.getRoot());
            thumbnail = binding.thumbnail;
        }

        /**
         * In this layout the root view is itself the ImageView, so it serves as the thumbnail.
         */
        PhotoViewHolder(ListItemPhotoPaymentScanBinding binding) {
            super(binding.getRoot());
            thumbnail = binding.getRoot();
        }

        /**
         * Centre-crops before rounding so the corners land on the cropped tile. Each bind replaces
         * the click listener, so a recycled holder never keeps the previous item's listener.
         */
        void bind(PhotoItem item) {
            Glide.with(thumbnail)
                    .load(Uri.parse(item.getUri()))
                    .transform(new CenterCrop(), new RoundedCorners(THUMBNAIL_CORNER_RADIUS))
                    .into(thumbnail);

            itemView.setOnClickListener(v -> listener.onGalleryItemSelected(item));
        }
    }
}
