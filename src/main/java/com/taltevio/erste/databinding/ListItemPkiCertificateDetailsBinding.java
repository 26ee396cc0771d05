/*
 * Binds a certificate-detail row: inflate builds the layout and hands its LinearLayout root to
 * bind, which finds the single detail text view and returns a binding holding both. If that text
 * view is absent, bind throws with the missing id's resource name instead of returning a partial
 * binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPkiCertificateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pkiDetailText;

  private ListItemPkiCertificateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pkiDetailText) {
    this.rootView = rootView;
    this.pkiDetailText = pkiDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPkiCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkiCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params while
    // attaching stays optional; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pki_certificate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkiCertificateDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With one lookup, a break can only mean pkiDetailText is missing, and id then holds its id
    // for the message.
    missingId: {
      id = R.id.pkiDetailText;
      TextView pkiDetailText = ViewBindings.findChildViewById(rootView, id);
      if (pkiDetailText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemPkiCertificateDetailsBinding((LinearLayout) rootView, pkiDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
