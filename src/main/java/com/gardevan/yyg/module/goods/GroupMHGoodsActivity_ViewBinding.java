/*
 * Connects GroupMHGoodsActivity to its layout. The constructor finds each required view in source
 * and stores it in the activity's fields. It also attaches click listeners to the more, back and
 * hunt views, all forwarding to onViewClicked. unbind undoes this by nulling the fields and
 * removing the three listeners, and it may be called only once.
 */
package com.gardevan.yyg.module.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class GroupMHGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public GroupMHGoodsActivity target;

  /**
   * Holds the more-button view so unbind can remove its click listener.
   */
  public View view2131296995;

  /**
   * Holds the hunt-button view so unbind can remove its click listener.
   */
  public View view2131297014;

  /**
   * Holds the back-button view so unbind can remove its click listener.
   */
  public View view2131298700;

  @UiThread
  public GroupMHGoodsActivity_ViewBinding(final GroupMHGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // This view is both the ivBtnMore field and a click source, so it is found once and then cast.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = ViewFinder.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    view2131296995 = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIn = ViewFinder.findRequiredViewAsType(source, R.id.et_in, "field 'etIn'", EditText.class);
    target.llHint = ViewFinder.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", MyTextView.class);
    target.tvHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.yygListView = ViewFinder.findRequiredViewAsType(source, R.id.yy_list_goods, "field 'yygListView'", YygListView.class);
    // The back and hunt views are only click sources, with no field in the activity, so they are
    // kept only in this object.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view2131298700 = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_hunt, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMHGoodsActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.etIn = null;
    target.llHint = null;
    target.tvLabel = null;
    target.tvHint = null;
    target.yygListView = null;

    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131298700.setOnClickListener(null);
    view2131298700 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
  }
}
