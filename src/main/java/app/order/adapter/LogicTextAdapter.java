/*
 * Shows a list of text options in which the row at selectedIndex gets the checked background and
 * white text, and every other row gets a white background with dark text. Taps on a row's text
 * view are reported through the base adapter's child-click listeners.
 */
package app.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hz.purchase.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LogicTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;
    public List<String> items;
    /**
     * Adapter position of the highlighted row. Rows that are already bound keep their colours
     * until they are rebound, so changing this value alone does not repaint them.
     */
    public int selectedIndex;

    public LogicTextAdapter(Context context, List<String> items, int selectedIndex) {
        super(R.layout.item_logic_text, items);
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        addChildClickViewIds(R.id.item_name);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        TextView itemName = holder.getView(R.id.item_name);
        itemName.setText(item);

        // The value is compared with the holder's position, so a value outside the list range,
        // such as -1, leaves every row unhighlighted.
        if (selectedIndex == holder.getPosition()){
            itemName.setBackgroundResource(R.drawable.bg_btn_logic_checked);
            itemName.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            itemName.setBackgroundColor(Color.parseColor("#FFFFFF"));
            itemName.setTextColor(Color.parseColor("#333333"));
        }

    }
}
