/*
 * Wires the message settings screen to its layout. The constructor looks up each required view in
 * source, stores the typed ones in MessageSettingActivity's fields, and attaches click listeners
 * that forward to target.onViewClicked. Views that carry listeners are also kept in this object's
 * fields so unbind can detach them later. unbind may run only once: it clears the activity's view
 * fields, removes each listener and drops its own references.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public MessageSettingActivity target;

  /**
   * Listener-carrying views are held here, apart from the activity's fields, because the two row
   * layouts have no activity field and unbind still needs a reference to remove their listeners.
   */
  public View ivBtnBackView;

  public View sbNotificationView;

  public View sbVoiceNotificationView;

  public View sbVibraNotificationView;

  public View llSystemNotificationView;

  public View llReceiveManageView;

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // same kind of descriptive error otherwise.
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    ivBtnBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.tvSystemNotification = Utils.findRequiredViewAsType(source, R.id.tv_system_notification, "field 'tvSystemNotification'", TextView.class);
    // The three switches are bound both as fields and as click targets, so onViewClicked receives
    // the switch itself and can read its checked state.
    view = Utils.findRequiredView(source, R.id.sb_notification, "field 'sbNotification' and method 'onViewClicked'");
    target.sbNotification = Utils.castView(view, R.id.sb_notification, "field 'sbNotification'", Switch.class);
    sbNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_voice_notification, "field 'sbVoiceNotification' and method 'onViewClicked'");
    target.sbVoiceNotification = Utils.castView(view, R.id.sb_voice_notification, "field 'sbVoiceNotification'", Switch.class);
    sbVoiceNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_vibra_notification, "field 'sbVibraNotification' and method 'onViewClicked'");
    target.sbVibraNotification = Utils.castView(view, R.id.sb_vibra_notification, "field 'sbVibraNotification'", Switch.class);
    sbVibraNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the next are bound for clicks only, so their views exist only in this binding's
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_system_notification, "method 'onViewClicked'");
    llSystemNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receive_manage, "method 'onViewClicked'");
    llReceiveManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnMore = null;
    target.tvSystemNotification = null;
    target.sbNotification = null;
    target.sbVoiceNotification = null;
    target.sbVibraNotification = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, each of which captures target.
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
    sbNotificationView.setOnClickListener(null);
    sbNotificationView = null;
    sbVoiceNotificationView.setOnClickListener(null);
    sbVoiceNotificationView = null;
    sbVibraNotificationView.setOnClickListener(null);
    sbVibraNotificationView = null;
    llSystemNotificationView.setOnClickListener(null);
    llSystemNotificationView = null;
    llReceiveManageView.setOnClickListener(null);
    llReceiveManageView = null;
  }
}
