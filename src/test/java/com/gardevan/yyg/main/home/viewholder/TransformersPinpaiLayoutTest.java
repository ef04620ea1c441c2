/*
 * Robolectric supplies the application context that the layout is built with. The tests call
 * arrangePages, padItems, setItems and adjustSpanCount directly, then read the items, spanCount
 * and layoutManager fields.
 */
package com.gardevan.yyg.main.home.viewholder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The brand row's grid: 2 rows of 5 cells a page by default, filled column by column. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransformersPinpaiLayoutTest {

    static List<Integer> items(int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i);
        }
        return list;
    }

    @Test
    public void pagesAreReorderedColumnByColumnAndShortTailsPadded() {
        TransformersPinpaiLayout<Integer> layout = new TransformersPinpaiLayout<>(RuntimeEnvironment.getApplication());
        // With 12 items, the first page of 10 pairs each i with i+5 column by column; the leftover
        // 10 and 11 each form a column with null in place of a second row.
        assertEquals(Arrays.asList(0, 5, 1, 6, 2, 7, 3, 8, 4, 9, 10, null, 11, null), layout.arrangePages(items(12)));
        // without paging, a partial last column beyond one page is padded to a full column
        layout.padItems(items(13));
        // Thirteen items pad to 14, since the 3 left over after a page give one partial column of
        // 2; 9 items fit in one page and stay at 9.
        assertEquals(14, layout.items.size());
        layout.padItems(items(9));
        assertEquals(9, layout.items.size());
    }

    @Test
    public void pagedContentOfOneRowBecomesASingleRow() {
        TransformersPinpaiLayout<Integer> layout = new TransformersPinpaiLayout<>(RuntimeEnvironment.getApplication());
        // Four paged items are fewer than a row of 5, so adjustSpanCount drops the span to 1 on
        // both the field and the manager, and it adds no padding.
        layout.paged = true;
        layout.setItems(items(4));
        layout.adjustSpanCount();
        assertEquals(1, layout.spanCount);
        assertEquals(1, layout.layoutManager.getSpanCount());
        assertEquals(items(4), layout.items);
    }
}
