/*
 * Abstract binding base holding a search input, a YygListView of results and a RecyclerView. The
 * constructor stores each in a final field and forwards the root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygListView;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final YygListView resultList;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, YygListView resultList, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.recyclerView = recyclerView;
  }
}
