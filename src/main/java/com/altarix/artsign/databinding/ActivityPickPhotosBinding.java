/*
 * Binds the activity_pick_photos layout: a grid, an included title bar and two text views under a
 * RelativeLayout root. The inflate overloads produce the view tree. bind then resolves the
 * children in the order id_gridView, layout_title, tv_select_img_floder_name,
 * tv_select_img_folder, converting the title include into a LayoutTitleBinding. Any absent ID
 * aborts with a NullPointerException carrying its resource name, so a constructed instance always
 * has all four fields set.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityPickPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView idGridView;

  /**
   * Wraps the included title view; its own child views are accessed through this binding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvSelectImgFloderName;

  @NonNull
  public final TextView tvSelectImgFolder;

  private ActivityPickPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView idGridView, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvSelectImgFloderName, @NonNull TextView tvSelectImgFolder) {
    this.rootView = rootView;
    this.idGridView = idGridView;
    this.layoutTitle = layoutTitle;
    this.tvSelectImgFloderName = tvSelectImgFloderName;
    this.tvSelectImgFolder = tvSelectImgFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_gridView;
      GridView idGridView = ViewBindings.findChildViewById(rootView, id);
      if (idGridView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The raw include view is not kept after this call; only the LayoutTitleBinding goes into
      // the instance.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // tv_select_img_floder_name and tv_select_img_folder are distinct IDs, each checked
      // separately, and both must exist.
      id = R.id.tv_select_img_floder_name;
      TextView tvSelectImgFloderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImgFloderName == null) {
        break missingId;
      }

      id = R.id.tv_select_img_folder;
      TextView tvSelectImgFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImgFolder == null) {
        break missingId;
      }

      return new ActivityPickPhotosBinding((RelativeLayout) rootView, idGridView,
          binding_layoutTitle, tvSelectImgFloderName, tvSelectImgFolder);
    }
    // id names the failing lookup because each step set it before searching. For example, a layout
    // lacking tv_select_img_folder yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
