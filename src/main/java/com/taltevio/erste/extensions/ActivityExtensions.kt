/*
 * Activity helpers: test for an installed package, give Compose a back callback, share a bitmap or
 * open a file through a FileProvider content URI with a read grant, and lazily inflate a view
 * binding.
 */
package com.taltevio.erste.extensions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.BaseComposeActivity
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

const val QUALITY_MAX = 100

/**
 * NameNotFoundException from the package manager means the package is not installed, so it maps to
 * false.
 */
fun FragmentActivity.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0) != null
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}

// Returns a callback that triggers the back press, or null when no dispatcher is available.
@Composable
fun BaseComposeActivity.navigateBack(): (() -> Unit)? {
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    return backPressedDispatcher?.let {
        // Keyed on the dispatcher, so recompositions reuse one lambda until the dispatcher
        // changes.
        remember(backPressedDispatcher) { { backPressedDispatcher.onBackPressed() } }
    }
}

fun Activity.shareImage(bitmap: Bitmap, imageName: String) {
    try {
        // Saved as <imageName>.png in the external cache; an existing file of that name is
        // overwritten.
        val cachePath = File(this.externalCacheDir, "$imageName.png")
        val stream = FileOutputStream(cachePath)
        bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY_MAX, stream)
        stream.flush()
        stream.close()

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.request_payment)
        )
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        // The authority is the package name plus ".provider"; if no FileProvider matches it,
        // getUriForFile throws into the catch below.
        val contentUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", cachePath)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = contentResolver.getType(contentUri)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image_title)))
    } catch (ex: Exception) {
        // Every failure, from writing the file to launching the chooser, is only logged; the
        // caller gets no signal.
        Timber.e(ex)
    }
}

fun BaseActivity.showFile(file: File) {
    val contentUri = FileProvider.getUriForFile(this, "com.taltevio.erste.provider", file)
    val mimeType = contentResolver.getType(contentUri)

    val openFileIntent = Intent(Intent.ACTION_VIEW)
    // NO_HISTORY drops the viewer from the back stack once the user leaves it.
    openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
    openFileIntent.setDataAndType(contentUri, mimeType)

    resolveIntent(openFileIntent)
}

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
