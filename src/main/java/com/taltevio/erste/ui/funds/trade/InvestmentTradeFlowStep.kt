/*
 * Maps each step of the fund trade flow to the fragment that shows it. The activity calls
 * createFragment when the view model sends a ShowStep event, and puts the new fragment into its
 * container. Only the legal representative, real representative and terms steps pass the trade
 * action on to their fragment; every other step ignores it.
 */
package com.taltevio.erste.ui.funds.trade

import androidx.fragment.app.Fragment
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundRequestAdditionalInfoFragment
import com.taltevio.erste.ui.funds.steps.corporate.documents.FundCorporateDocumentsFragment
import com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative.FundLegalRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.corporate.realrepresentative.FundRealRepresentativeFragment
import com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsFragment
import com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment
import com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment
import com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment
import com.taltevio.erste.ui.funds.steps.sell.pick.PickMyInvestmentFundFragment

/**
 * Enum representing steps in investment trade flow.
 */
enum class InvestmentTradeFlowStep {
    PICK_INFO {
        override fun createFragment(action: FundTradeAction) = PickInvestmentFundInfoFragment.newInstance()
    },
    PURCHASE_AMOUNT {
        override fun createFragment(action: FundTradeAction) = FundPurchaseAmountFragment.newInstance()
    },
    ADDITIONAL_INFO {
        override fun createFragment(action: FundTradeAction) = FundRequestAdditionalInfoFragment.newInstance()
    },
    DOCUMENTS {
        override fun createFragment(action: FundTradeAction) = FundRetailDocumentsFragment.newInstance()
    },
    LEGAL_REPRESENTATIVE {
        // The action passed here is the one the activity read from its launch intent, so this
        // fragment gets the same purchase or sell choice as the toolbar title.
        override fun createFragment(action: FundTradeAction) = FundLegalRepresentativeFragment.newInstance(action)
    },
    REAL_REPRESENTATIVE {
        override fun createFragment(action: FundTradeAction) = FundRealRepresentativeFragment.newInstance(action)
    },
    TERMS {
        override fun createFragment(action: FundTradeAction) = FundCorporateDocumentsFragment.newInstance(action)
    },
    PICK_FUND {
        override fun createFragment(action: FundTradeAction) = PickMyInvestmentFundFragment.newInstance()
    },
    SELL_AMOUNT {
        override fun createFragment(action: FundTradeAction): Fragment = FundSellAmountFragment.newInstance()
    };


    /**
     * Each call builds a new fragment instance, and the fragment manager takes ownership of it
     * through a replace transaction.
     */
    abstract fun createFragment(action: FundTradeAction): Fragment
}
