/*
 * Butter Knife binding for JoinUsCenterFragment: the constructor finds the title, banner and grid
 * views and assigns them to the fragment, and sends banner clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and throws if it is called
 * twice.
 */
package com.gardevan.yyg.module.Join.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyImageView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinUsCenterFragment_ViewBinding implements Unbinder {
  public JoinUsCenterFragment target;

  /**
   * Held apart from target.ivBanner so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  public View bannerView;

  @UiThread
  public JoinUsCenterFragment_ViewBinding(final JoinUsCenterFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    bannerView = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(bannerView, R.id.iv_banner, "field 'ivBanner'", MyImageView.class);
    // The anonymous listener captures the final target, so it keeps the fragment reachable until
    // unbind removes it.
    bannerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinUsCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBanner = null;
    target.rvGoods = null;

    // Detaching the listener releases the anonymous class's captured reference to the fragment.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
