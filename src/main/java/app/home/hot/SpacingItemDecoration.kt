/*
 * Adds grid spacing for RecyclerView items, assuming each item fills one column of a grid with
 * spanCount columns. The horizontal offsets are split so every column gets equal total width; a
 * top gap is added only from the second row on.
 */
package app.home.hot

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Example with spanCount 3, spacing 30: columns get left/right of 30/10, 20/20 and
            // 10/30, each totalling 40, so the outer edges get the full gap.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = spacing // 顶部间距
            }
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, each totalling 20, so no gap sits
            // at the outer edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // The first row gets no top offset in either mode.
            if (position >= spanCount) {
                outRect.top = spacing // 顶部间距
            }
        }
    }
}
