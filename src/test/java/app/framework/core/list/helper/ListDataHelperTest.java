package app.framework.core.list.helper;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import f.h.a.l.adapter.ItemViewHolder;

/** The pages and rows a RefreshListView asks for reach a screen's helper under the names it overrides. */
public class ListDataHelperTest {

    @Test
    public void refreshAndLoadMoreAskTheScreenForEachPageAndBindByDataPosition() {
        List<Integer> pages = new ArrayList<>();
        List<Integer> bound = new ArrayList<>();
        ListDataHelper helper = new ListDataHelper() {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }

            @Override
            public int getItemLayout(int viewType) {
                return 7;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int viewType, int position) {
                bound.add(position);
            }
        };
        // A refresh asks for page 0, each load-more for the next page, as RefreshListView does.
        helper.requestPage(0);
        helper.requestPage(1);
        helper.requestPage(2);
        assertEquals(Arrays.asList(0, 1, 2), pages);
        assertEquals(0, helper.getItemType(3));
        assertEquals(7, helper.getLayoutRes(0));
        helper.bindItemViewHolder(null, 0, 4);
        assertEquals(Arrays.asList(4), bound);
    }
}
