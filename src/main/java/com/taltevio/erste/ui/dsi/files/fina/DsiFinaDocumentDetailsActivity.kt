/*
 * Shows a PDF from the view model's state as a vertical stack of page images, rendering each page
 * only when it comes near the screen. It also tracks the last page reached so that leaving the
 * screen can mark the document read, and it answers view model events by sharing the PDF through
 * an email chooser or saving it to a folder the user picks. The fields page and pageCount are
 * written by the scroll listener and read by the back callback. The file field is set by a save
 * event before the directory picker starts, and the picker's result hands it back to the view
 * model.
 */
package com.taltevio.erste.ui.dsi.files.fina

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.activity.addCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import java.io.Closeable
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Activity for displaying a Fina PDF document.
 */
class DsiFinaDocumentDetailsActivity : BaseComposeMvvmActivity<DsiFinaDocumentDetailsState, DsiFinaDocumentDetailsEvent>() {

    /**
     * The view model that supplies the screen state, receives the read and button flags, and
     * writes saved files; provideBaseViewModel hands this same instance to the base class.
     */
    @field:ViewModelInjection
    @Inject
    lateinit var viewModel: DsiFinaDocumentDetailsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        /**
         * Title of the app chooser shown when sharing the PDF.
         */
        private const val EMAIL_PROVIDER_TITLE = "Pick an Email provider"
        /**
         * Key of the boolean extra that is set to true in the result intent once the document
         * counts as read.
         */
        private const val EXTRA_FINA_DOCUMENT_PDF = "fina_document_pdf"
        private const val FILE_TYPE = "application/pdf"
        /**
         * Bottom margin between page views, applied as raw pixels.
         */
        private const val PDF_MARGIN = 16
        /**
         * Multiplier from PDF points to bitmap pixels, also used for each page view's height.
         */
        private const val PDF_PAGE_SCALE = 2

        /**
         * Builds intent, to be used for starting this activity.
         *
         * @param context context of the activity that is starting this.
         * @return intent that can be used for starting this activity.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, DsiFinaDocumentDetailsActivity::class.java)
    }

    /**
     * Page count of the rendered document; it stays 0 until a PDF is opened.
     */
    private var pageCount: Int = 0
    /**
     * Index of the page reached by scrolling, as computed by the scroll listener.
     */
    private var page: Int = 0
    /**
     * PDF held from a SaveDocument event until the directory picker returns; it stays null before
     * any such event.
     */
    private var file: File? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val launchBaseDirectoryPicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker writes nothing.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { rootUri ->
                    val rootDocumentTree =
                        DocumentFile.fromTreeUri(this, rootUri) // Convert the URI obtained from the directory picker into a DocumentFile object
                    // The file is saved under the contract title string into the chosen tree,
                    // using the file from the last SaveDocument event.
                    viewModel
                        .writeFile(
                            getString(R.string.pki_certification_services_contract),
                            file,
                            contentResolver,
                            rootDocumentTree
                        )
                        .subscribe()
                }
            }
        }

    /**
     * Builds the scrolling page stack inside a classic view. The two view-tree listeners and the
     * render list share the rule that child i of the layout is page i.
     */
    @Composable
    fun DocumentDetailsScreen(modifier: Modifier = Modifier, file: File?) {
        // onRelease closes whatever Closeable the factory stored in the scroll view's tag, which
        // frees the renderer.
        AndroidView(
            factory = { ctx ->
                val scrollView = ScrollView(ctx)
                val linearLayout = LinearLayout(ctx).apply {
                    // Vertical stacking keeps child index equal to page index, which both
                    // listeners rely on.
                    orientation = LinearLayout.VERTICAL
                    // Wrap-content height lets the stack grow past the screen so the ScrollView
                    // can scroll it.
                    layoutParams = ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                scrollView.addView(linearLayout)
                // One render function for each page, in the order of the layout's children.
                val renderPages = mutableListOf<() -> Bitmap>()
                // Pages within a screen's height of the visible part are rendered; the rest are cleared.
                scrollView.viewTreeObserver.addOnPreDrawListener {
                    // For example, with a height of 1000 and scrollY of 3000, pages with bottom
                    // above 2000 or top at 5000 or below are cleared. The others render once while
                    // they hold no drawable, and a failed render leaves the page empty so the next
                    // pre-draw tries again.
                    renderPages.forEachIndexed { i, renderPage ->
                        val pageView = linearLayout.getChildAt(i) as ImageView
                        if (pageView.bottom <= scrollView.scrollY - scrollView.height || pageView.top >= scrollView.scrollY + 2 * scrollView.height) pageView.setImageDrawable(null)
                        else if (pageView.drawable == null) runCatching(renderPage).onSuccess(pageView::setImageBitmap)
                    }
                    // Returning true lets the pending draw go ahead.
                    true
                }
                if (file != null && file.exists()) {
                    // A file that cannot be opened as a PDF is only logged, and the screen stays
                    // blank.
                    try {
                        // The descriptor stays open as long as the renderer needs it and is closed
                        // through the tag's Closeable.
                        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfRenderer = PdfRenderer(fileDescriptor)
                        // This local count is captured by the scroll listener, and the copy in the
                        // field serves the back check.
                        val pageCount = pdfRenderer.pageCount
                        this@DsiFinaDocumentDetailsActivity.pageCount = pageCount
                        for (i in 0 until pageCount) {
                            // Each page is opened here only to read its height, and the variable
                            // is reassigned by the render function.
                            var page = pdfRenderer.openPage(i)
                            // Applying 0 dip gives 0 at any density, so the render rectangle spans
                            // the full bitmap.
                            val margin =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    0f,
                                    ctx.resources.displayMetrics
                                ).toInt()
                            // The page view keeps the bitmap's height while it holds none.
                            val pageHeight = page.height * PDF_PAGE_SCALE
                            // PdfRenderer allows one open page at a time, so the page is closed
                            // before the next openPage, including the ones inside render
                            // functions.
                            page.close()
                            // Each call reopens page i, renders it and closes it again. Calls come
                            // one after another on the UI thread from the pre-draw listener.
                            val renderPage = {
                                page = pdfRenderer.openPage(i)
                                // The bitmap is twice the page size to keep text sharp when scaled
                                // down. PdfRenderer reports page size in points, so a 612 x 792 page
                                // becomes 1224 x 1584 pixels, about 7.8 MB per page at 4 bytes per
                                // pixel, held only while the page is near the screen.
                                val bitmap = Bitmap.createBitmap(
                                    page.width * PDF_PAGE_SCALE,
                                    page.height * PDF_PAGE_SCALE,
                                    Bitmap.Config.ARGB_8888
                                )
                                page.render(
                                    bitmap,
                                    Rect(margin, 0, bitmap.width - margin, bitmap.height),
                                    null,
                                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                                page.close()
                                bitmap
                            }
                            // CENTER_INSIDE shrinks the double-size bitmap to fit the view. The
                            // fixed height of, for example, 1584 px for a 792 pt page holds the
                            // page's space before it renders, so scroll offsets and the render
                            // window stay correct.
                            val imageView = ImageView(ctx).apply {
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                layoutParams = LinearLayout.LayoutParams(
                                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                    pageHeight
                                ).also {
                                    it.bottomMargin = PDF_MARGIN
                                }
                            }
                            // Views and render functions are appended in the same order, so index
                            // i in both refers to page i.
                            linearLayout.addView(imageView)
                            renderPages += renderPage
                        }
                        // The current page is the last page whose top lies above the bottom of the
                        // visible area, and it is stored in the field for the back check.
                        scrollView.viewTreeObserver.addOnScrollChangedListener {
                            // For example, with scrollY 2000 and height 1000, visibleBottom is
                            // 3000; with child tops at 0, 1600 and 3200 the current page is 1.
                            val visibleBottom = scrollView.scrollY + scrollView.height
                            var current = 0
                            for (i in 0 until linearLayout.childCount) {
                                if (linearLayout.getChildAt(i).top < visibleBottom) current = i
                            }
                            this@DsiFinaDocumentDetailsActivity.page = current
                            // Called on every scroll change, so the document can count as read as
                            // soon as the last pages come into view.
                            checkPageAndSetButton(current, pageCount)
                        }
                        // Pages are rendered as they come near the screen, so the renderer is
                        // closed, before its descriptor, only when the view is released. A failing
                        // close is swallowed.
                        scrollView.tag = Closeable {
                            // The close runs inside runCatching, so an exception from it is not
                            // rethrown.
                            pdfRenderer.runCatching { close() }
                            fileDescriptor.runCatching { close() }
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
                scrollView
            },
            modifier = modifier,
            onRelease = { (it.tag as? Closeable)?.close() }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The back callback is registered and the details fetch starts before the content is set;
        // the state reaches the UI later through viewComposeStateRender.
        super.onCreate(savedInstanceState)

        navigateBack()

        // Fixed subfolder of the app's internal files directory, passed to the fetch.
        val baseDirectory = File(filesDir, "myfolder")

        viewModel.fetchFinaDocumentDetails(baseDirectory)

        setContent {
            // The back arrow goes through this dispatcher, so it reaches the same callback as the
            // system back action.
            val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current
            // The state is null until the view model provides one, and then no file is shown.
            val finaDocumentDetailsState = viewModel.viewComposeStateRender()
            // Controls the overflow menu, which opens with no items.
            val menuExpanded = remember { mutableStateOf(false) }
            val userHasRead = remember { mutableStateOf(false) }
            userHasRead.value = finaDocumentDetailsState?.hasUserReadDocument ?: false

            ErsteTheme {
                // The screen body receives the scaffold padding so the pages start below the top
                // bar.
                Scaffold(
                    modifier = Modifier
                        .background(ErsteTheme.colors.background),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = getString(R.string.pki_certification_services_contract),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ErsteTheme.typography.textStyle20.copy(
                                        lineHeight = dimensionResource(R.dimen.text_size_larger).value.sp
                                    )
                                )
                                colorResource(R.color.dark_blue)
                            },
                            navigationIcon = {
                                IconButton(onClick = {
                                    backPressDispatcher?.onBackPressedDispatcher?.onBackPressed()
                                }) {
                                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = { menuExpanded.value = true }) {
                                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                                }
                                DropdownMenu(
                                    expanded = menuExpanded.value,
                                    onDismissRequest = { menuExpanded.value = false }
                                ) { }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorResource(R.color.default_background_light),
                                titleContentColor = colorResource(R.color.dark_blue)
                            )
                        )
                    },
                    containerColor = ErsteTheme.colors.background
                ) { paddingValues ->
                    DocumentDetailsScreen(
                        modifier = Modifier.padding(paddingValues),
                        file = finaDocumentDetailsState?.pdfDocument
                    )
                }
            }
        }
    }

    /**
     * The callback is tied to this activity's lifecycle. The result is set before finish so that
     * it reaches the caller.
     */
    private fun navigateBack() {
        onBackPressedDispatcher.addCallback(this) {
            // page and pageCount are set when the document is rendered and scrolled, so leaving a
            // shown document counts it read only from its last two pages. While no page has been
            // rendered both stay 0, and 0 >= -2 counts it read as before.
            checkPageAndSetButton(page, pageCount)
            finish()
        }
    }

    private fun pickDirectory() {
        // Lets the user pick a folder; the chosen tree URI arrives in launchBaseDirectoryPicker.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        launchBaseDirectoryPicker.launch(intent)
    }

    /**
     * For example, with pageCount 10 the threshold is 8, so reaching page 8 or 9 marks the
     * document read. The flags are only ever set to true, never cleared, and the result is set
     * again on each qualifying call.
     */
    private fun checkPageAndSetButton(page: Int, pageCount: Int) {
        if (page >= pageCount - 2) {
            viewModel.setUserReadDocument(true)
            viewModel.setButtonEnabled(true)
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FINA_DOCUMENT_PDF, true))
        }
    }

    override fun handleEvent(event: DsiFinaDocumentDetailsEvent) {
        when (event) {
            is DsiFinaDocumentDetailsEvent.SendDocumentByEmail -> {
                // The PDF goes out as a content URI from the FileProvider with authority
                // packageName plus ".provider"; when the event has no file, the stream extra is
                // null.
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    type = FILE_TYPE
                    putExtra(Intent.EXTRA_STREAM, event.file?.let { file ->
                        FileProvider.getUriForFile(
                            applicationContext,
                            "$packageName.provider",
                            file
                        )
                    })
                }

                // Always shows a chooser, titled with the fixed string above.
                startActivity(Intent.createChooser(emailIntent, EMAIL_PROVIDER_TITLE))
            }
            is DsiFinaDocumentDetailsEvent.SaveDocument -> {
                // The file must be stored before the picker starts, because the picker's result
                // callback reads it from this field.
                file = event.file
                pickDirectory()
            }
        }
    }

    /**
     * Returns the injected view model, which the base class uses for state and events.
     */
    override fun provideBaseViewModel(): DsiFinaDocumentDetailsViewModel = viewModel
}
