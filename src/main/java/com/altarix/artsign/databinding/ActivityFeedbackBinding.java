/*
 * Binds the activity_feedback layout: a submit button, a text field, a list view and an included
 * header. The header is held as its own HeaderLayoutBinding. inflate loads the layout under an
 * optional parent and passes the root to bind, which resolves the four ids in order. The first
 * missing id aborts the lookup with a NullPointerException naming that resource.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * A nested binding, so header children are reached through it, not through this class.
   */
  @NonNull
  public final HeaderLayoutBinding layoutHead;

  @NonNull
  public final ListView lvContent;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull HeaderLayoutBinding layoutHead,
      @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.layoutHead = layoutHead;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it can never attach twice. addView below does the
    // attaching only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the absent resource, which the code after
    // the block reports.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header is bound immediately, so a child missing inside the header surfaces here,
      // before lv_content is checked.
      HeaderLayoutBinding binding_layoutHead = HeaderLayoutBinding.bind(layoutHead);

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, unlike the RelativeLayout roots of the other bindings,
      // so the feedback layout must keep a LinearLayout root.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent,
          binding_layoutHead, lvContent);
    }
    // getResourceName gives the full resource name, so the message identifies the view without a
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
