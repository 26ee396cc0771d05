package com.taltevio.erste.ui.marketplace.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.taltevio.erste.R

/**
 * Every page is rendered once, when the view is created, and is kept in memory as its own bitmap.
 */
@Composable
fun PdfViewerScreen(
    uri: Uri?,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context: Context ->
            ScrollView(context).apply {
                val layout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                addView(layout)

                // A null uri, or a descriptor that cannot be opened, leaves an empty ScrollView.
                uri?.let {
                    // Any exception from opening the uri is treated like a null descriptor.
                    val fileDescriptor = try {
                        context.contentResolver.openFileDescriptor(it, "r")
                    } catch (e: Exception) {
                        null
                    }

                    fileDescriptor?.let {
                        var renderer: PdfRenderer? = null
                        try {
                            renderer = PdfRenderer(it)
                            val pageCount = renderer.pageCount
                            for (i in 0 until pageCount) {
                                val page = renderer.openPage(i)
                                // 8dp in pixels, for example 22px at density 2.75. It is used for
                                // both the side inset and the gap below each page.
                                val marginPx = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f,
                                    context.resources.displayMetrics
                                ).toInt()
                                // Each page is doubled in pixels. For example, a 612x792 page
                                // becomes a 1224x1584 ARGB_8888 bitmap, which is about 7.8 MB.
                                val scale = 2
                                val bitmap = Bitmap.createBitmap(
                                    page.width * scale,
                                    page.height * scale,
                                    Bitmap.Config.ARGB_8888
                                )
                                // Rendering is clipped to this rect, so a marginPx-wide strip is
                                // left undrawn on the left and right of the bitmap.
                                val destRect = Rect(marginPx, 0, bitmap.width - marginPx, bitmap.height)
                                page.render(bitmap, destRect, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                // PdfRenderer allows only one open page at a time, so each page is
                                // closed before the next openPage.
                                page.close()

                                val imageView = ImageView(context).apply {
                                    setImageBitmap(bitmap)
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply { bottomMargin = marginPx }
                                }
                                layout.addView(imageView)
                            }
                        } catch (e: Exception) {
                            // Pages rendered before the failure stay visible
                        } finally {
                            // The renderer is closed before its descriptor. A failing close is
                            // swallowed so that the factory still returns the view.
                            renderer?.runCatching { close() }
                            it.runCatching { close() }
                        }
                    }
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_4x))
    )
}
