package com.taltevio.erste.ui.shared.composables

import android.graphics.Bitmap
import android.view.Choreographer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Scale applied to the content recorded for capture.
 */
private const val SCALE_FACTOR = 1.5f

/**
 * Divisor of the layer size used to offset the recorded content.
 */
private const val TRANSLATION_FACTOR = 6f

/**
 * Shows content unchanged and, one frame after first composition, hands a mutable ARGB_8888 copy
 * of a 1.5x-scaled capture to onBitmapReady.
 */
@Composable
fun BitmapCapture(
    content: @Composable () -> Unit,
    onBitmapReady: (Bitmap) -> Unit
) {
    val scope = rememberCoroutineScope()
    val recordingGraphicsLayer = rememberGraphicsLayer()
    val drawingGraphicsLayer = rememberGraphicsLayer()

    Box(
        modifier = Modifier
            .drawWithContent {
                // The capture layer is 1.5 times the drawn size, e.g. 200 x 100 gives 300 x 150.
                val width = (size.width * SCALE_FACTOR).toInt()
                val height = (size.height * SCALE_FACTOR).toInt()

                // Record the scaled and offset content into a separate graphics layer so it can be captured.
                recordingGraphicsLayer.record(
                    size = IntSize(width, height)
                ) {
                    this@drawWithContent.withTransform(
                        transformBlock = {
                            scale(SCALE_FACTOR, SCALE_FACTOR)
                            translate(
                                size.width / TRANSLATION_FACTOR,
                                size.height / TRANSLATION_FACTOR
                            )
                        }
                    ) {
                        this@drawWithContent.drawContent()
                    }
                }

                // Record the original content without transformation into
                // the outer graphics layer to be drawn on the screen.
                drawingGraphicsLayer.record {
                    this@drawWithContent.drawContent()
                }

                // Only the untransformed layer reaches the screen; the scaled one exists just for
                // the bitmap.
                drawLayer(drawingGraphicsLayer)
            }
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }

    // Keyed on Unit, so the capture runs once; later content changes are not captured again.
    LaunchedEffect(Unit) {
        // toImageBitmap suspends, so reading the layer happens in a coroutine after the frame
        // callback resumes it.
        scope.launch {
            // Wait for the next frame so the content has been drawn.
            suspendCancellableCoroutine<Unit> { continuation ->
                Choreographer.getInstance().postFrameCallback {
                    continuation.resume(Unit)
                }
            }

            // Get the recorded image from the graphics layer and return it.
            recordingGraphicsLayer.toImageBitmap().asAndroidBitmap()
                .copy(Bitmap.Config.ARGB_8888, true)
                .let(onBitmapReady)
        }
    }
}

@Preview
@Composable
fun BitmapCapturePreview() {
    BitmapCapture(
        content = {},
        onBitmapReady = {}
    )
}
