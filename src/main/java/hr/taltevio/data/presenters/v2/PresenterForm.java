package hr.taltevio.data.presenters.v2;

import android.content.Context;

import com.google.gson.Gson;

import hr.taltevio.io.Loggy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter form
 */
public class PresenterForm {
  public static final String FILE_NAME_PREFIX = "presenter_";
  public static final String JSON_EXTENSION = ".json";

  private String name;
  private ArrayList<PresenterGroup> groups = new ArrayList<>();

  /**
   * Transient, so Gson neither fills nor writes these. The maps are built after parsing.
   */
  private transient HashMap<String, Object> dataProviders = new HashMap<>();
  private transient HashMap<String, PresenterField> fieldsIndex = new HashMap<>();
  private transient HashMap<String, PresenterGroup> groupsIndex = new HashMap<>();

  private transient int sectionLayoutResource = 0;
  private transient int fieldLayoutResource = 0;


  public PresenterForm() {

  }

  /**
   * Fetches form from assets folder.
   *
   * @param name    form json file name.
   * @param prefix  form json file prefix, if set.
   * @param context Android context
   * @return Fetched form
   */
  public static PresenterForm get(String name, String prefix, Context context) {
    // Prefers the prefixed file. It falls back to the plain name when that file is absent or the
    // asset listing fails. For example, prefix "v2" and name "login" try presenter_v2_login.json,
    // then presenter_login.json.
    try {
      if (presenterExists(context, getPresenterFileName(prefix + "_" + name))) {
        return get(prefix + "_" + name, context);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return get(name, context);
  }

  private static String getPresenterFileName(String fileName){
    return FILE_NAME_PREFIX + fileName +JSON_EXTENSION;
  }

  /**
   * Returns true if form exists in assets.
   *
   * @param context     Android context
   * @param presenterFileName Name of the file
   */
  private static boolean presenterExists(Context context, String presenterFileName) throws IOException {
    // Lists only the assets root, so form files must sit at the top level of assets.
    String[] list = context.getResources().getAssets().list("");
    List<String> fileList = Arrays.asList(list);
    return fileList.contains(presenterFileName);
  }

  /**
   * Fetches form from assets folder.
   *
   * @param name form json file name.
   * @return Fetched form
   */
  public static PresenterForm get(String name, Context context) {

    // Returns null when the file cannot be opened or read.
    Gson gson = new Gson();
    try (InputStream assetStream = context.getAssets().open(getPresenterFileName(name));
         InputStreamReader streamReader = new InputStreamReader(assetStream);
         BufferedReader reader = new BufferedReader(streamReader)) {
      PresenterForm form = gson.fromJson(reader, PresenterForm.class);
      // Gson leaves the transient maps empty, so lookups by name work only after this rebuild.
      form.rebuildIndexes();
      return form;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Rebuilds fild and group indexes
   */
  private void rebuildIndexes() {
    // A duplicate name overwrites the earlier entry in each index, so lookups return the last
    // match.
    groupsIndex.clear();
    fieldsIndex.clear();

    for (PresenterGroup group : groups) {
      groupsIndex.put(group.getName(), group);

      for (PresenterField field : group.getFields()) {
        fieldsIndex.put(field.getName(), field);
      }
    }
  }

  /**
   * Adds data provider to form
   */
  public void addDataProvider(String key, Object dataProivder) {
    dataProviders.put(key, dataProivder);
  }


  /**
   * Finds field in form by name.
   *
   * @param name Field name to find
   * @return Found field.
   */
  public PresenterField findFieldByName(String name) {
    return fieldsIndex.get(name);
  }

  /**
   * Finds group in form by name.
   *
   * @param name Group name to find
   * @return Found group.
   */
  public PresenterGroup findGroupByName(String name) {
    return groupsIndex.get(name);
  }

  /**
   * Returns data provider by name
   */
  public Object getDataProvider(String name) {
    return dataProviders.get(name);
  }

  public int getFieldLayoutResource() {
    return this.fieldLayoutResource;
  }

  /**
   * Returns the first group of the form.
   *
   * @return First group of the form.
   */
  public PresenterGroup getFirstGroup() {
    if (groups.size() > 0) {
      return groups.get(0);
    } else {
      return null;
    }
  }

  public ArrayList<PresenterGroup> getGroups() {
    return groups;
  }

  public String getName() {
    return name;
  }

  public int getSectionLayoutResource() {
    return this.sectionLayoutResource;
  }

  /**
   * Changes only the index, not groups, so a rebuild of the indexes drops entries added here.
   */
  public void putField(String key, PresenterField field) {
    fieldsIndex.put(key, field);
  }

  public void putGroup(String key, PresenterGroup group) {
    groupsIndex.put(key, group);
  }

  public void setFieldLayoutResource(int resource) {
    this.fieldLayoutResource = resource;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSectionLayoutResource(int resource) {
    this.sectionLayoutResource = resource;
  }

  /**
   * Validates the form and updates fields according to their validity.
   *
   * @return True if the form is valid.
   */
  public boolean validate() {
    // Walks the field index, not the groups, so fields added through putField are validated too.
    // Every indexed field gets its error state set, and every one must have a view by now. The
    // result is false if any required, enabled field fails.
    boolean isValid = true;
    for (String fieldName : fieldsIndex.keySet()) {
      PresenterField field = fieldsIndex.get(fieldName);
      boolean fieldValid = field.isValid();
      Loggy.data(field.getName() + " is valid in form: " + fieldValid);
      field.getView().setValidationError(!fieldValid);
      if (field.getRequired() && !field.getDisabled()) {
        if (!isValid || !field.isValid()) {
          isValid = false;
        }
      }
    }
    return isValid;
  }
}
