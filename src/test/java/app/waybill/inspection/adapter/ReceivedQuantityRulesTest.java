/*
 * Builds one inflated goods-check row and attaches a QuantityTextWatcher to its quantity field and
 * a GoodsTabSelectListener for its unit tabs. Both share the goods and the index ref. The tests
 * switch modes and type into the field, then read back the field, the boxes label, the selected
 * tab and the refs the listener writes.
 */
package app.waybill.inspection.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.jvm.internal.Ref;

/** The quantity received on a goods-check row: 25 units pending, in packages of 10. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApp.class)
public class ReceivedQuantityRulesTest {

    final WaybillGoods goods = new WaybillGoods();
    /**
     * The selected mode, shared by the watcher and the listener: 0 for single units and 1 for
     * packages, as the assertions read it.
     */
    final Ref.IntRef index = new Ref.IntRef();
    /**
     * Receives, from the listener, the quantity in single units after a mode switch.
     */
    final Ref.IntRef shouNum = new Ref.IntRef();
    BaseViewHolder row;
    EditText field;
    TextView units;
    SegmentTabLayout tabs;
    GoodsTabSelectListener modes;

    @Before
    public void row() {
        Application app = RuntimeEnvironment.getApplication();
        // The parent supplies layout parameters only, and the row is not attached to it.
        row = new BaseViewHolder(LayoutInflater.from(app).inflate(R.layout.item_heyan_goods, new FrameLayout(app), false));
        field = row.getView(R.id.iv_in_num);
        units = row.getView(R.id.he);
        tabs = row.getView(R.id.tl_2);
        // Two tabs, so the positions passed to onTabSelect are 0 and 1.
        tabs.setTabData(new String[]{"按单个", "按件装10"});
        goods.setUncheckedQuantity(25);
        goods.setLargePackage(10);
        // Set before the watcher is added, so this starting text is not run through it.
        field.setText("0");
        field.addTextChangedListener(new QuantityTextWatcher(index, row, goods));
        modes = new GoodsTabSelectListener(goods, index, row, shouNum);
    }

    @Test
    public void packageModeCountsWholePackagesOfThePendingUnits() {
        // 25 pending in packages of 10 gives 2 whole packages, shown as 20 boxes, and shouNum
        // takes 20.
        modes.onTabSelect(1);
        assertEquals(1, index.element);
        assertEquals("2", field.getText().toString());
        assertEquals("20盒", units.getText().toString());
        assertEquals(20, shouNum.element);

        // Three packages would be 30 units, more than the 25 pending: back to one package.
        field.setText("3");
        assertEquals("1", field.getText().toString());
        // The label follows the field: 1 package of 10 reads "10盒".
        assertEquals("10盒", units.getText().toString());

        // Back to single units, the field's count is taken as units.
        modes.onTabSelect(0);
        assertEquals(0, index.element);
        // The field's "1" is read as 1 single unit.
        assertEquals(1, shouNum.element);
        // The boxes row is hidden in single mode.
        assertEquals(View.GONE, row.getView(R.id.ll_he).getVisibility());
    }

    @Test
    public void packageModeNeedsOneWholePackagePendingAndCountsStayPositive() {
        // 5 pending is less than one package of 10.
        goods.setUncheckedQuantity(5);
        // The tab is moved to 1 first, so the test can see the listener move it back to 0.
        tabs.setCurrentTab(1);
        modes.onTabSelect(1);
        assertEquals(0, tabs.getCurrentTab());
        assertEquals(0, index.element);

        goods.setUncheckedQuantity(25);
        // A package size of 0 is refused in the same way.
        goods.setLargePackage(0);
        tabs.setCurrentTab(1);
        modes.onTabSelect(1);
        assertEquals(0, tabs.getCurrentTab());

        // A negative count typed in becomes 1.
        field.setText("-4");
        assertEquals("1", field.getText().toString());
    }

    @Test
    public void aClearedFieldCountsNoUnitsBackInSingleMode() {
        modes.onTabSelect(1);
        // An empty field gives 0 units when switching back to singles.
        field.setText("");
        modes.onTabSelect(0);
        assertEquals(0, shouNum.element);
    }
}
