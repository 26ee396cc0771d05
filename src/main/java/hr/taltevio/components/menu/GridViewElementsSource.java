package hr.taltevio.components.menu;

import android.content.Context;

import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;

/**
 * Source class with commands on how to fetch GridViewElements.
 */
public class GridViewElementsSource extends Source {

	/**
	 * Creates a source instance with specified format and data url.
	 * 
	 * @param url
	 *            source url.
	 * @param format
	 *            class responsible for object initialization and parsing logic.
	 * @param context
	 *            application context.
	 */
	public GridViewElementsSource(String url, Format format, Context context) {
		super(url, format, context);
	}

	/**
	 * Creates a source instance with specified format.
	 * 
	 * @param format
	 *            class responsible for object initialization and parsing logic.
	 * @param context
	 *            application context.
	 */
	public GridViewElementsSource(Format format, Context context) {
		super(format, context);
	}

	/**
	 * Fetch commands for GridViewElement.
	 * 
	 * @return fetched source data.
	 */
	@SuppressWarnings("unchecked")
	public Store<GridViewElement> fetch() {

		// Unchecked cast: the element type is not checked at runtime. A store of other models
		// fails only later, with ClassCastException, where an element is used as a
		// GridViewElement.
		return (Store<GridViewElement>) fetchData();
	}
}
