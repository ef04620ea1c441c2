/*
 * Builds a full-width list dialog, bottom-anchored by default, from settings collected through
 * chained setters. create inflates the layout, sizes and places the window, and shows or hides the
 * title and cancel button. It then binds a list adapter that reads this builder's items and
 * selected index each time it draws. One DownListClickListener handles cancel clicks, item clicks
 * and dismissal, forwarding them to the callback given to setListener. setItems must be called
 * before the dialog is shown, because the adapter reads the items array directly.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hz.purchase.R;

public class DownListDialogBuilder {
    private String title;
    private String[] items;   //数据源
    private boolean showCancel;
    private boolean canceledOnTouchOutside;
    /**
     * The row at this position is drawn green and the others gray. An index outside the list
     * highlights no row.
     */
    private int selectedIndex = 0;
    private int gravity = Gravity.BOTTOM;
    /**
     * Set to -1 in the constructor. create applies it only when positive; otherwise the dialog
     * style's own animation stays.
     */
    private int windowAnimations;
    private Context context;
    private DownListCallback listener;


    /**
     * As an inner class, it reads the builder's current items and selectedIndex whenever it draws,
     * rather than values captured at create time.
     */
    private class DownListAdapter extends BaseAdapter {

        private Context context;

        public DownListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            DownListViewHolder holder;
            // A recycled row reuses its cached holder. Only a new row is inflated and tagged.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_dialog_downlist, parent, false);
                holder = new DownListViewHolder();
                holder.label = view.findViewById(cn.jzvd.R.id.text);
                view.setTag(holder);
            } else {
                holder = (DownListViewHolder) view.getTag();
            }
            if (i == selectedIndex) {
                holder.label.setTextColor(Color.parseColor("#3cbc2b"));
            } else {
                holder.label.setTextColor(Color.parseColor("#666666"));
            }
            holder.label.setText(items[i]);
            return view;
        }
        private class DownListViewHolder {
            TextView label;
        }
    }

    public DownListDialogBuilder(Context context) {
        this.context = context;
        this.showCancel = true;
        this.windowAnimations = -1;
    }

    public Dialog create() {
        // 创建dialog
        Dialog dialog = new Dialog(context, R.style.dialog_downlist);
        // 加载view
        dialog.setContentView(R.layout.dialog_layout_downlist);
        // 设置宽度和位置
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is the full display width in pixels, whatever the dialog style sets.
        p.width = display.getWidth();
        p.gravity = gravity;
        dialog.getWindow().setAttributes(p);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        if (windowAnimations > 0) {
            dialog.getWindow().setWindowAnimations(windowAnimations);
        }
        // 标题
        TextView titleTextView = dialog.findViewById(R.id.tv_title);
        // With an empty or null title, both the title and the divider line below it are hidden.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
            dialog.findViewById(R.id.v_line).setVisibility(View.GONE);
        }

        // One listener instance serves the cancel button, list item clicks and dismissal, all tied
        // to this dialog.
        DownListClickListener clickListener = new DownListClickListener(dialog, listener);
        // 取消按钮
        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        if (showCancel) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setTextColor(Color.rgb(51, 51, 51));
            cancelButton.setOnClickListener(clickListener);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // set content
        ListView listView = dialog.findViewById(R.id.dialog_listView);
        listView.setAdapter(new DownListAdapter(context));
        listView.setOnItemClickListener(clickListener);
        // 监听dismiss,按返回键
        dialog.setOnDismissListener(clickListener);

        return dialog;
    }

    /**
     * Stores the array as the list data; getCount and getView index it directly.
     */
    public DownListDialogBuilder setItems(String... item) {
        items = item;
        return this;
    }

    public DownListDialogBuilder setListener(DownListCallback listener) {
        this.listener = listener;
        return this;
    }

    public DownListDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DownListDialogBuilder setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
