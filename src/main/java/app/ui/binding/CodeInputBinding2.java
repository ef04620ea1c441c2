/*
 * Abstract holder for two CodeInputView fields, two LinearLayouts and a TitleWhiteBinding; the
 * constructor stores what a subclass passes and adds no logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.views.CodeInputView;

public abstract class CodeInputBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final CodeInputView codeInputOne;
  @NonNull
  public final CodeInputView codeInputTwo;
  @NonNull
  public final LinearLayout llFirst;
  @NonNull
  public final LinearLayout llSecond;

  /**
   * A nested binding object rather than a view, kept exactly as the subclass passes it.
   */
  @NonNull
  public final TitleWhiteBinding titleBinding;

  public CodeInputBinding2(Object bindingComponent, View root, int localFieldCount
    , CodeInputView codeInputOne, CodeInputView codeInputTwo, LinearLayout llFirst
    , LinearLayout llSecond, TitleWhiteBinding titleBinding) {
    super(bindingComponent, root, localFieldCount);
    this.codeInputOne = codeInputOne;
    this.codeInputTwo = codeInputTwo;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.titleBinding = titleBinding;
  }
}
