/*
 * Reads payment reference data (payment models, banks and purpose codes) from DataHandler and
 * builds the fixed list of two-digit description codes. Only findPaymentModel guards against the
 * model store being null.
 */
package com.taltevio.erste.ui.shared.utils;

import com.taltevio.smartbanking.handlers.DataHandler;
import com.taltevio.smartbanking.models.Bank;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.models.PaymentPurposeCode;
import com.taltevio.smartbanking.models.PickerItem;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;

public class BasePaymentUtils {
    public static PaymentModel findPaymentModel(final String value) {
        // A null store means payment models are not loaded yet, and the lookup returns null.
        Store<PaymentModel> models = DataHandler.paymentModels.get();
        if (models != null) {
            // Matches value exactly with equals on each model's value; the first match is
            // returned.
            Store<PaymentModel> model = models.filter(
                    (Filter<PaymentModel>) item -> item.getValue().equals(value)
            );
            return model.first();
        } else {
            return null;
        }
    }

    public static Store<Bank> getBanks() {
        return DataHandler.banks.get();
    }

    public static Store<PickerItem> getPaymentDescriptions() {
        Store<PickerItem> list = new Store<>();
        // Builds 90 entries, "01" through "90", each using the zero-padded number for both of its
        // first two fields and an empty third field.
        for (int i = 1; i <= 90; ++i) {
            String num = String.format("%02d", i);
            list.add(new PickerItem(num, num, ""));
        }
        return list;
    }

    public static Store<PaymentModel> getPaymentModels() {
        return DataHandler.paymentModels.get();
    }

    public static Store<PaymentPurposeCode> getPaymentPurposeCodes() {
        return DataHandler.paymentPurposeCodes.get();
    }
}
