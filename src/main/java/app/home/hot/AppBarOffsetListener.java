/*
 * Turns each new AppBarLayout vertical offset into an EXPANDED, COLLAPSED or IDLE state and
 * reports it to the subclass through onStateChanged. Repeated offsets are dropped, so subclasses
 * hear only about real movement.
 */
package app.home.hot;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout offset change listener
 *
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public OffsetState state = OffsetState.IDLE;
    /**
     * Starts at -1 so that the first real callback, even with offset 0, counts as a change.
     */
    public int offset = -1;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.offset != verticalOffset) {
            this.offset = verticalOffset;
            if (verticalOffset == 0) {
                state = OffsetState.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                state = OffsetState.COLLAPSED;
            } else {
                state = OffsetState.IDLE;
            }
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, OffsetState state, int offset);

    public enum OffsetState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
