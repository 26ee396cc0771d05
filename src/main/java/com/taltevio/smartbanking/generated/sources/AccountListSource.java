/*
 * Fetches an account list through the inherited Source logic. The constructors pass format,
 * context and an optional path straight to Source, and fetch casts the fetchData result to
 * AccountList.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.AccountList;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class AccountListSource extends Source {
    public AccountListSource(Format format, Context context) {
        super(format, context);
    }

    public AccountListSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public AccountList fetch() {
        return (AccountList) fetchData();
    }

}
