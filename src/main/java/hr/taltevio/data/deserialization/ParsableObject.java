/*
 * Shared cursor state for reading records one at a time. configure stores the mode and root names,
 * and subclasses set count and the current element. Callers read fields, then pass each built
 * Model to processRecord until hasNext turns false; getResult then returns the Store or the single
 * Model.
 */
package hr.taltevio.data.deserialization;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

import java.util.HashMap;

public abstract class ParsableObject {
    protected DataContainer outputContainer;
    protected String rawData;

    protected int count;
    protected int currentPosition;

    protected String collectionRoot;
    protected String recordRoot;
    protected boolean isSingular;

    public void configure(boolean isSingular, String collectionRoot, String recordRoot) {
        this.isSingular = isSingular;
        this.collectionRoot = collectionRoot;
        this.recordRoot = recordRoot;
    }

    public String getRawData() {
        return rawData;
    }

    public DataContainer getResult() {
        return outputContainer;
    }

    public boolean hasNext() {
        return currentPosition < count;
    }

    public void processRecord(Model model) {
        if (isSingular) {
            // in a resource container, a process record simply moves the pointer
            // and assigns the model as THE model.
            outputContainer = model;
            // In singular mode, position 0 becomes 1, so hasNext ends the loop after one model.
            currentPosition++;
        } else {
            // In collection mode, the cursor advances before the model is added. For example, with
            // three records the third call moves the position to 3 and hasNext turns false.
            proceedToNextRecord();
            ((Store) outputContainer).add(model);
        }
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public abstract String getField(String fieldName);

    public abstract ParsableObject getParsableObject(String assocFieldName);

    public abstract ParsableObject getParsableObjectFromSelf();

    public abstract String optField(String fieldName);

    protected abstract void proceedToNextRecord();

    public abstract HashMap<String, String> toHashMap();
}
