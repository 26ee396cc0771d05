/*
 * Reads JSON records through the cursor defined by ParsableObject, either from a raw string or
 * from a named field of a parent JSONObject. configure must be called first. It picks the singular
 * or collection path, locates the array or object (optionally under collectionRoot), sets count,
 * loads the element at position 0 and descends into recordRoot. Field reads then act on
 * currentElement, and proceedToNextRecord moves it through the array. Child associations become
 * new instances over the current element, and each of these must be configured before use.
 */
package hr.taltevio.data.deserialization;

import hr.taltevio.data.core.Store;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsableObject extends ParsableObject {
    private static final String BOM = "\uFEFF";

    /**
     * The array walked in collection mode, indexed by currentPosition; it is set only when an
     * array was found.
     */
    private JSONArray elements;
    /**
     * The record that field reads act on; after applyRecordRoot it is the nested record object
     * rather than the array entry. It stays null until configure finds data.
     */
    private JSONObject currentElement;

    /**
     * Set only by createFromAssociation; when present, configure reads the field assocName of this
     * object and ignores rawData.
     */
    private JSONObject parentObject;
    private String assocName;

    public static JsonParsableObject createFromAssociation(JSONObject parentObject, String assocFieldName) {
        JsonParsableObject parsableObject = new JsonParsableObject();
        parsableObject.parentObject = parentObject;
        parsableObject.assocName = assocFieldName;

        // There is no raw text, so configure takes the data from parentObject instead.
        parsableObject.rawData = null;

        return parsableObject;
    }

    public static ParsableObject createFromString(String rawData) {
        ParsableObject parsableObject = new JsonParsableObject();

        parsableObject.setRawData(rawData);

        return parsableObject;
    }

    /**
     * Support for record root: go to the given json object and use the specified
     * name as the new root and thus the new JSONObject
     */
    public void applyRecordRoot() throws JSONException {
        // Example: with recordRoot "item", the entry {"item":{"id":1}} becomes {"id":1}.
        // getJSONObject throws if the key is missing or is not an object, and the caller handles
        // that JSONException.
        if (this.recordRoot != null && this.currentElement != null) {
            this.currentElement = this.currentElement.getJSONObject(this.recordRoot);
        }
    }

    @Override
    public void configure(boolean isSingular, String collectionRoot, String recordRoot) {
        super.configure(isSingular, collectionRoot, recordRoot);

        try {
            if (isSingular) {
                configureLikeResource();
            } else {
                configureLikeCollection();
            }
        } catch (JSONException e) {
            // Wraps malformed or mismatched JSON in an unchecked exception, so configure keeps the
            // base-class signature.
            throw new RuntimeException(e);
        }
    }

    public void configureLikeCollection() throws JSONException {
        currentPosition = 0;

        if (this.parentObject != null) {
            // An absent field (the else branch) and an explicit JSON null both give count 0, so
            // hasNext is false at once.
            if (this.parentObject.has(this.assocName)) {
                Object associated = this.parentObject.get(assocName);

                if ((associated == null) || associated.equals(JSONObject.NULL)) {
                    // association is marked as null on server
                    this.count = 0;
                } else {
                    if (this.collectionRoot != null) {
                        associated = ((JSONObject) associated).get(this.collectionRoot);

                        // A null collection root returns early with an empty Store, skipping the
                        // first-element load below.
                        if ((associated == null) || associated.equals(JSONObject.NULL)) {
                            this.count = 0;
                            this.outputContainer = new Store();
                            return;
                        }
                    }

                    if (associated instanceof JSONArray) {
                        this.elements = (JSONArray) associated;
                        this.count = this.elements.length();
                    } else {
                        throw new JSONException("Association " + this.assocName
                                + "is not a collection");
                    }
                }
            } else {
                this.count = 0;
            }
        } else if (this.rawData != null) {
            if (this.collectionRoot != null) {
                JSONObject rootObject = new JSONObject(rawData);
                Object associated = rootObject.get(this.collectionRoot);

                if ((associated == null) || associated.equals(JSONObject.NULL)) {
                    this.count = 0;
                    this.outputContainer = new Store();
                    return;
                }

                if (associated instanceof JSONArray) {
                    this.elements = (JSONArray) associated;
                    this.count = this.elements.length();
                } else {
                    throw new JSONException("Association " + this.assocName
                            + "is not a collection");
                }
            } else {
                // Without a collectionRoot, the whole text must be a JSON array.
                this.elements = new JSONArray(this.rawData);
                this.count = this.elements.length();
            }
        }

        // Loads the first record now, so field reads work before the first processRecord call; an
        // empty array leaves currentElement null.
        if (this.count > 0) {
            this.currentElement = this.elements.getJSONObject(this.currentPosition);
            applyRecordRoot();
        }

        this.outputContainer = new Store();
    }

    public void configureLikeResource() throws JSONException {
        // A resource counts as one record unless the association is null or absent, so a single
        // processRecord call makes hasNext false.
        this.count = 1;
        this.currentPosition = 0;

        if (this.parentObject != null) {
            if (this.parentObject.has(this.assocName)) {
                Object associated = this.parentObject.get(assocName);

                if ((associated == null) || associated.equals(JSONObject.NULL)) {
                    // association is marked as null on server
                    this.count = 0;
                } else {
                    if (associated instanceof JSONObject) {
                        this.currentElement = (JSONObject) associated;
                    } else {
                        throw new JSONException("Association " + this.assocName
                                + "is not a singular object");
                    }
                }
            } else {
                this.count = 0;
            }
        } else if (this.rawData != null) {
            // The whole raw text must be one JSON object.
            this.currentElement = new JSONObject(this.rawData);
        }

        // Does nothing while currentElement is still null, for example for a null association.
        applyRecordRoot();
    }

    @Override
    public String getField(String name) {
        try {
            // An absent key raises JSONException and an unconfigured element raises
            // NullPointerException. Both are rethrown unchecked, carrying only the message.
            return this.currentElement.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public ParsableObject getParsableObject(String name) {
        return createFromAssociation(this.currentElement, name);
    }

    @Override
    public ParsableObject getParsableObjectFromSelf() {
        throw new RuntimeException("Self parsable object not supported for JSON");
    }

    @Override
    public String optField(String name) {
        try {
            // Unlike getField, an absent key does not throw here; only a null currentElement does.
            return this.currentElement.optString(name);
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public void proceedToNextRecord() {
        // Once the end is passed, the bound check leaves currentElement on the last record. A
        // JSONException here is only printed, so the previous element stays current.
        currentPosition++;
        if (currentPosition < count) {
            try {
                currentElement = elements.getJSONObject(currentPosition);
                applyRecordRoot();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setRawData(String rawData) {
        // strip the byte order mark before the data gets parsed
        super.setRawData(rawData.replace(BOM, ""));
    }

    @Override
    public HashMap<String, String> toHashMap() {
        HashMap<String, String> result = new HashMap<String, String>();

        // Each value is read with getString; a key whose value fails is printed and left out of
        // the map.
        Iterator<String> keys = this.currentElement.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                String value = this.currentElement.getString(key);
                result.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
