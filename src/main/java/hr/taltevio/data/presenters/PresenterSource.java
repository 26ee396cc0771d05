/*
 * Narrows the generic Source to presenter forms: fetch runs the inherited fetchData and casts the
 * result, so the configured deserializer must produce a PresenterForm.
 */
package hr.taltevio.data.presenters;

import android.content.Context;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;

public class PresenterSource
        extends Source {

    public PresenterSource(Format format, Context context) {
        super(format, context);
    }

    public PresenterSource(String name, Format format, Context context) {
        super(name, format, context);
    }


    public PresenterForm fetch() {
        return (PresenterForm) this.fetchData();
    }


}
