/*
 * Adapts the picker listener of a text pickable cell so that a tap on the cell reaches the given
 * listener with the cell itself as the clicked view.
 */
package com.taltevio.erste.ui.shared.views.cells.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.taltevio.presenters.view.TextPickablePresenterCell;

public class DisclosurePickablePresenterCell extends TextPickablePresenterCell {

  public DisclosurePickablePresenterCell(Context context) {
      super(context);
  }

  public DisclosurePickablePresenterCell(Context context, AttributeSet attrs) {
      super(context, attrs);
  }

  public DisclosurePickablePresenterCell(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs,  defStyleAttr);
  }

  @Override
  public void setPickerListener(OnClickListener onClickListener) {
      // A null listener clears the click handler instead of wrapping it, so the cell stops
      // reacting to taps.
      if (onClickListener != null) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              // Passes the outer cell as the clicked view rather than v, so the listener always
              // receives this cell.
              onClickListener.onClick(DisclosurePickablePresenterCell.this);
            }
        });
      } else {
          setOnClickListener(null);
      }
  }

}
