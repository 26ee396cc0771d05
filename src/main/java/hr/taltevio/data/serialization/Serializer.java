/*
 * Abstract contract for turning a DataContainer into a string.
 */
package hr.taltevio.data.serialization;

import hr.taltevio.data.core.DataContainer;

public abstract class Serializer {

	public abstract String serialize(DataContainer container);

}
