/*
 * Fragment that shows a searchable list of templates of the type passed to newInstance.
 * onViewCreated sets up the list and the search box, then asks the presenter to load. The
 * presenter calls back through showTemplates, showEmptyView, showFilteredList and
 * resetOriginalList. Typed queries are trimmed and sent to the presenter, and a tapped row goes to
 * presenter.fetchTemplateDetails. The details come back in useSepaTemplateDetails, which passes
 * them to the host activity cast to TemplatesView.
 */
package com.taltevio.erste.ui.templates.list.sepa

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
import com.taltevio.erste.data.models.template.Template
import com.taltevio.erste.databinding.FragmentSepaTemplateListBinding
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.templates.list.TemplatesView
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SepaTemplateListFragment : BaseFragment(), SepaTemplateListView, BaseMvp.View {

    @Inject
    lateinit var presenter: SepaTemplateListPresenter

    override val binding: FragmentSepaTemplateListBinding by viewBinding(FragmentSepaTemplateListBinding::bind)
    /**
     * Rebuilt on each showTemplates call and null before the first one, so filter and reset calls
     * made earlier do nothing.
     */
    private var adapter: SepaTemplatesListAdapter? = null

    /**
     * Taken from the session's client info in onViewCreated and left false when there is none. It
     * decides whether list rows accept clicks.
     */
    private var canViewForeignAccounts: Boolean = false

    companion object {
        /**
         * Bundle key for the template type. initialize reads it with requireArguments, which
         * throws if no arguments were set; a missing key reads as 0.
         */
        const val EXTRA_TEMPLATE_TYPE = "template type"

        fun newInstance(templateType: Int): SepaTemplateListFragment {
            return SepaTemplateListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TEMPLATE_TYPE, templateType)
                }
            }
        }
    }

    /**
     * Called after each adapter is built in showTemplates, so every new adapter gets the current
     * permission setting.
     */
    private fun checkSepaFeaturePermission() {
        if (!canViewForeignAccounts) {
            adapter?.setItemClickable(false)
        } else {
            adapter?.setItemClickable(true)
        }
    }

    /**
     * Does nothing when detached or when no view has focus; otherwise it hides the keyboard using
     * the focused view's window token.
     */
    private fun hideKeyboard() {
        if (activity != null && requireActivity().currentFocus != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                0
            )
        }
    }

    private fun initUi() {
        binding.sepaListView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_padded)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(divider!!)
        binding.sepaListView.setHasFixedSize(true)
        binding.sepaListView.addItemDecoration(dividerItemDecoration)
        // Default empty text; showEmptyView replaces it.
        binding.emptyView.setDescription(getString(R.string.ebc_sepa_templates_empty_list_title))
        binding.emptyView.setAnimationAsset(AnimationAsset.TEMPLATES)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sepa_template_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and the search listener are configured before initialize starts the presenter
        // load.
        initUi()
        setSearchView()
        initialize()
        // If client info is null, canViewForeignAccounts keeps its previous value.
        SessionHandler.getInstance(requireContext()).clientInfo?.let {
            canViewForeignAccounts = it.canViewForeignAccounts
        }
    }

    fun refreshTemplates() {
        // Adds an observer to each view lifecycle that reruns initialize on every later onResume,
        // so data reloads when the screen comes back.
        viewLifecycleOwnerLiveData.observe(this) { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    initialize()
                }
            })
        }
    }

    override fun notifyInitialDataReceived() {
        // The cast throws if the host activity does not implement TemplatesView.
        if (baseActivity != null) {
            (baseActivity as TemplatesView).notifyInitialDataReceived()
        }
    }

    fun initialize() {
        // If UserNotLoggedInException is thrown here, the session-expired screen is shown instead
        // of loading.
        try {
            val clientInfo = SessionHandler.getClientInfo(activity)
            // Language id is sent as a string of the current language preference's numeric id.
            val languageId = EbcApplication.preferences().currentLanguage.id.toString()
            presenter.init(
                clientInfo!!,
                requireArguments().getInt(EXTRA_TEMPLATE_TYPE),
                languageId
            )
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    private fun setSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // false lets SearchView run its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The trim drops leading and trailing spaces and control characters. For example,
                // "  abc " filters by "abc", while "   " restores the full list.
                if (newText.trim { it <= ' ' }.isNotEmpty()) {

                    presenter.searchFilterList(newText.trim { it <= ' ' })
                } else {
                    presenter.resetOriginalList()
                }

                // true marks the change as handled.
                return true
            }
        })
        // SearchView's inner text field, looked up by id so the typed text and hint colours can be
        // set.
        val searchSrcText =
            binding.searchView.findViewById<EditText>(R.id.search_src_text)
        searchSrcText.setTextColor(resources.getColor(R.color.dark_blue))
        searchSrcText.setHintTextColor(resources.getColor(R.color.gray_light_blue))
    }

    override fun showEmptyView(isEmailVerification: Boolean) {
        // true shows the filter-empty text and keeps the search box visible. false shows the
        // no-templates text and hides the search box. In both cases the keyboard is hidden and the
        // list is swapped for the empty view.
        if (isEmailVerification) {
            binding.emptyView.setDescription(getString(R.string.corporate_templates_filter_empty_title))
        } else {
            binding.searchView.isVisible = false
            binding.emptyView.setDescription(getString(R.string.there_is_no_hub_templates))
        }
        hideKeyboard()
        binding.sepaListView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Does not show the search box again if showEmptyView(false) hid it.
     */
    override fun hideEmptyView() {
        binding.sepaListView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    override fun showTemplates(templates: List<Template>) {
        // Each row click asks the presenter for that template's details.
        adapter =
            SepaTemplatesListAdapter(templates).apply {
                this.setOnItemClickListener { template ->
                    presenter.fetchTemplateDetails(template)
                }
            }
        binding.sepaListView.adapter = adapter
        checkSepaFeaturePermission()
    }

    override fun showFilteredList(filteredList: List<Template>) {
        adapter?.setFilteredList(filteredList)
    }

    override fun resetOriginalList(templateList: List<Template>) {
        // Also makes the list visible again, because an empty filter result may have replaced it
        // with the empty view.
        adapter?.resetOriginalList(templateList)
        hideEmptyView()
    }

    /**
     * Passes the fetched details to the host activity, cast to TemplatesView.
     */
    override fun useSepaTemplateDetails(response: IntPaymentOrderTemplateResponse) {
        (baseActivity as TemplatesView).useSepaTemplateDetails(
            response
        )
    }
}
