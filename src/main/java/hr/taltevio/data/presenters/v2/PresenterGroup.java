package hr.taltevio.data.presenters.v2;

import android.view.View;

import java.util.ArrayList;

/**
 * Presnter group
 */
public class PresenterGroup {
  /**
   * Filled by Gson from the form JSON. The view is transient and is set at render time.
   */
  private String name;
  private ArrayList<PresenterField> fields;

  private transient View view;

  /**
   * Gson uses this constructor, so fields stays an empty list when the JSON omits it.
   */
  public PresenterGroup() {
    fields = new ArrayList<>();
  }

  /**
   * Returns a list of the group fields.
   *
   * @return List of fields.
   */
  public ArrayList<PresenterField> getFields() {
    return fields;
  }

  /**
   * Returns the name of the group.
   *
   * @return Group name.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the view of the group.
   *
   * @return Group view.
   */
  public View getView() {
    return view;
  }

  public void setFields(ArrayList<PresenterField> fields) {
    this.fields = fields;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setView(View view) {
    this.view = view;
  }
}
