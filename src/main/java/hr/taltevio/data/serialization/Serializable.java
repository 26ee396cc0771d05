/*
 * Collects field values as string maps and turns them into JSON text with org.json. Callers add
 * values with setField. In collection mode, each processRecord call moves the current map into the
 * element list and starts a new one; in singular mode, the one current map is the whole output.
 * toJson then produces an object, a bare array, or an array wrapped under collectionRoot, and
 * toJsonObject optionally wraps each record under recordRoot.
 */
package hr.taltevio.data.serialization;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Serializable<T extends DataContainer> {

	private DataContainer container;

	private boolean isSingular;

	private String collectionRoot;

	private String recordRoot;

	private HashMap<String, String> currentElement;

	private ArrayList<HashMap<String, String>> elements;

	protected HashMap<String, Serializable<? extends DataContainer>> associations;

	private int index;

	private Model currentRecord;

	public Serializable(DataContainer container, boolean isSingular,
			String collectionRoot, String recordRoot) {

		this.container = container;
		this.isSingular = isSingular;
		this.collectionRoot = collectionRoot;
		this.recordRoot = recordRoot;

		currentElement = new HashMap<String, String>();
		elements = new ArrayList<HashMap<String, String>>();
		associations = new HashMap<String, Serializable<? extends DataContainer>>();

		index = 0;

		if (isSingular) {
			currentRecord = (Model) this.container;
		} else {
			currentRecord = ((Store<?>) this.container).get(0);
		}
	}

	/**
	 * In collection mode this must follow the setField calls for each record, because fields set
	 * after the last call never reach toJson. In singular mode it does nothing, so currentElement
	 * stays the output.
	 */
	public void processRecord() {

		if (isSingular)
			return;

		elements.add(currentElement);

		currentElement = new HashMap<String, String>();

	}

	public void setAssociation(String identifier,
			Serializable<? extends Model> serializable) {

		associations.put(identifier, serializable);
	}

	public void setField(String name, String value) {

		currentElement.put(name, value);

	}

	/**
	 * A JSONException is printed and turned into an empty string rather than thrown.
	 */
	public String toJson() {

		try {
			if (isSingular)
				return toJsonObject(currentElement).toString();
			else if (collectionRoot != null)
				return toJsonArrayWithRoot().toString();
			else
				return toJsonArray().toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return "";

	}

	public JSONArray toJsonArray() throws JSONException {

		JSONArray array = new JSONArray();

		for (HashMap<String, String> element : elements) {
			array.put(toJsonObject(element));
		}

		return array;

	}

	public JSONObject toJsonArrayWithRoot() throws JSONException {

		JSONObject object = new JSONObject();
		object.put(collectionRoot, toJsonArray());

		return object;
	}

	/**
	 * Copies every entry as a string value. With recordRoot "user" and {name=A} the result is
	 * {"user":{"name":"A"}}, and with a null recordRoot it is just {"name":"A"}.
	 */
	public JSONObject toJsonObject(HashMap<String, String> dictionary)
			throws JSONException {

		JSONObject object = new JSONObject();

		for (Map.Entry<String, String> entry : dictionary.entrySet()) {
			object.put(entry.getKey(), entry.getValue());
		}

		JSONObject returnObject = new JSONObject();

		if (recordRoot != null) {
			returnObject.put(recordRoot, object);
		} else {
			returnObject = object;
		}

		return returnObject;
	}

}
