/*
 * Shows a downloaded PDF one page at a time. It lets the user save the PDF to a folder they pick
 * or share it, and reports back whether it was read. onCreate reads the extras written by one of
 * the two buildIntent overloads and asks the view model to download the file into a private
 * folder, either by FINA document id or by contract id and download URL. DocumentDetailsScreen
 * renders pages through a PdfRenderer inside a ScrollView and creates bitmaps only for pages near
 * the visible area. Reaching the bottom of a must-read document, or pressing back, calls
 * checkPageAndSetButton, which can mark the document read and set RESULT_OK. The save and share
 * actions use the held file or fetch it again, and handleEvent turns view model events into the
 * folder picker or an email chooser.
 */
package com.taltevio.erste.ui.dsi.files.document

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import java.io.Closeable
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * The base class is parameterized by this screen's state and event types; handleEvent and
 * provideBaseViewModel are its overrides.
 */
class DsiDocumentDetailsActivity : BaseComposeMvvmActivity<DsiDocumentDetailsState, DsiDocumentDetailsEvent>() {
    /**
     * Injected view model; every fetch, write, read flag and button flag in this screen goes
     * through it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiDocumentDetailsViewModel
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Contract id from the extras; it stays 0 when the activity was started by the FINA overload
     * of buildIntent, which does not put it.
     */
    private var id = 0
    /**
     * Document metadata from the extras, null on the FINA path, so the title then falls back to
     * the app name and the scroll check never marks anything read.
     */
    private var documentUI: DocumentUI? = null
    /**
     * Whether the bottom button is faded in; read once in onCreate and not Compose state.
     */
    private var shouldShowButton = false
    /**
     * Page index used by the back callback and by the check that shows the download icon only
     * while it is 0.
     */
    private var page = 0
    /**
     * Page total compared with page in the back callback; separate from the local pageCount inside
     * DocumentDetailsScreen.
     */
    private var pageCount = 0
    /**
     * PDF held for saving and sharing; set when a SaveDocument event arrives and read by the menu
     * to choose between fetching again and using it directly.
     */
    private var file: File? = null
    /**
     * Non-empty only when started through the FINA buildIntent; it picks which fetch onCreate and
     * the menu actions use.
     */
    private var finaDocumentId: String = ""

    /**
     * Adds an enabled back callback bound to this activity's lifecycle, which replaces the default
     * back handling. Back therefore checks the read state first, which may set the result, and
     * then finishes.
     */
    private fun navigateBack() {
        onBackPressedDispatcher.addCallback(this) {
            checkPageAndSetButton(page, pageCount)
            finish()
        }
    }

    /**
     * Marks the document read only when page is within the last two indices. With pageCount 5,
     * pages 3 and 4 pass and page 2 does not; with page 0 and pageCount 0 the test is 0 >= -2 and
     * passes. The result carries a copy of documentUI with isDocumentRead set, or a null extra
     * when documentUI is null.
     */
    private fun checkPageAndSetButton(page: Int, pageCount: Int) {
        if (page >= pageCount - 2) {
            viewModel.setUserReadDocument(true)
            viewModel.setButtonEnabled(true)
            // setResult only stores the result; the caller receives it when the activity finishes,
            // which the back callback does right after this call.
            setResult(RESULT_OK, Intent().putExtra(EXTRA_DOCUMENT_PDF, documentUI?.copy(isDocumentRead = true)))
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. A cancelled pick does nothing. A chosen tree URI is wrapped
     * as a DocumentFile and passed to writeFile with the held file, named by the document title or
     * DSI.pdf when there is no documentUI.
     */
    private val launchBaseDirectoryPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.apply {
                val documentName = DocumentFile.fromTreeUri(this@DsiDocumentDetailsActivity, this@apply)
                // The returned stream is only started here with subscribe(); this activity does
                // not observe its outcome.
                viewModel.writeFile(documentUI?.title ?: "DSI.pdf", file, contentResolver, documentName).subscribe()
            }
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT_TREE asks the system picker for a folder; the answer arrives in
     * launchBaseDirectoryPicker.
     */
    private fun pickDirectory() {
        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            launchBaseDirectoryPicker.launch(this)
        }
    }


    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back callback is registered before any content is set, so it is in place for the
        // first back press.
        navigateBack()
        id = intent.getIntExtra(EXTRA_CONTRACT_ID, 0)
        // Null when the FINA overload started the screen, since that overload puts no document.
        documentUI = intent.getParcelableExtra(EXTRA_DOCUMENT_PDF)
        shouldShowButton = intent.getBooleanExtra(EXTRA_BUTTON_VISIBILITY, false)
        finaDocumentId =
            intent.getStringExtra(EXTRA_FINA_DOCUMENT_ID) ?: ""

        // App-private folder under filesDir that both fetches write into; the menu actions build
        // the same path again.
        val directory = File(filesDir, "myfolder")

        // Only one source is fetched: a non-empty FINA id takes precedence over the contract id
        // and download URL.
        if (finaDocumentId.isNotEmpty())
            viewModel.fetchFinaInfoDocumentDetails(finaDocumentId, directory)
        else
            viewModel.fetchDocumentFile(id, documentUI?.documentDownloadUrl ?: "", directory)

        setContent {
            val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current
            // Current view state from the view model; a null value is covered below by falling
            // back to false.
            val uiState = viewModel.viewComposeStateRender()

            val popupMenuExpanded = remember { mutableStateOf(false) }
            // Local copy of the read flag, overwritten from uiState on every recomposition, so it
            // only serves as the fallback for the button's enabled state.
            val hasUserReadDocumentState = remember { mutableStateOf(false) }

            hasUserReadDocumentState.value = uiState?.hasUserReadDocument ?: false

            ErsteTheme {
                Scaffold(
                    modifier = Modifier.background(ErsteTheme.colors.background),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = documentUI?.title ?: stringResource(R.string.app_name),
                                    style = ErsteTheme.typography.textStyle20.copy(
                                        fontSize = dimensionResource(R.dimen.text_size_larger).value.sp,
                                    ),
                                )
                                colorResource(id = R.color.dark_blue)
                            },
                            navigationIcon = {
                                IconButton(onClick = { backPressDispatcher?.onBackPressedDispatcher?.onBackPressed() }) {
                                    // The enclosing button sends its click through the back
                                    // dispatcher, so it runs the callback from navigateBack rather
                                    // than a plain finish.
                                    Icon(
                                        painter = painterResource(id = R.drawable.back_arrow),
                                        contentDescription = "Back"
                                    )
                                }
                            },
                            actions = {
                                if (page == 0)
                                    Image(
                                        modifier = Modifier.clickable { popupMenuExpanded.value = true },
                                        painter = painterResource(id = R.drawable.download),
                                        contentDescription = "menu"
                                    )
                                DropdownMenu(expanded = popupMenuExpanded.value,
                                    onDismissRequest = { popupMenuExpanded.value = false }) {
                                    // A single menu item holds all four entries as clickable
                                    // texts; a tap on the item outside them only closes the menu.
                                    DropdownMenuItem(text = {
                                        Column {
                                            Text(text = stringResource(id = R.string.document_details_save_document),
                                                modifier = Modifier
                                                    .padding(
                                                        start = dimensionResource(R.dimen.default_spacing_normal),
                                                        end = dimensionResource(R.dimen.default_spacing_normal),
                                                        top = dimensionResource(R.dimen.default_spacing_small)
                                                    )
                                                    .clickable {
                                                        // The menu closes first, so it is gone before the
                                                        // fetch or the picker starts.
                                                        popupMenuExpanded.value = false
                                                        // Without a cached file, the document is fetched
                                                        // again into the same private directory used in
                                                        // onCreate, then handed to the save flow. Otherwise
                                                        // the user picks a target folder for the file
                                                        // already held.
                                                        if (file == null && finaDocumentId.isNotEmpty())
                                                            // The bound saveFile reference is passed as the step
                                                            // to run with the fetched FINA document.
                                                            viewModel.fetchFinaInfoDocumentDetails(finaDocumentId, File(filesDir, "myfolder"), viewModel::saveFile)
                                                        else if (file == null)
                                                            viewModel.fetchDocumentFile(id, documentUI?.documentDownloadUrl ?: "", File(filesDir, "myfolder"), viewModel::saveFile)
                                                        else
                                                            pickDirectory()
                                                    },
                                                color = ErsteTheme.colors.primary,
                                                fontSize = dimensionResource(R.dimen.text_size_larger).value.sp,
                                                textAlign = TextAlign.Start
                                            )
                                            // Opens the folder picker straight away, without the
                                            // held-file check of the entry above.
                                            Text(text = stringResource(id = R.string.document_details_choose_where), modifier = Modifier
                                                .padding(
                                                    start = dimensionResource(R.dimen.default_spacing_normal), end = dimensionResource(R.dimen.default_spacing_normal)
                                                )
                                                .clickable {
                                                    popupMenuExpanded.value = false
                                                    pickDirectory()
                                                }, color = ErsteTheme.colors.primary, fontSize = dimensionResource(R.dimen.text_size_largest).value.sp
                                            )
                                            // Separates the save entries from the sharing entries.
                                            HorizontalDivider(modifier = Modifier.padding(10.dp))
                                            Text(text = stringResource(id = R.string.document_details_send_document_via_email),
                                                modifier = Modifier
                                                    .padding(
                                                        start = dimensionResource(R.dimen.default_spacing_normal),
                                                        end = dimensionResource(R.dimen.default_spacing_normal),
                                                        top = dimensionResource(R.dimen.default_spacing_small)
                                                    )
                                                    .clickable {
                                                        popupMenuExpanded.value = false
                                                        // Same split as saving. Fetch, then share, when no
                                                        // file is held, otherwise share the held file.
                                                        if (file == null && finaDocumentId.isNotEmpty())
                                                            // sendEmail is passed as the step to run with the
                                                            // fetched FINA document.
                                                            viewModel.fetchFinaInfoDocumentDetails(finaDocumentId, File(filesDir, "myfolder"), viewModel::sendEmail)
                                                        else if (file == null)
                                                            // Contract path, with the same folder and URL source
                                                            // as onCreate and sendEmail as the following step.
                                                            viewModel.fetchDocumentFile(
                                                                id, documentUI?.documentDownloadUrl ?: "",
                                                                File(filesDir, "myfolder"), viewModel::sendEmail
                                                            )
                                                        else
                                                            viewModel.sendEmail(file)
                                                    },
                                                color = ErsteTheme.colors.primary,
                                                fontSize = dimensionResource(R.dimen.text_size_larger).value.sp
                                            )
                                            Text(text = stringResource(id = R.string.document_details_forward_to_email_address),
                                                modifier = Modifier
                                                    .padding(
                                                        start = dimensionResource(R.dimen.default_spacing_normal),
                                                        end = dimensionResource(R.dimen.default_spacing_normal),
                                                        bottom = dimensionResource(R.dimen.default_spacing_small)
                                                    )
                                                    .fillMaxWidth()
                                                    .clickable {
                                                        popupMenuExpanded.value = false
                                                    }, color = ErsteTheme.colors.primary, fontSize = dimensionResource(R.dimen.text_size_largest).value.sp
                                            )
                                        }
                                    }, onClick = { popupMenuExpanded.value = false })
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorResource(id = R.color.default_background_light),
                                titleContentColor = colorResource(id = R.color.dark_blue),
                            ),
                        )
                    },
                    containerColor = ErsteTheme.colors.background,
                    content = { innerPadding ->
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(ErsteTheme.colors.background)
                                .padding(innerPadding)
                        ) {
                            // AndroidView builds its view once, so the pages shown come from the
                            // file held at first composition. The file field is not Compose state,
                            // so changing it does not recompose this call.
                            DocumentDetailsScreen(
                                Modifier.fillMaxSize(),
                                documentUI,
                                file,
                            )


                            // Aligned to the bottom of the Box, this column is drawn over the
                            // document view.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 10.dp, start = 10.dp, end = 10.dp)
                            ) {
                                // Fades the button over 500 ms; shouldShowButton keeps the value
                                // read from the extras, so visibility does not change afterwards.
                                AnimatedVisibility(
                                    visible = shouldShowButton, enter = fadeIn(tween(500)), exit = fadeOut(tween(500))
                                ) {

                                    Box(
                                        modifier = Modifier
                                            .padding(
                                                horizontal = dimensionResource(R.dimen.default_spacing_large),
                                                vertical = 10.dp
                                            )
                                            .background(Color.Transparent, RoundedCornerShape(10.dp))
                                            .shadow(10.dp, RoundedCornerShape(10.dp)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // When uiState is null, the fallback is the copied read
                                        // flag, which is also false then, so the button stays
                                        // disabled until a state arrives.
                                        TextButton(
                                            enabled = uiState?.isButtonEnabled ?: hasUserReadDocumentState.value,
                                            onClick = {},
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.dsi_details_contract_button_text),
                                                modifier = Modifier
                                                    .padding(
                                                        vertical = dimensionResource(id = R.dimen.default_spacing_small),
                                                        horizontal = dimensionResource(id = R.dimen.default_spacing_large)
                                                    ),
                                                style = ErsteTheme.typography.textStyle20,
                                                fontSize = dimensionResource(R.dimen.text_size_larger).value.sp
                                            )
                                        }
                                    }

                                }
                            }

                        }
                    }
                )
            }
        }
    }
    /**
     * Custom builders for [DsiDocumentDetailsActivity]
     */
    companion object {
        /**
         * Extra keys shared by buildIntent, onCreate and the result; EXTRA_DOCUMENT_PDF names both
         * the incoming document and the read copy returned through setResult.
         */
        private const val EXTRA_CONTRACT_ID = "contract_id"
        private const val EXTRA_DOCUMENT_PDF = "document_pdf"
        private const val EXTRA_BUTTON_VISIBILITY = "button_visibility"
        /**
         * Slack in pixels when deciding whether the user has reached the bottom of the scroll
         * view.
         */
        private const val BOTTOM_SCROLL_THRESHOLD_PX = 10
        /**
         * Used in two ways: as dp for the side inset inside each rendered bitmap, and as a raw
         * pixel bottom margin between page views.
         */
        private const val PDF_MARGIN = 4
        /**
         * Halved before use, so pages are rendered at twice their PDF width.
         */
        private const val PDF_PAGE_SCALE = 4
        /**
         * Title of the app chooser shown when sharing.
         */
        private const val EMAIL_PROVIDER_TITLE = "Pick an Email provider"
        /**
         * MIME type set on the share intent.
         */
        private const val FILE_TYPE = "application/pdf"
        /**
         * Key for the FINA document id; a non-empty value switches every fetch to the FINA source.
         */
        private const val EXTRA_FINA_DOCUMENT_ID = "fina_document_id"


        /**
         * Creates Intent - Activity -> [DsiDocumentDetailsActivity]
         */
        @JvmStatic
        fun buildIntent(context: Context, id: Int, documentUI: DocumentUI, shouldShowButton: Boolean): Intent {
            // Contract overload: puts the id, the document and the button flag but no FINA id, so
            // onCreate takes the contract path.
            val resultIntent = Intent(context, DsiDocumentDetailsActivity::class.java)
            resultIntent.putExtra(EXTRA_CONTRACT_ID, id)
            resultIntent.putExtra(EXTRA_DOCUMENT_PDF, documentUI)
            resultIntent.putExtra(EXTRA_BUTTON_VISIBILITY, shouldShowButton)
            return resultIntent
        }

        @JvmStatic
        fun buildIntent(context: Context, finaInfoDocumentId: String, shouldShowButton: Boolean): Intent {
            // FINA overload: puts no document or contract id, so the title falls back to the app
            // name and the must-read scroll check does not apply.
            val resultIntent = Intent(context, DsiDocumentDetailsActivity::class.java)
            resultIntent.putExtra(EXTRA_FINA_DOCUMENT_ID, finaInfoDocumentId)
            resultIntent.putExtra(EXTRA_BUTTON_VISIBILITY, shouldShowButton)
            return resultIntent
        }
    }

    /**
     * Hosts a ScrollView with one ImageView per PDF page. Page sizes are read once up front, and
     * each page gets a lambda that renders it on demand. A pre-draw listener fills or clears page
     * views by their distance from the visible part, and a scroll listener marks must-read
     * documents read at the bottom. The renderer and its descriptor are closed when Compose
     * releases the view.
     */
    @Composable
    fun DocumentDetailsScreen(
        modifier: Modifier = Modifier,
        documentUi: DocumentUI?,
        file: File?,
    ) {
        AndroidView(factory = { context ->
            ScrollView(context).apply {
                // Vertical column of page views with fixed heights; its total height is the
                // scrollable height used by the bottom check.
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // The LinearLayout is the ScrollView's only child, so getChildAt(0) in the scroll
                // listener returns it.
                addView(linearLayout)
                // One render function for each page, in the order of the layout's children.
                val renderPages = mutableListOf<() -> Bitmap>()
                // Pages within a screen's height of the visible part are rendered; the rest are cleared.
                viewTreeObserver.addOnPreDrawListener {
                    // Index i matches child i because page views and render functions are added in
                    // the same order and the layout has no other children. Example: a view height
                    // of 1000 and scrollY of 3000 show 3000 to 4000. A page is kept only if it
                    // overlaps 2000 to 5000, so a page with bottom 2000 or top 5000 is cleared.
                    renderPages.forEachIndexed { i, renderPage ->
                        val pageView = linearLayout.getChildAt(i) as ImageView
                        // With runCatching, a failed render leaves the view empty, and the page is
                        // tried again on the next pre-draw.
                        if (pageView.bottom <= scrollY - height || pageView.top >= scrollY + 2 * height) pageView.setImageDrawable(null)
                        else if (pageView.drawable == null) runCatching(renderPage).onSuccess(pageView::setImageBitmap)
                    }
                    // Returning true lets the current draw go ahead.
                    true
                }

                // A null or missing file leaves the scroll view empty.
                file?.takeIf { it.exists() }?.let { file ->
                    try {
                        // Read-only descriptor handed to PdfRenderer; both stay open for later
                        // renders.
                        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfRenderer = PdfRenderer(fileDescriptor)
                        // This local count shadows the pageCount field and is the one the scroll
                        // listener uses.
                        val pageCount = pdfRenderer.pageCount
                        for (i in 0 until pageCount) {
                            // The page is opened here only to read its size.
                            pdfRenderer.openPage(i).let { page ->
                                val margin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, PDF_MARGIN.toFloat(),
                                    context.resources.displayMetrics
                                ).toInt()
                                // Both dimensions are doubled, since PDF_PAGE_SCALE / 2 is 2. A
                                // 600 x 800 page gives a 1200 x 1600 ARGB_8888 bitmap of about 7.7
                                // MB, held only while the page is near the screen.
                                val width = page.width * PDF_PAGE_SCALE / 2
                                // The height is doubled to match the doubled width.
                                val height = page.height * 2
                                // PdfRenderer allows one open page at a time, so this page is
                                // closed before renderPage or the next iteration opens another.
                                page.close()
                                // Each call makes a new bitmap, so a cleared page is rendered from
                                // scratch when it comes back. With a null transform, the page is
                                // stretched into the rect from margin to width minus margin. At
                                // density 2 the margin is 8 px, so a 1200 px bitmap gets the page
                                // between 8 and 1192, with transparent strips on each side.
                                val renderPage = {
                                    val bitmap = Bitmap.createBitmap(
                                        width, height, Bitmap.Config.ARGB_8888
                                    )
                                    pdfRenderer.openPage(i).let { page ->
                                        page.render(
                                            bitmap, Rect(margin, 0, width - margin, height), null,
                                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                        )
                                        // Closed before returning, so later renders of this or any
                                        // page can open it.
                                        page.close()
                                    }
                                    bitmap
                                }
                                val imageView = ImageView(context).apply {
                                    // CENTER_INSIDE never enlarges the bitmap and shrinks it to
                                    // fit the view when needed.
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    // The page view keeps the bitmap's height while it holds none.
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        height
                                    ).apply {
                                        // Raw pixels here, unlike the dp-based inset used in
                                        // rendering.
                                        bottomMargin = PDF_MARGIN
                                    }
                                }
                                linearLayout.addView(imageView)
                                // Added right after its view, so the list index stays equal to the
                                // child index.
                                renderPages += renderPage
                            }

                        }

                        // Runs on every scroll change. With a 5000 px column and a 1000 px view,
                        // it triggers from scrollY 3990. It passes pageCount - 1, which always
                        // meets the last-two-pages test, so a must-read document is marked read
                        // and the result is set; further scrolling at the bottom repeats the call.
                        viewTreeObserver.addOnScrollChangedListener {
                            val scrollViewHeight = height
                            val scrollableHeight = getChildAt(0)?.height ?: 0

                            if (scrollY + scrollViewHeight >= scrollableHeight - BOTTOM_SCROLL_THRESHOLD_PX && documentUi != null && documentUi.mustRead)
                                checkPageAndSetButton(pageCount - 1, pageCount)
                        }

                        // Pages are rendered as they come near the screen, so the renderer is
                        // closed, before its descriptor, only when the view is released. A failing
                        // close is swallowed.
                        tag = Closeable {
                            pdfRenderer.runCatching { close() }
                            fileDescriptor.runCatching { close() }
                        }
                    } catch (e: IOException) {
                        // Opening the descriptor or the renderer can throw here; the error is only
                        // logged, and no pages have been added at that point.
                        e.printStackTrace()
                    }
                }
            }
        }, modifier = modifier.fillMaxSize(), onRelease = { (it.tag as? Closeable)?.close() })
    }

    /**
     * SaveDocument keeps the file, so later menu actions skip the download, and then asks for a
     * folder; the folder result writes that same file.
     */
    override fun handleEvent(event: DsiDocumentDetailsEvent) {
        when (event) {
            is DsiDocumentDetailsEvent.SaveDocument -> {
                file = event.file
                pickDirectory()
            }
            is DsiDocumentDetailsEvent.SendDocumentByEmail -> {
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    type = FILE_TYPE
                    // getUriForFile throws if the file lies outside the paths exposed by the
                    // provider with authority packageName.provider. A null file leaves the stream
                    // extra null.
                    putExtra(Intent.EXTRA_STREAM, event.file?.let { FileProvider.getUriForFile(applicationContext, "$packageName.provider", it) })
                }
                // The chooser shows the title above the apps that accept a PDF share.
                startActivity(Intent.createChooser(emailIntent, EMAIL_PROVIDER_TITLE))
            }
        }
    }

    /**
     * Hands the injected view model to the base class.
     */
    override fun provideBaseViewModel(): DsiDocumentDetailsViewModel = viewModel
}
