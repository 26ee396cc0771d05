/*
 * Supplies list rows for an Android list from a Store of Model items. For each row, getView
 * inflates a layout or reuses a recycled one, then fills two text views and an optional disclosure
 * image by passing the row's model and a configured method name to Util.invoke. The title and
 * subtitle names fall back to "_getTitle" and "_getSubtitle" until their setters give others. The
 * disclosure image is set from the model only when showDisclosure is on and a disclosure method
 * name exists. A failing lookup is printed and the row is still returned.
 */
package hr.taltevio.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.io.Util;

public class StoreAdapter extends BaseAdapter {
    private Context context;
    private int layoutResourceID;
    private Store<?> objects;
    /**
     * Null until setTitleMethodName is called, so getText1Method falls back to its default;
     * subtitleMethodName works the same way.
     */
    private String titleMethodName;
    private String subtitleMethodName;

    private boolean showDisclosure;
    /**
     * Stays null under the first three constructors unless setDisclosureMethodName is called
     * later.
     */
    private String disclosureMethodName;

    /**
     * Delegates with showDisclosure false, so any disclosure image in the layout is hidden.
     */
    public StoreAdapter(Context contextToUse, int layoutResourceIDToUse, Store<? extends Model> objectsToUse) {
        this(contextToUse, layoutResourceIDToUse, objectsToUse, false);
    }

    /**
     * Uses the library's listitem_simple row layout with the disclosure hidden.
     */
    public StoreAdapter(Context contextToUse, Store<? extends Model> objectsToUse) {
        this(contextToUse, R.layout.listitem_simple, objectsToUse, false);
    }

    /**
     * Leaves disclosureMethodName null, so showDisclosure true makes the layout's own image
     * visible without changing its resource.
     */
    public StoreAdapter(Context contextToUse, int layoutResourceIDToUse, Store<? extends Model> objectsToUse, boolean showDisclosureToUse) {
        layoutResourceID = layoutResourceIDToUse;
        context = contextToUse;
        objects = objectsToUse;
        showDisclosure = showDisclosureToUse;
    }

    /**
     * With showDisclosure true and a name given, each row's disclosure image resource comes from
     * its model.
     */
    public StoreAdapter(Context context, int layoutResourceID, Store<? extends Model> objects, boolean showDisclosure, String disclosureMethodName) {
        this.layoutResourceID = layoutResourceID;
        this.context = context;
        this.objects = objects;
        this.showDisclosure = showDisclosure;
        this.disclosureMethodName = disclosureMethodName;
    }

    /**
     * A null store yields an empty list instead of failing.
     */
    public int getCount() {
        if (objects == null) {
            return 0;
        } else {
            return objects.size();
        }
    }

    public Object getItem(int index) {
        return objects.get(index);
    }

    /**
     * The row position is the ID, so IDs follow positions rather than the items themselves.
     */
    public long getItemId(int index) {
        return index;
    }

    public View getView(int index, View reusableView, ViewGroup parent) {
        View objectView = reusableView;

        // Only a fresh row is inflated; a recycled view still holds the previous row's values
        // until they are overwritten below.
        if (reusableView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the list adds the returned view to its parent itself.
            objectView = inflater.inflate(layoutResourceID, parent, false);
        }

        // findViewById returns null for an id the layout lacks, so each of the three views is
        // optional and guarded below.
        TextView labelText1 = (TextView) objectView.findViewById(R.id.text1);
        TextView labelText2 = (TextView) objectView.findViewById(R.id.text2);
        ImageView labelDisclusure = (ImageView) objectView.findViewById(R.id.disclosure);

        if (labelText1 != null) {
            try {
                // If the call throws or returns a non-String, the error is printed and the label
                // keeps its old text, which for a recycled view is another row's.
                labelText1.setText((String) Util.invoke((Model) getItem(index), getText1Method()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (labelText2 != null) {
            try {
                labelText2.setText((String) Util.invoke((Model) getItem(index), getText2Method()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (labelDisclusure != null) {
            if (showDisclosure) {
                // Without a method name the image keeps whatever resource the layout or recycled
                // row gave it.
                if (getDisclosureMethodName() != null) {
                    try {
                        labelDisclusure.setImageResource((Integer) Util.invoke((Model) getItem(index), getDisclosureMethodName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Shown even when the resource lookup above failed.
                labelDisclusure.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the image's space, so the row's other views
                // stay where they are.
                labelDisclusure.setVisibility(View.INVISIBLE);
            }
        }

        return objectView;
    }

    private Context getContext() {
        return context;
    }

    public String getText1Method() {
        return titleMethodName != null ? titleMethodName : "_getTitle";
    }

    public String getText2Method() {
        return subtitleMethodName != null ? subtitleMethodName : "_getSubtitle";
    }

    public String getDisclosureMethodName() {
        return disclosureMethodName;
    }

    public void setDisclosureMethodName(String disclosureMethodName) {
        this.disclosureMethodName = disclosureMethodName;
    }

    public void setSubtitleMethodName(String subtitleMethodName) {
        this.subtitleMethodName = subtitleMethodName;
    }

    public void setTitleMethodName(String titleMethodName) {
        this.titleMethodName = titleMethodName;
    }
}
