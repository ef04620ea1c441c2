/*
 * Keeps LoadStateHelper's binding and loading layout but uses transparent-background layouts for
 * the empty, fail and load states.
 */
package app.loadstate;

import com.hz.purchase.R;

public class TransparentLoadState extends LoadStateHelper {
    @Override
    public int getEmptyLayoutId() {
        return R.layout.layout_base_empty_transparent;
    }
    @Override
    public int getFailLayoutId() {
        return R.layout.layout_base_fail_transparent;
    }
    @Override
    public int getLoadLayoutId() {
        return R.layout.layout_base_load_transparent;
    }
}
