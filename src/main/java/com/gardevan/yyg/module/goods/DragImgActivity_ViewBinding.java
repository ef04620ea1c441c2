/*
 * Binds the activity's banner field to the view with id drag_banner in the given source view, and
 * clears that field again on unbind.
 */
package com.gardevan.yyg.module.goods;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class DragImgActivity_ViewBinding implements Unbinder {
  public DragImgActivity target;

  @UiThread
  public DragImgActivity_ViewBinding(DragImgActivity target, View source) {
    this.target = target;

    target.dragBanner = Utils.findRequiredViewAsType(source, R.id.drag_banner, "field 'dragBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    DragImgActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragBanner = null;
  }
}
