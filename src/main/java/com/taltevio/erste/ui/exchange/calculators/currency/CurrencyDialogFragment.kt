/*
 * Shows a dialog listing the currencies passed in its arguments and reports the tapped one to the
 * calculator's view model. newInstance packs the list and a CurrencyDialogSelection into the
 * arguments bundle, and onViewCreated reads both back, so the fragment must be built through
 * newInstance. The view model is taken from the hosting activity, so the dialog and the calculator
 * screen share one instance. Each tap calls onCurrencyFlagSelected with the currency, the
 * selection flag this dialog was opened with and CURRENCY_DIALOG_TAG. The window is sized in
 * onStart, after the views exist.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.DialogCurrencyListBinding
import com.taltevio.erste.extensions.getParcelableListOrThrow
import com.taltevio.erste.extensions.setDialogDimensionPercent

class CurrencyDialogFragment : DialogFragment() {
    private lateinit var binding: DialogCurrencyListBinding

    private lateinit var viewModel: CurrencyCalculatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity rather than the fragment, so the selection lands in the same
        // instance the calculator screen observes.
        viewModel = ViewModelProvider(requireActivity()).get(CurrencyCalculatorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCurrencyListBinding.inflate(inflater, container, false)

        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Width and height are given as percentages of the screen (75 and 65), with DECIMAL_PLACE
        // passed alongside.
        setDialogDimensionPercent(
            widthPercentage = DIALOG_WINDOW_WIDTH,
            heightPercentage = DIALOG_WINDOW_HEIGHT,
            decimalPlace = DECIMAL_PLACE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currencyList =
            getParcelableListOrThrow<Currency>(ARG_CURRENCY_LIST).toMutableList()

        // A missing flag argument gives null, and casting null to this non-null type throws.
        val currencyDialogSelection =
            arguments?.getSerializable(ARG_DIALOG_FLAG) as CurrencyDialogSelection

        binding.currencyList.layoutManager = LinearLayoutManager(
            binding.currencyList.context
        )

        // The click lambda carries the selection flag, so the view model knows which side opened
        // the dialog.
        binding.currencyList.adapter = CurrencyDialogAdapter(
            currencies = currencyList
        ) { currency ->
            viewModel.onCurrencyFlagSelected(currency, currencyDialogSelection, CURRENCY_DIALOG_TAG)
        }
    }

    companion object {
        /**
         * Public so the host can show the dialog under this tag; the same tag goes to the view
         * model with each selection.
         */
        const val CURRENCY_DIALOG_TAG = "currency_dialog_tag"
        private const val ARG_CURRENCY_LIST = "currency_list"
        private const val ARG_DIALOG_FLAG = "dialog_flag_selected"
        private const val DIALOG_WINDOW_WIDTH = 75
        private const val DIALOG_WINDOW_HEIGHT = 65
        private const val DECIMAL_PLACE = 100

        @JvmStatic
        fun newInstance(
            currencies: List<Currency>,
            currencySelected: CurrencyDialogSelection
        ): CurrencyDialogFragment {

            val fragment = CurrencyDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                ARG_CURRENCY_LIST, ArrayList(currencies)
            )
            bundle.putSerializable(ARG_DIALOG_FLAG, currencySelected)
            fragment.arguments = bundle

            return fragment
        }
    }
}
