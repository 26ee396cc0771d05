package hr.taltevio.data.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import hr.taltevio.data.R;
import hr.taltevio.data.core.Model;
import hr.taltevio.io.Util;

/**
 * Base activity for managing presenters.
 */
public abstract class PresenterActivity extends Activity {

  /**
   * Id for starting for result from activity
   */
  public final static int SHOW_LIST = 9999;

  public final static String PICK = "pick_from_colletion";

  /**
   * Every presenter activity should override this method
   * in order to provide Renderer.
   *
   * @param presenterName Name of the presenter.
   * @return PresenterRenderer instance.
   */
  public abstract PresenterRenderer getPresenterRendererByName(String presenterName);

  /**
   * @return Layout id for the PresenterActivity.
   */
  public int getLayoutId() {
    return R.layout.activity_details;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // when picker returns from data collection.
    if (resultCode == RESULT_OK & requestCode == SHOW_LIST) {
      // Both extras come from the result intent built by PresenterCollectionActivity; data must be
      // non-null here.
      PresenterField field = (PresenterField) data.getExtras().get(PresenterCollectionActivity.DATA_FIELD);
      Model selected = (Model) data.getExtras().get(PresenterCollectionActivity.DATA_SELECTED_MODEL);
      PresenterRenderer renderer = getPresenterRendererByName(field.getPresenterName());
      PresenterForm presenterForm = renderer.getPresenterForm();
      // The form's own field is looked up by name and updated, not the instance carried in the
      // intent.
      PresenterField formField = presenterForm.findFieldByName(field.getName());
      formField.setSelectedObject(selected);

      try {
        // valueMethod is invoked on the picked model and its result, as a String, goes to the data
        // provider's setter. A failure is only logged, and the listener below is still notified.
        String selectedValue = (String) Util.invoke(selected, formField.getValueMethod());
        Object dataProvider = presenterForm.getDataProvider(formField.getDataProviderName());
        Util.invoke(dataProvider, formField.getSetter(), new Object[] { selectedValue });
        formField.validate();
      } catch (Exception e) {
        e.printStackTrace();
      }

      renderer.getListener().onListResult(formField, selected);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The soft keyboard stays hidden when the screen opens, even if a text field gets focus.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(getLayoutId());
  }

}
