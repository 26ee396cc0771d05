/*
 * Loads images into an ImageView with Glide, from either a URL string or a Uri. Each request is
 * bound to the view's context. The overloads differ only in scaling (none, centerCrop or
 * fitCenter), in whether the memory cache is skipped, and in whether a placeholder resource is
 * shown while loading.
 */
package com.taltevio.erste.ui.shared.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtils {

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String,
        skipMemoryCache: Boolean
    ) {
        // Passing true for skipMemoryCache bypasses only Glide's memory cache, not its disk cache.
        // into() also replaces any request already pending on that view.
        Glide.with(imageView.context)
            .load(url)
            .skipMemoryCache(skipMemoryCache)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithCenterCrop(
        imageView: ImageView,
        url: String,
        skipMemoryCache: Boolean
    ) {
        Glide.with(imageView.context)
            .load(url)
            .skipMemoryCache(skipMemoryCache)
            .centerCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadImageFromUri(
        imageView: ImageView,
        uri: Uri,
    ) {
        Glide.with(imageView.context)
            .load(uri)
            .into(imageView)
    }

    @JvmStatic
    fun loadImageFromUriCenterCrop(
        imageView: ImageView,
        uri: Uri,
    ) {
        Glide.with(imageView.context)
            .load(uri)
            .centerCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithCenterFit(
        imageView: ImageView,
        url: String
    ) {
        Glide.with(imageView.context)
            .load(url)
            .fitCenter()
            .into(imageView)
    }

    /**
     * The placeholder is a drawable resource id, shown until the URL loads.
     */
    @JvmStatic
    fun loadImageWithCenterCrop(imageView: ImageView, url: String, placeholder: Int) {
        Glide.with(imageView.context).load(url).placeholder(placeholder).centerCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadImageWithCenterFit(imageView: ImageView, url: String, placeholder: Int) {
        Glide.with(imageView.context).load(url).placeholder(placeholder)
            .fitCenter()
            .into(imageView)
    }
}
