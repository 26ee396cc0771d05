/*
 * Shows a PresenterField's collection in a list and, when selection is allowed, returns the tapped
 * Model along with the field to the calling activity. onCreate sets the layout first, because
 * initCollectionActivity looks up the list view with findViewById. initCollectionActivity then
 * reads the field and the selectable flag from the intent extras, binds a StoreAdapter over the
 * field's collection and installs the click handler. Subclasses can swap the layout, list item and
 * list view ids through the protected getters.
 */
package hr.taltevio.data.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import hr.taltevio.data.R;
import hr.taltevio.data.adapters.StoreAdapter;
import hr.taltevio.data.core.Model;

public abstract class PresenterCollectionActivity extends Activity {

  public final static String DATA_FIELD = "data_field";
  public final static String DATA_SELECTED_MODEL = "data_selected_model";
  public final static String EXTRAS_FIELD = "extras_field";
  public final static String EXTRAS_SELECTABLE = "extras_selectable";
  public final static String EXTRAS_TITLE = "extras_title";

  private PresenterField field;
  private boolean selectable;

  protected int getLayoutResource() {
    return R.layout.activity_presenter_collection;
  }

  protected int getListItemResource() {
    return R.layout.listitem_simple;
  }

  protected int getListViewId() {
    return android.R.id.list;
  }

  protected void initCollectionActivity() {
    // The intent must carry an extras bundle holding the field, while selectable falls back to
    // true when its flag is absent.
    field = (PresenterField) getIntent().getExtras().get(EXTRAS_FIELD);
    selectable = getIntent().getExtras().getBoolean(EXTRAS_SELECTABLE, true);

    StoreAdapter adapter = new StoreAdapter(this, getListItemResource(), field.getCollection());
    final ListView listView = (ListView) findViewById(getListViewId());
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When selection is off, a tap does nothing and the activity stays open.
        if (selectable) {
          Intent resultIntent = new Intent();
          // The field goes back with the model so that the caller can tell which form field the
          // pick belongs to.
          resultIntent.putExtra(DATA_FIELD, field);
          resultIntent.putExtra(DATA_SELECTED_MODEL, (Model) parent.getAdapter().getItem(position));
          setResult(RESULT_OK, resultIntent);
          finish();
        }
      }

    });
  }

  protected void initContentView() {
    setContentView(getLayoutResource());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initContentView();
    initCollectionActivity();
  }

}
