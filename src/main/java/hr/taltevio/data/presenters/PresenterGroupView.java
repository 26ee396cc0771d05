/*
 * Renders one form group as a LinearLayout that holds a single inflated section layout. The
 * section's title shows the group's translated, upper-cased name, and its content area receives
 * the field views. Any section layout used must contain views with the ids title and content.
 */
package hr.taltevio.data.presenters;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.io.Util;

public class PresenterGroupView
        extends LinearLayout {


    private final TextView labelTextView;
    private final LinearLayout content;

    public PresenterGroupView(Context context, PresenterGroup presenterGroup) {
        this(context, presenterGroup, R.layout.details_header_view);
    }

    @SuppressWarnings("ResourceType")
    public PresenterGroupView(Context context, PresenterGroup presenterGroup, int sectionLayoutResource) {
        super(context);


        // Zero comes from PresenterForm's unset sectionLayoutResource and selects the library's
        // default header layout.
        if (sectionLayoutResource == 0) {
            sectionLayoutResource = R.layout.details_header_view;
        }

        addView(View.inflate(context, sectionLayoutResource, null),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        labelTextView = (TextView) findViewById(R.id.title);

        // The group name must not be null. An empty name hides the title rather than showing a
        // blank label.
        if (presenterGroup.getName().equals("")) {
            labelTextView.setVisibility(GONE);
        } else {
            labelTextView.setText(
                    Util.getTranslation(context, presenterGroup.getName()).toUpperCase()
            );
        }


        content = (LinearLayout) findViewById(R.id.content);
    }

    public void addPresenterView(View presenterView) {
        content.addView(presenterView);
    }

    public void addPresenterView(View presenterView, LayoutParams layoutParams) {
        content.addView(presenterView, layoutParams);
    }

    /**
     * Only this view's own state is saved and restored, not its children's. Every group inflates
     * the same layout, so child ids repeat, and per-id state would otherwise overwrite across
     * groups.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * The enabled state goes to each direct child of the content area; the title and this layout
     * itself are left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setEnabled(enabled);
        }
    }
}
