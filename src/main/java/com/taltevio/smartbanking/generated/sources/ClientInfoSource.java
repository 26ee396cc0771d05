/*
 * Fetches client data through the inherited Source logic. The constructors forward format, context
 * and an optional path, and fetch casts the fetchData result to Client.
 */
package com.taltevio.smartbanking.generated.sources;

import android.content.Context;

import com.taltevio.smartbanking.models.Client;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class ClientInfoSource extends Source {
    public ClientInfoSource(Format format, Context context) {
        super(format, context);
    }

    public ClientInfoSource(String path, Format format, Context context) {
        super(path, format, context);
    }

    public Client fetch() {
        return (Client) fetchData();
    }

}
