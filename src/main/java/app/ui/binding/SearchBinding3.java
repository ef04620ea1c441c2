/*
 * Holds typed references to a search screen's views: the input field, an empty-state layout, a
 * LoadView, result and history RecyclerViews, and the included white title bar binding. A subclass
 * constructor sets them once. No binding logic is declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;

public abstract class SearchBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TitleWhiteBinding titleInclude;

    public SearchBinding3(
            Object obj,
            View view,
            int viewCount,
            EditText searchInput,
            LinearLayout emptyLayout,
            LoadView loadView,
            RecyclerView resultList,
            RecyclerView historyList,
            TitleWhiteBinding titleInclude) {

        // viewCount is forwarded unchanged to ViewDataBinding before any field is assigned.
        super(obj, view, viewCount);

        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.resultList = resultList;
        this.historyList = historyList;
        this.titleInclude = titleInclude;
    }
}
