/*
 * Keeps LoadStateHelper's binding and loading layout but uses scroll-style layouts for the empty,
 * fail and load states.
 */
package app.loadstate;

import com.hz.purchase.R;

public class ScrollLoadState extends LoadStateHelper {
    @Override
    public int getEmptyLayoutId() {
        return R.layout.layout_scroll_empty;
    }
    @Override
    public int getFailLayoutId() {
        return R.layout.layout_scroll_fail;
    }
    @Override
    public int getLoadLayoutId() {
        return R.layout.layout_scroll_load;
    }
}
