/*
 * Binds a toolbar layout without data binding. bind() looks up four views by id under the given
 * root, and the constructor just stores them with the root. bind() returns a binding only when all
 * four views are found; otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hz.purchase.R;

public final class ToolbarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull TextView titleCenter, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block; only a complete set reaches the return.
    missingId: {
      id = R.id.iv_btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_search;
      ImageView btnSearch = (ImageView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView titleCenter = (TextView) rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView titleRight = (TextView) rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here rather than the NullPointerException below.
      return new ToolbarBinding((ConstraintLayout) rootView, btnBack, btnSearch, titleCenter,
          titleRight);
    }
    // Example: if iv_btn_search is absent, id still holds R.id.iv_btn_search, and getResourceName
    // gives its full package:id/iv_btn_search name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
