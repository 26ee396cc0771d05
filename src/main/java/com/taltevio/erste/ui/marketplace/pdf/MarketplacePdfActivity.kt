/*
 * Displays a PDF, passed by content Uri in the intent, in a Compose screen whose top bar menu
 * offers emailing the file or saving it into a folder the user picks. onCreate reads the Uri and
 * title from the intent extras, builds the Scaffold, and routes menu choices through handleEvent
 * as MarketplacePdfEvent values. Saving takes two steps: handleEvent stores the Uri in the uri
 * field and launches the folder picker, and the picker's result callback then passes title, uri
 * and the chosen folder to the view model's writeUri. PdfViewerScreen wraps a ScrollView in
 * AndroidView and lays out one ImageView per page at its rendered height. A pre-draw listener
 * renders or clears page bitmaps as they scroll, and the renderer and its descriptor stay open in
 * the view's tag until the view is released.
 */
package com.taltevio.erste.ui.marketplace.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.documentfile.provider.DocumentFile
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import java.io.Closeable
import javax.inject.Inject

/**
 * Activity hosting the viewer; its base class is typed by state and event, and handleEvent is the
 * single entry point for menu actions.
 */
class MarketplacePdfActivity : BaseComposeMvvmActivity<MarketplacePdfState, MarketplacePdfEvent>() {

    /**
     * Injected view model; provideBaseViewModel returns this same instance, and the save callback
     * calls writeUri on it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: MarketplacePdfViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned in onCreate when the intent carries a Uri and again on each SavePdf event, and read
     * by the picker callback; reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri
    /**
     * Shown in the top bar and passed to writeUri; a missing extra becomes an empty string through
     * orEmpty.
     */
    lateinit var title: String
    lateinit var shareable: String

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With true, the content is laid out inside the system bars rather than drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // On API 33 and later the typed getParcelableExtra overload is used; older versions fall
        // back to the generic overload, which is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val pdfUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(MARKETPLACE_PDF_URI_KEY, Uri::class.java)
            else intent.getParcelableExtra<Uri>(MARKETPLACE_PDF_URI_KEY)
        title = intent.getStringExtra(MARKETPLACE_PDF_TITLE_KEY).orEmpty()
        shareable = intent.getStringExtra(SHARE_PDF_KEY).orEmpty()
        // The save callback reads uri, so it is restored from the intent when the activity is recreated.
        pdfUri?.let { uri = it }
        setContent {
            // Kept with remember, so the menu's open state survives recomposition but not
            // recreation of the activity.
            var popupMenuExpanded by remember { mutableStateOf(false) }
            ErsteTheme {
                Scaffold(
                    modifier = Modifier.background(ErsteTheme.colors.background),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = title,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ErsteTheme.typography.textStyle20.copy(
                                        lineHeight = dimensionResource(R.dimen.text_size_larger).value.sp
                                    )
                                )
                                colorResource(R.color.dark_blue)
                            },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = null
                                    )
                                }
                            },
                            actions = {
                                IconButton(onClick = { popupMenuExpanded = !popupMenuExpanded }) {
                                    Icon(
                                        imageVector = Icons.Filled.MoreVert,
                                        contentDescription = null
                                    )
                                }
                                DropdownMenu(
                                    expanded = popupMenuExpanded,
                                    onDismissRequest = { popupMenuExpanded = false }
                                ) {
                                    // Both items close the menu first and then send an event
                                    // carrying the pdfUri captured in onCreate, which may be null.
                                    DropdownMenuItem(
                                        text = { Text(text = VIEW_TITLE_EMAIL) },
                                        onClick = {
                                            popupMenuExpanded = false
                                            handleEvent(MarketplacePdfEvent.SendPdfByEmail(pdfUri))
                                        }
                                    )
                                    DropdownMenuItem(
                                        text = { Text(text = "Save") },
                                        onClick = {
                                            popupMenuExpanded = false
                                            handleEvent(MarketplacePdfEvent.SavePdf(pdfUri))
                                        }
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorResource(R.color.default_background_light),
                                titleContentColor = colorResource(R.color.dark_blue)
                            )
                        )
                    },
                    containerColor = ErsteTheme.colors.background
                ) { innerPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                    ) {
                        // A null Uri is accepted here; the viewer then shows an empty scroll area.
                        PdfViewerScreen(pdfUri, Modifier.fillMaxSize())
                    }
                }
            }
        }
    }

    /**
     * SendPdfByEmail goes straight to a chooser, while SavePdf only starts the folder picker; the
     * file is written later, in the launcher's result callback.
     */
    override fun handleEvent(event: MarketplacePdfEvent) {
        when (event) {
            is MarketplacePdfEvent.SendPdfByEmail -> {
                // ACTION_SEND with EXTRA_STREAM shares the content Uri itself, typed as PDF so
                // that apps accepting that MIME type are offered.
                Intent(Intent.ACTION_SEND).apply {
                    type = MIME_TYPE_PDF
                    putExtra(Intent.EXTRA_STREAM, event.uri)
                }.run {
                    // The chooser is titled with the same label as the menu item.
                    startActivity(
                        Intent.createChooser(
                            this, VIEW_TITLE_EMAIL
                        )
                    )
                }
            }

            is MarketplacePdfEvent.SavePdf -> {
                // Kept in the field because the launcher callback receives only the picker result,
                // not the event; the !! throws NullPointerException when the event carries no Uri.
                uri = event.uri!!
                // ACTION_OPEN_DOCUMENT_TREE lets the user choose a folder and returns its tree Uri
                // as the result's data.
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).run {
                    launchBaseDirectoryPicker.launch(this)
                }
            }
        }
    }

    /**
     * The base class reaches the injected view model through this.
     */
    override fun provideBaseViewModel(): MarketplacePdfViewModel = viewModel

    /**
     * Launcher that lets the user pick a target directory and writes the PDF into it.
     */
    @SuppressLint("WrongConstant")
    private val launchBaseDirectoryPicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled pick or a result without data does nothing. The grant is persisted
                // with only the read and write bits kept from the result's flags, so flags
                // carrying read, write and other bits keep just read and write, and a null flags
                // value gives 0.
                result.data?.data?.let { directoryUri ->
                    contentResolver.takePersistableUriPermission(
                        directoryUri,
                        result.data?.flags?.and(
                            (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        ) ?: 0
                    )

                    // Wraps the picked folder tree as a DocumentFile, which writeUri receives
                    // together with the stored title and uri.
                    val documentFile = DocumentFile.fromTreeUri(this, directoryUri)
                    // Nothing happens until subscribe, which passes no callbacks, so the activity
                    // does not react to the outcome of the write.
                    viewModel.writeUri(
                        title, uri, contentResolver, documentFile
                    )
                        .subscribe()
                }
            }
        }

    /**
     * Callers starting this activity put the PDF Uri under the Uri key and the title under the
     * title key.
     */
    companion object {
        private const val MIME_TYPE_PDF = "application/pdf"
        private const val VIEW_TITLE_EMAIL = "E-mail"
        private const val MARKETPLACE_PDF_URI_KEY = "marketplace_pdf_uri"
        private const val MARKETPLACE_PDF_TITLE_KEY = "marketplace_pdf_title"
        private const val SHARE_PDF_KEY = "share"
    }
}

/**
 * Every page is rendered into its own bitmap while it is on or near the screen, and lets the bitmap
 * go once it is scrolled further away, so memory does not grow with the page count.
 */
@Composable
fun PdfViewerScreen(
    uri: Uri?,
    modifier: Modifier = Modifier
) {
    // The factory runs once to build the view tree, and onRelease closes whatever the factory
    // stored in the ScrollView's tag.
    AndroidView(
        factory = { context: Context ->
            ScrollView(context).apply {
                // The vertical LinearLayout stacks the pages and is the ScrollView's single child.
                val layout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                addView(layout)
                // One render function for each page, in the order of the layout's children.
                val renderPages = mutableListOf<() -> Bitmap>()
                // Pages within a screen's height of the visible part are rendered; the rest are cleared.
                viewTreeObserver.addOnPreDrawListener {
                    // Runs before every draw, including those caused by scrolling; index i matches
                    // the child index because each ImageView and its render function are added as
                    // a pair.
                    renderPages.forEachIndexed { i, renderPage ->
                        val pageView = layout.getChildAt(i) as ImageView
                        // For example, with height 1000 and scrollY 3000, a page is cleared if its
                        // bottom is at or above 2000 or its top at or below 5000; otherwise it is
                        // rendered when empty, and a failed render leaves it empty to be retried
                        // on the next pass.
                        if (pageView.bottom <= scrollY - height || pageView.top >= scrollY + 2 * height) pageView.setImageDrawable(null)
                        else if (pageView.drawable == null) runCatching(renderPage).onSuccess(pageView::setImageBitmap)
                    }
                    // Returning true lets the pending draw go ahead.
                    true
                }

                // A null uri adds no pages.
                uri?.let {
                    // A failure to open the file becomes null, so the viewer stays empty instead
                    // of throwing.
                    val fileDescriptor = try {
                        context.contentResolver.openFileDescriptor(it, "r")
                    } catch (e: Exception) {
                        null
                    }

                    fileDescriptor?.let {
                        var renderer: PdfRenderer? = null
                        try {
                            // The constructor throws for a file that is not a readable PDF, which
                            // lands in the catch below with no pages added.
                            renderer = PdfRenderer(it)
                            val pageCount = renderer.pageCount
                            for (i in 0 until pageCount) {
                                // Each page is opened only long enough to read its size, because
                                // PdfRenderer allows just one open page at a time.
                                var page = renderer.openPage(i)
                                // 8 dp in pixels, truncated; at a density of 2.0 this is 16 px.
                                val marginPx = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f,
                                    context.resources.displayMetrics
                                ).toInt()
                                // Bitmaps are twice the page size in points; a 612 by 792 page
                                // gives a 1224 by 1584 bitmap and a 1584 px tall page view.
                                val scale = 2
                                // The page view keeps the bitmap's height while it holds none.
                                val pageHeight = page.height * scale
                                page.close()
                                // renderer is a nullable var, and copying it into a val gives the
                                // lambda a non-null reference.
                                val pdf = renderer
                                // Each call opens the page, draws it into a new bitmap inset
                                // horizontally by marginPx on both sides, and closes the page
                                // again so that other pages can be opened.
                                val renderPage = {
                                    page = pdf.openPage(i)
                                    val bitmap = Bitmap.createBitmap(
                                        page.width * scale,
                                        page.height * scale,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val destRect = Rect(marginPx, 0, bitmap.width - marginPx, bitmap.height)
                                    page.render(bitmap, destRect, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                    page.close()
                                    bitmap
                                }

                                // The height is fixed at pageHeight so the scroll range is correct
                                // before any bitmap exists, and CENTER_INSIDE scales a rendered
                                // bitmap down to fit the view's width.
                                val imageView = ImageView(context).apply {
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        pageHeight
                                    ).apply { bottomMargin = marginPx }
                                }
                                // Adding the view and its render function together keeps child
                                // index and list index aligned for the pre-draw listener.
                                layout.addView(imageView)
                                renderPages += renderPage
                            }
                        } catch (e: Exception) {
                            // Pages laid out before the failure stay, and are rendered as they show
                        } finally {
                            // Pages are rendered as they come near the screen, so the renderer is
                            // closed, before its descriptor, only when the view is released. A
                            // failing close is swallowed.
                            tag = Closeable {
                                // Set in finally, so it also runs when the loop stopped early;
                                // renderer is still null if its constructor threw, and then only
                                // the descriptor is closed.
                                renderer?.runCatching { close() }
                                it.runCatching { close() }
                            }
                        }
                    }
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_4x)),
        onRelease = { (it.tag as? Closeable)?.close() }
    )
}
