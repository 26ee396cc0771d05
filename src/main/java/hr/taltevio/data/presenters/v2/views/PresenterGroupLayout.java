/*
 * Vertical layout that inflates a group layout into itself, shows the group's translated name as a
 * title and collects presenter views beneath it. Views go into the layout's content container when
 * it has one, otherwise straight into this layout next to the title, and setEnabled walks the same
 * container to enable or disable them.
 */
package hr.taltevio.data.presenters.v2.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.taltevio.data.R;
import hr.taltevio.data.presenters.v2.PresenterGroup;
import hr.taltevio.io.Util;

/**
 * A group of controls attached to a PresenterGroup object.
 *
 */
public class PresenterGroupLayout extends LinearLayout implements GroupView {
	protected final TextView labelTextView;
	private final LinearLayout content;

	public PresenterGroupLayout(Context androidContext, PresenterGroup group) {
		this(androidContext, group, R.layout.presenter_group_v2);
	}


	public PresenterGroupLayout(Context androidContext, PresenterGroup group, int layoutId) {
		super(androidContext);

		int resolvedId = layoutId;
		// A layout id of 0 falls back to the default group layout.
		if (resolvedId == 0) {
			resolvedId = R.layout.presenter_group_v2;
		}

		this.setOrientation(LinearLayout.VERTICAL);

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attachToRoot true, so the layout's views become children of this layout
		// and the findViewById calls below can reach them.
		inflater.inflate(resolvedId, this, true);

		// get reference to the label
		this.labelTextView = (TextView) this.findViewById(R.id.title);

		// when adding a group without name, then hide the label
		if (group.getName().equals("")) {
			// An empty name hides the title with GONE, so it takes no space.
			this.labelTextView.setVisibility(GONE);
		}
		else {
			this.labelTextView.setText(Util.getTranslation(androidContext, group.getName()));
		}

		content = (LinearLayout) this.findViewById(R.id.content);
	}


	@Override
	public void addPresenterView(View view) {
		// Each view fills the width and is as tall as its content.
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (content != null) {
			content.addView(view, layoutParams);
		}
		else {
			this.addView(view, layoutParams);
		}
	}


	@Override
	public void setEnabled(boolean isEnabled) {
		// Without a content view the presenter views are children of this layout, next to the label.
		ViewGroup parent = (content != null) ? content : this;
		for (int childViewIndex = 0; childViewIndex < parent.getChildCount(); childViewIndex++) {
			View childView = parent.getChildAt(childViewIndex);
			if (content == null && !(childView instanceof PresenterView)) {
				continue;
			}
			// Every child of content is treated as a presenter view and switched.
			PresenterView presenterView = (PresenterView) childView;
			presenterView.setEnabled(isEnabled);
		}
	}
}
