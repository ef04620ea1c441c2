/*
 * Binds SplashActivity's countdown, ad image and ad container fields to the layout in the
 * constructor and clears them in unbind. It sets no listeners; the activity attaches its own in
 * onCreate.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gardevan.yyg.main.home.view.CountDownView;
import com.hz.purchase.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.cdView = Utils.findRequiredViewAsType(source, R.id.cd_view, "field 'cdView'", CountDownView.class);
    target.ivad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivad'", ImageView.class);
    target.flad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and returns at once.
    SplashActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.cdView = null;
    target.ivad = null;
    target.flad = null;
  }

}
