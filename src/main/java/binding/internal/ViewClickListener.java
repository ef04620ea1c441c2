package binding.internal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the *_ViewBinding classes: ButterKnife's, which drops a second click in the same frame. */
public abstract class ViewClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }
}
