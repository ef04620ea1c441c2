/*
 * Abstract binding base holding four text inputs, a submit text view and the binding of an
 * included header layout. A subclass resolves each from its view array, and the constructor stores
 * them and forwards the root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  /**
   * A nested binding object, not a view.
   */
  @NonNull
  public final ImageGridBinding includedHeader;

  @NonNull
  public final TextView tvSubmit;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etCode, EditText etPassword,
      ImageGridBinding includedHeader, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.includedHeader = includedHeader;
    this.tvSubmit = tvSubmit;
  }
}
