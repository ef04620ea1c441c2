/*
 * Abstract holder for an edit form's views: four edit fields, a clear icon, a password row, two
 * side labels, an action label and an included white title bar. A subclass supplies every
 * reference through the constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding before storing each one in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyEditText;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;

public abstract class EditFormBinding3 extends ViewDataBinding {
  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MyLinearLayout llPassword;

  /**
   * includedTitle is a nested binding rather than a view, so it carries its own binding state
   * apart from this object's.
   */
  @NonNull
  public final TitleWhiteBinding includedTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final MyTextView tvAction;

  public EditFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etName, MyEditText etPhone, MyEditText etCode, MyEditText etPassword,
      ImageView ivClear, MyLinearLayout llPassword, TitleWhiteBinding includedTitle, TextView tvLeft,
      TextView tvRight, MyTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.llPassword = llPassword;
    this.includedTitle = includedTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvAction = tvAction;
  }
}
