package hr.taltevio.components.menu;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

/**
 * Deserializer class to deserilize GridViewElement.
 */
public class GridViewElementsDeserializer extends Deserializer {

	/**
	 * Implements data deserialization logic for the GridViewElement model.
	 * 
	 * @param parsible
	 *            for interation through the target data. The target data can be read as a object or as a collection of objects.
	 * 
	 * @return the source of objects, filled with the deserialized data.
	 */
	@Override
	public DataContainer deserialize(ParsableObject parsible) {
		parsible.configure(false, null, null);
		// Builds one GridViewElement for each record.
		while (parsible.hasNext()) {
			GridViewElement gridViewElement = new GridViewElement();
			gridViewElement.setName(getTypeCaster().stringToString(parsible.getField("name")));
			gridViewElement.setIphoneImage(getTypeCaster().stringToString(parsible.getField("iphoneImage")));
			// ipadImage is the only field read with optField; the others use getField.
			gridViewElement.setIpadImage(getTypeCaster().stringToString(parsible.optField("ipadImage")));
			gridViewElement.setTarget(getTypeCaster().stringToString(parsible.getField("target")));
			gridViewElement.setTargetTitle(getTypeCaster().stringToString(parsible.getField("targetTitle")));
			gridViewElement.setDeletable(getTypeCaster().stringToBoolean(parsible.getField("deletable")));
			// afterCreate runs once all fields are set, before the record is handed back to the
			// parser.
			gridViewElement.afterCreate();
			parsible.processRecord(gridViewElement);
		}
		return parsible.getResult();
	}
}
