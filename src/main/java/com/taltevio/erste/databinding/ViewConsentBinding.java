/*
 * Binds the view_consent layout's seven required child views to public fields: title, description
 * and read-more texts, a radio group with positive and negative options, and a selection
 * indicator. Unlike the layouts with their own root, its only inflate method attaches the layout
 * into a caller-supplied parent and binds that parent. As a result, getRoot returns the container
 * rather than a view from the layout. bind looks up each id in a fixed order and either builds the
 * binding from all seven views or throws.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewConsentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton negativeOption;

  @NonNull
  public final RadioButton positiveOption;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final View selectionIndicator;

  @NonNull
  public final TextView title;

  private ViewConsentBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull RadioButton negativeOption, @NonNull RadioButton positiveOption,
      @NonNull TextView readMore, @NonNull RadioGroup rg, @NonNull View selectionIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.negativeOption = negativeOption;
    this.positiveOption = positiveOption;
    this.readMore = readMore;
    this.rg = rg;
    this.selectionIndicator = selectionIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent and returns parent, so bind receives
    // the container. Lookups therefore search everything parent holds, and a view already in it
    // with a matching id that comes earlier in child order would be bound instead.
    inflater.inflate(R.layout.view_consent, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // findChildViewById searches below rootView, not rootView itself. The found view is cast to
      // the declared type at assignment, so a view of another class gives ClassCastException
      // rather than the missing-id error.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.negativeOption;
      RadioButton negativeOption = ViewBindings.findChildViewById(rootView, id);
      if (negativeOption == null) {
        break missingId;
      }

      id = R.id.positiveOption;
      RadioButton positiveOption = ViewBindings.findChildViewById(rootView, id);
      if (positiveOption == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewConsentBinding(rootView, description, negativeOption, positiveOption, readMore,
          rg, selectionIndicator, title);
    }
    // Example: if description is found but negativeOption is not, id still holds
    // R.id.negativeOption. The message then ends with that id's full "package:id/name" resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
