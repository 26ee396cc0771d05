/*
 * Inflates the document-link layout into a caller-supplied parent and binds against that parent,
 * so getRoot returns the parent rather than a view of this layout. bind finds the guideline, icon,
 * label and read-label views by ID. Any missing view aborts with a NullPointerException naming its
 * resource.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class DocumentLinkViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final LinearLayout readLabelContainer;

  @NonNull
  public final TextView readLabelText;

  private DocumentLinkViewBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull ImageView readIcon,
      @NonNull LinearLayout readLabelContainer, @NonNull TextView readLabelText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icon = icon;
    this.label = label;
    this.readIcon = readIcon;
    this.readLabelContainer = readLabelContainer;
    this.readLabelText = readLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, unlike the other inflate methods in this package, because the
    // layout's views are attached straight into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and the binding is built from parent rather
    // than from the returned view. As a result, the lookups search all of parent's children.
    inflater.inflate(R.layout.document_link_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DocumentLinkViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.readIcon;
      ImageView readIcon = ViewBindings.findChildViewById(rootView, id);
      if (readIcon == null) {
        break missingId;
      }

      id = R.id.readLabelContainer;
      LinearLayout readLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (readLabelContainer == null) {
        break missingId;
      }

      id = R.id.readLabelText;
      TextView readLabelText = ViewBindings.findChildViewById(rootView, id);
      if (readLabelText == null) {
        break missingId;
      }

      // rootView is stored uncast, since here the root may be any View type.
      return new DocumentLinkViewBinding(rootView, guideline, icon, label, readIcon,
          readLabelContainer, readLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
