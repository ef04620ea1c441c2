/*
 * A single no-argument callback for a refresh request.
 */
package f.h.a.l.listener;

public interface OnRefreshListener {
    void onRefresh();
}
