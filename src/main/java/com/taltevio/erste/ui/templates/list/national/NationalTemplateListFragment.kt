/*
 * Shows a searchable list of templates of one type and passes the presenter's results up to the
 * hosting activity. Once the view exists, the list and search box are set up and the presenter is
 * started with the session client, the template type from the arguments and the current language
 * id. The presenter then calls back through the NationalTemplateListView methods to show, filter,
 * reset, append or empty the list. A tap on an item logs an analytics event and asks the presenter
 * for details, which return through the use...Details methods and are forwarded to the activity
 * cast as TemplatesView.
 */
package com.taltevio.erste.ui.templates.list.national

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.models.network.InternalTemplateDetails
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.data.models.template.Template
import com.taltevio.erste.data.models.template.TemplateDetailsResponse
import com.taltevio.erste.databinding.ViewSimpleListBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.templates.list.TemplatesView
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import androidx.core.content.ContextCompat
import javax.inject.Inject

class NationalTemplateListFragment : BaseFragment(), NationalTemplateListView {

    protected override val binding by viewBinding(ViewSimpleListBinding::bind)
    /**
     * Null until showTemplates runs, so filter, reset and append calls made before then do
     * nothing.
     */
    private var adapter: NationalTemplatesListAdapter? = null

    @Inject
    lateinit var presenter: NationalTemplateListPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Does nothing when there is no activity or no view has focus; otherwise hides the soft
     * keyboard for the focused view's window.
     */
    private fun hideKeyboard() {
        activity?.let {
            it.currentFocus?.let {
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The outer check already found a focused view, so this assertion relies on focus
                // not changing between the two reads.
                val view = requireActivity().currentFocus!!
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun initUi() {
        with(binding) {
            listView.layoutManager = LinearLayoutManager(context)

            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_padded)
            // The padded divider replaces the default one; the assertion throws if the drawable
            // cannot be loaded.
            itemDecoration.setDrawable(divider!!)
            listView.setHasFixedSize(true)
            listView.addItemDecoration(itemDecoration)

            // This description can be replaced later by showEmptyView, depending on whether the
            // empty state comes from a filter.
            emptyView.setDescription(getString(R.string.there_is_no_hub_templates))
            emptyView.setAnimationAsset(AnimationAsset.TEMPLATES)
        }
    }

    /**
     * With no logged-in client, UserNotLoggedInException is caught and the session-expired screen
     * is shown instead of starting the presenter.
     */
    private fun initialize() {
        try {
            val client = SessionHandler.getClientInfo(activity)
            val currentLanguage = EbcApplication.preferences().currentLanguage.id.toString()
            // requireArguments throws if the fragment was not given arguments, so instances should
            // come from newInstance.
            presenter.init(client, requireArguments().getInt(EXTRA_TEMPLATE_TYPE), currentLanguage)
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    private fun setSearchView() {
        val searchViewQueryTextListener = object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submission to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Text is trimmed first, so "  ab " filters on "ab", and whitespace-only input
                // restores the full list instead of filtering.
                return if (!newText.trim().isEmpty()) {
                    presenter.searchFilterList(newText.trim())
                    true
                } else {
                    presenter.resetOriginalList()
                    true
                }
            }
        }
        binding.searchView.setOnQueryTextListener(searchViewQueryTextListener)

        // search_src_text is the SearchView's inner text field, looked up here so its text and
        // hint colours can be set.
        val searchEditText: EditText =
            binding.searchView.findViewById<EditText>(R.id.search_src_text)
        searchEditText.let {
            it.setTextColor(resources.getColor(R.color.dark_blue))
            it.setHintTextColor(resources.getColor(R.color.gray_light_blue))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View =
            inflater.inflate(com.taltevio.erste.R.layout.view_simple_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and search listener are set up before the presenter starts, because the
        // presenter may call back into them at once.
        initUi()
        setSearchView()
        initialize()
    }

    fun refreshTemplates() {
        // Attaches an observer to each new view lifecycle so that initialize runs again on every
        // resume, including after the view is recreated.
        viewLifecycleOwnerLiveData.observe(
            this
        ) { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    initialize()
                }
            })
        }
    }

    override fun showTemplates(templates: List<Template>) {
        // A new adapter replaces any earlier one, along with its filtered state.
        adapter = NationalTemplatesListAdapter(templates)
        adapter?.let {
            it.setOnItemClickListener { item ->
                trackFirebaseAnalytics()
                presenter.fetchTemplateDetails(item)
            }
        }
        binding.listView.adapter = adapter
    }

    override fun showFilteredList(filteredList: List<Template>) {
        adapter?.setFilteredList(filteredList)
    }

    override fun resetOriginalList(templateList: List<Template>) {
        adapter?.resetOriginalList(templateList)
        // Clearing the search restores the list, so an empty view shown for a filter with no
        // matches is hidden again.
        hideEmptyView()
    }

    override fun appendTemplates(templates: List<Template>) {
        adapter?.appendItems(templates)
    }

    override fun showEmptyView(hasTemplates: Boolean) {
        // True means templates exist but the filter matched none, so search stays visible; false
        // means there is nothing to search, so the search box is hidden.
        if (hasTemplates) {
            binding.emptyView.setDescription(getString(R.string.corporate_templates_filter_empty_title))
        } else {
            binding.searchView.isVisible = false
            binding.emptyView.setDescription(getString(R.string.there_is_no_hub_templates))
        }
        // The keyboard is dismissed so that the empty view is not covered by it.
        hideKeyboard()
        binding.listView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.listView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    override fun notifyInitialDataReceived() {
        // The host activity must implement TemplatesView, or this cast throws ClassCastException;
        // the same holds for the other forwarding methods below.
        baseActivity?.let {
            (baseActivity as TemplatesView).notifyInitialDataReceived()
        }
    }

    private fun trackFirebaseAnalytics() {
        analyticsLogger.logEvent(
            event = AnalyticsEvents.TemplatesTemplateEvent(),
            screen = AnalyticsScreens.TemplatesScreen()
        )
    }

    override fun useNationalTemplateDetails(
        request: CorporateHub1TemplateRequest,
        response: CorporateHub1TemplateResponse
    ) {
        baseActivity?.let {
            (baseActivity as TemplatesView).useNationalTemplateDetails(
                request,
                response
            )
        }
    }

    override fun useTemplateDetails(response: TemplateDetailsResponse) {
        baseActivity?.let { (baseActivity as TemplatesView).useTemplateDetails(response) }
    }

    override fun useInternalTemplateDetails(details: InternalTemplateDetails) {
        baseActivity?.let { (baseActivity as TemplatesView).useInternalTemplateDetails(details) }
    }

    companion object {
        /**
         * The same key is written by newInstance and read by initialize.
         */
        const val EXTRA_TEMPLATE_TYPE = "template type"

        fun newInstance(templateType: Int): NationalTemplateListFragment {
            val fragment = NationalTemplateListFragment()
            val extras = Bundle()
            extras.putInt(EXTRA_TEMPLATE_TYPE, templateType)
            fragment.arguments = extras
            return fragment
        }
    }
}
