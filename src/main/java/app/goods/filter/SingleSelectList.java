/*
 * Shows a plain ListView of strings in which at most one row is highlighted, the one at
 * selectedPosition, and -1 highlights none. The constructor copies the data and builds the list,
 * OptionAdapter recycles row views and delegates drawing to bindItem, and a row tap moves
 * selectedPosition, redraws every row and reports the choice to the StatusCallback.
 * unselectedPosition is never changed here; it is only carried back to the callback with each
 * result.
 */
package app.goods.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hz.purchase.R;

import app.text.span.callback.StatusCallback;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectList {
    public Context context;

    public BaseAdapter optionAdapter;

    public ListView listView;
    public StatusCallback listener;
    public int selectedPosition = -1;
    /**
     * Caller-supplied value passed as the first argument of every onResult call; the
     * three-argument constructor sets it to -1.
     */
    public int unselectedPosition = -1;

    public List<String> items = new ArrayList<>();

    public SingleSelectList(Context context, int unselectedPosition, int selectPosition, List<String> data) {
        this.context = context;
        this.unselectedPosition = unselectedPosition;
        this.selectedPosition = selectPosition;

        // Items are copied into the field list, so later changes to the caller's list do not reach
        // the adapter; null data yields an empty list.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        initList();

    }

    public SingleSelectList(Context context, int selectPosition, List<String> data) {
        this(context, -1, selectPosition,data);

    }


    public final void bindItem(int position, OptionViewHolder holder) {
        holder.text.setText(items.get(position));

        // The selected row shows the status icon with larger bold text (16 versus 14, in the
        // TextView default unit of sp); other rows reset each property, since a recycled view may
        // still carry the selected styling.
        if (selectedPosition == position) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.text.setTextColor(Color.parseColor("#3DBB2B"));
            holder.text.setTextSize(16);
            holder.text.getPaint().setFakeBoldText(true);
        } else {
            holder.statusView.setVisibility(View.GONE);
            holder.text.setTextColor(Color.parseColor("#666666"));
            holder.text.setTextSize(14);
            holder.text.getPaint().setFakeBoldText(false);
        }
    }


    public View getView2() {
        return listView;
    }


    public final void initList() {
        listView = new ListView(context);
        Drawable devider = new ColorDrawable(Color.parseColor("#efefef"));
        listView.setDivider(devider);
        // One-pixel divider between rows.
        listView.setDividerHeight(1);

        optionAdapter = new OptionAdapter();
        listView.setAdapter(optionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position is stored before notifyDataSetChanged so the redraw highlights the
                // new row; tapping the already selected row still redraws and fires the callback
                // again.
                selectedPosition = position;

                optionAdapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.onResult(unselectedPosition, selectedPosition, items.get(selectedPosition));
                }

            }
        });

    }

    public class OptionAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            OptionViewHolder holder;
            // A recycled row view already carries its holder as a tag from the else branch, so
            // findViewById runs once per inflated view.
            if (view != null) {
                holder = (OptionViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_list_select_order, null);
                holder = new OptionViewHolder(view);
                view.setTag(holder);
            }

            bindItem(i, holder);


            return view;
        }
    }

    public static class OptionViewHolder {
        public TextView text;
        public ImageView statusView;

        public OptionViewHolder(View view) {

            text = view.findViewById(R.id.tv_text);
            statusView = view.findViewById(R.id.iv_status);
        }
    }

    public void setOnSelectListener(StatusCallback listener) {
        this.listener = listener;
    }
}
