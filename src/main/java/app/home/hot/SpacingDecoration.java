/*
 * Adds gaps between items in a StaggeredGridLayoutManager: even-numbered spans get a right gap,
 * and every item gets a bottom gap.
 */
package app.home.hot;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public SpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // With any other layout manager, items get only the offsets set by super.
        if(!(manager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        // Spans 0, 2 and so on get a right gap and odd spans get none, so a two-column grid has
        // one gap between its columns and none at the outer edges.
        if(spanIndex % 2 ==0){
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }

        // Applied to every item, so items in each column are separated by the same vertical gap.
        outRect.bottom = spacing;
    }
}
