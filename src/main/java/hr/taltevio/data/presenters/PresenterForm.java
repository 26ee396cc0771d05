/*
 * Holds a form definition made of named groups of fields, loaded from a JSON asset, and turns it
 * into Android views. The static get methods fetch the form through a PresenterSource and then
 * fill two name indexes, which findFieldByName, findGroupByName and validate read. present builds
 * a PresenterGroupView for each group and a PresenterView for each field, and stores each view
 * back on its model. validate should therefore run only after present has given every indexed
 * field a view. Data providers added beforehand are handed to fields by name during present.
 */
package hr.taltevio.data.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Format;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.errors.ErrorHandler;
import hr.taltevio.data.metadata.Metadata;
import hr.taltevio.data.metadata.MetadataHandler;
import hr.taltevio.data.proxies.ProxyResponse;
import hr.taltevio.io.Loggy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class PresenterForm
        extends Model {

    /**
     * setGroups replaces this instance rather than filling it, so a Store obtained earlier from
     * getGroups may no longer be the live one.
     */
    private Store<PresenterGroup> groups = new Store<>();
    /**
     * Zero means no override; PresenterGroupView then falls back to its default header layout.
     */
    private int sectionLayoutResource = 0;
    private int fieldLayoutResource = 0;
    private final Observable<String> name = new Observable<>();
    /**
     * Objects keyed by provider name. present passes each field the entry matching its data
     * provider name, or null when none was added, so providers must be added before present.
     */
    private final HashMap<String, Object> dataProviders = new HashMap<>();

    /**
     * Filled only through putField. get(String, Context) puts every field of every group here, so
     * field names share one namespace across groups and a later duplicate replaces an earlier one.
     */
    private final HashMap<String, PresenterField> fieldsIndex = new HashMap<>();
    private final HashMap<String, PresenterGroup> groupsIndex = new HashMap<>();


    public PresenterForm() {

    }

    /**
     * Prefers a profile-specific asset. Example: profile "dark" and name "login" check for
     * presenter_dark_login.json at the asset root and, if found, load name dark_login; if it is
     * absent or the listing throws, presenter_login.json is loaded.
     */
    public static PresenterForm get(String name, String activePresenterProfile, Context context) {
        try {
            if (presenterExists(context, "presenter_" + activePresenterProfile + "_" + name + ".json")) {
                return get(activePresenterProfile + "_" + name, context);
            } else {
                return get(name, context);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return get(name, context);
        }
    }

    /**
     * Only the root asset directory is listed, so presenter files in subfolders are never found.
     */
    private static boolean presenterExists(Context context, String fileName) throws IOException {
        Loggy.data("" + Arrays.asList(context.getResources().getAssets().list("")));
        return Arrays.asList(context.getResources().getAssets().list("")).contains(fileName);
    }

    public static PresenterForm get(String name, Context context) {
        PresenterSource source = new PresenterSource(Format.JSON, context);

        source.addProvider("default", "asset://presenter_" + name + ".json");
        source.setProvider("default");
        source.setMetadataHandler(new MetadataHandler() {
            @Override
            public Metadata getMetadata(ProxyResponse response) {
                return null;
            }
        });
        source.setErrorDeserializer(new ErrorHandler() {
            @Override
            public ArrayList<hr.taltevio.data.errors.Error> deserializeErrors(Context context, ProxyResponse response) {
                return null;
            }
        });
        source.setDeserializer(new PresenterDeserializer());
        PresenterForm presenterForm = source.fetch();


        // Without this loop findFieldByName, findGroupByName and validate see nothing, because
        // they read only the indexes and never walk the Store.
        for (PresenterGroup group : presenterForm.getGroups().getItems()) {
            presenterForm.putGroup(group.getName(), group);

            for (PresenterField field : group.getFields().getItems()) {
                presenterForm.putField(field.getName(), field);
            }
        }

        return presenterForm;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void addDataProvider(String dataProviderName, Object data) {
        dataProviders.put(dataProviderName, data);
    }

    public PresenterField findFieldByName(String name) {
        return fieldsIndex.get(name);
    }

    public PresenterGroup findGroupByName(String name) {
        return groupsIndex.get(name);
    }

    public Object getDataProvider(String dataProviderName) {
        return dataProviders.get(dataProviderName);
    }

    public int getFieldLayoutResource() {
        return this.fieldLayoutResource;
    }

    public Store<PresenterGroup> getGroups() {
        return this.groups;
    }

    public String getName() {
        return this.name.get();
    }

    public Observable<String> getNameObservable() {
        return this.name;
    }

    public int getSectionLayoutResource() {
        return this.sectionLayoutResource;
    }

    @Override
    public String inspect() {
        return String.format("name: %s\n", this.getName());
    }


    /**
     * Views are appended to contentContainer without clearing it; PresenterRenderer's id-based
     * present clears it first. Hidden groups and fields still get views, only with GONE
     * visibility, so they stay reachable through getView and are still checked by validate.
     */
    public void present(final Activity activity, final ViewGroup contentContainer, final PresenterListener formAdapter) {
        for (int i = 0, groupsSize = getGroups().getItems().size(); i < groupsSize; i++) {
            PresenterGroup group = getGroups().getItems().get(i);

            PresenterGroupView presenterGroupView = new PresenterGroupView(activity, group, this.sectionLayoutResource);
            if (formAdapter.showGroup(group)) {
                presenterGroupView.setVisibility(View.VISIBLE);
            } else {
                presenterGroupView.setVisibility(View.GONE);
            }

            group.setView(presenterGroupView);

            for (int j = 0, fieldsSize = group.getFields().getItems().size(); j < fieldsSize; j++) {
                PresenterField field = group.getFields().getItems().get(j);
                field.setPresenterName(this.getName());


                /* setup the data provider, if any for this form field */
                Object dataProvider = this.dataProviders.get(field.getDataProviderName());


                PresenterView presenterView = new PresenterView(activity, formAdapter, field, dataProvider, this.fieldLayoutResource);

                // A field is shown only when its own hidden flag is false and the listener's
                // showField also returns true; either one alone can hide it.
                if (!field.getHidden() && formAdapter.showField(field)) {
                    presenterView.setVisibility(View.VISIBLE);
                } else {
                    presenterView.setVisibility(View.GONE);
                }

                presenterGroupView.addPresenterView(presenterView);
                field.setView(presenterView);
            }

            contentContainer.addView(presenterGroupView);
        }

    }

    public void putField(String name, PresenterField field) {
        fieldsIndex.put(name, field);
    }

    public void putGroup(String name, PresenterGroup group) {
        groupsIndex.put(name, group);
    }


    /**
     * Walks the groups Store rather than fieldsIndex, so it reaches fields even when the indexes
     * were never filled.
     */
    public void setDisabled(boolean disabled) {


        for (PresenterGroup group : groups.getItems()) {
            for (PresenterField field : group.getFields().getItems()) {
                field.setDisabled(disabled);
            }
        }
    }

    public void setFieldLayoutResource(int layoutResource) {
        this.fieldLayoutResource = layoutResource;
    }

    /**
     * The cast expects a Store; any other DataContainer fails with a ClassCastException.
     */
    public void setGroups(DataContainer groups) {
        this.groups = (Store) groups;
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setSectionLayoutResource(int layoutResource) {
        this.sectionLayoutResource = layoutResource;
    }

    /**
     * @return is element valid
     */
    public boolean validate() {
        // Every indexed field gets its error state refreshed, but only required fields can make
        // the result false, so an optional field with an invalid value is flagged yet still
        // passes. getView is dereferenced without a check. An empty index returns true.
        Iterator<String> iterator = fieldsIndex.keySet().iterator();

        boolean valid = true;

        while (iterator.hasNext()) {
            String key = iterator.next();

            PresenterField presenterField = fieldsIndex.get(key);
            boolean fieldValid = presenterField.isValid();

            final PresenterView presenterView = presenterField.getView();
            presenterView.setValidationError(!fieldValid);

            if (presenterField.getRequired()) {
                valid = valid && presenterField.isValid();
            }

        }

        return valid;
    }


    /**
     * Only the name goes through a Parcel; groups, indexes, layouts and data providers come back
     * empty, so a restored form has nothing to present.
     */
    protected PresenterForm(Parcel source) {
        this();
        this.name.set(source.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name.get());
    }

    @Override
    public String _getSummary() {
        return null;
    }

    @Override
    public String _getSubtitle() {
        return null;
    }

    @Override
    public String _getTitle() {
        return null;
    }

}
