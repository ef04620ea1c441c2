/*
 * An expandable-list adapter that shows the shared hint data as up to two groups, goods hints
 * followed by manufacturer hints. An empty list is dropped and any later group moves up. Each
 * group-indexed method repeats one rule: index 0 is goods when goods is non-empty, otherwise
 * manufacturers, and index 1 is manufacturers. Child rows are drawn by a holder that colours every
 * match of the search key and shows a first manufacturer only on goods rows. Tapping a row's text
 * sends its type (0 goods, 1 manufacturer) and name to the listener. Data is read live from the
 * HuntHintData object, so callers change it and then call notifyDataSetChanged.
 */
package hunt.hint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.HuntHintData;
import com.hz.purchase.R;

/**
 * Search hints grouped into goods names and manufacturer names.
 */
public class HuntHintAdapter extends BaseExpandableListAdapter {
    public Context context;
    public HuntHintData hintData;

    public HuntHintAdapter.OnHintClickListener listener;

    public HuntHintAdapter(Context context, HuntHintData hintData) {
        this.context = context;
        this.hintData = hintData;
    }

    @Override
    public int getGroupCount() {
        // For example, 3 goods and 0 manufacturers give 1 group, and both lists non-empty give 2.
        int num = 0;
        if (hintData.getGoods().size() > 0) {
            num++;
        }
        if (hintData.getManufactor().size() > 0) {
            num++;
        }
        return num;
    }

    @Override
    public int getChildrenCount(int i) {
        // With no goods and 5 manufacturers, group 0 reports 5 children, and group 1 is never
        // asked for because the count is then 1.
        if (i == 0) {
            if (hintData.getGoods().size() > 0) {
                return hintData.getGoods().size();
            } else {
                return hintData.getManufactor().size();
            }
        } else if (i == 1) {
            return hintData.getManufactor().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // The whole list is returned as the group object, and any index above 1 gives null.
        if (i == 0) {
            if (hintData.getGoods().size() > 0) {
                return hintData.getGoods();
            } else {
                return hintData.getManufactor();
            }
        } else if (i == 1) {
            return hintData.getManufactor();
        }
        return null;
    }

    @Override
    public HuntHintData.ItemName getChild(int i, int i1) {
        if (i == 0) {
            if (hintData.getGoods().size() > 0) {
                return hintData.getGoods().get(i1);
            } else {
                return hintData.getManufactor().get(i1);
            }
        } else if (i == 1) {
            return hintData.getManufactor().get(i1);
        }
        return null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions that shift when the goods group drops out, which matches
        // hasStableIds returning false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        // Recycled views are reused and only the header text is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hunt_hint_group, viewGroup, false);
        }
        TextView groupView = convertView.findViewById(R.id.tv_name);

        // The header label follows the same group rule, so a lone manufacturer group at index 0
        // still gets the manufacturer label.
        if (i == 0) {
            if (hintData.getGoods().size() > 0) {
                groupView.setText("药品名");
            } else {
                groupView.setText("厂家名");
            }
        } else if (i == 1) {
            groupView.setText("厂家名");
        }

        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        HintContentHolder holder = null;
        // The holder is kept in the view's tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hunt_hint_content, viewGroup, false);
            holder = new HintContentHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HintContentHolder) convertView.getTag();
        }

        if (i == 0) {
            if (hintData.getGoods().size() > 0) {
                // The first bind argument is the row type, 0 for goods and 1 for manufacturers. It
                // decides whether the company is shown and is what a click reports.
                holder.bind(0, hintData.getGoods().get(i1).getName(), hintData.getGoods().get(i1).getFirstManufacturer());
            } else {
                if (hintData.getManufactor().size() > 0) {
                    holder.bind(1, hintData.getManufactor().get(i1).getName(), hintData.getManufactor().get(i1).getFirstManufacturer());
                }
            }
        } else if (i == 1) {
            holder.bind(1, hintData.getManufactor().get(i1).getName(), hintData.getManufactor().get(i1).getFirstManufacturer());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public void setListener(HuntHintAdapter.OnHintClickListener listener) {
        this.listener = listener;
    }

    /**
     * The holder keeps the last bound type and name so a click reports the row currently shown.
     * Despite its name, position holds that 0 or 1 type, not a row index.
     */
    public class HintContentHolder implements View.OnClickListener {
        public TextView contentView, companyView;

        public int position;
        public String name;

        public HintContentHolder(View itemView) {
            contentView = itemView.findViewById(R.id.tv_content);
            companyView = itemView.findViewById(R.id.tv_company);

            // Only the content text listens, so taps on the company text do nothing.
            contentView.setOnClickListener(this);
        }

        public void bind(int position, String name, String company) {
            this.position = position;
            this.name = name;
            String key = hintData.getHuntKey();
            // An empty key is treated as absent, so the loop is skipped and the name gets no
            // colour.
            if (key == null || key.length() == 0) {
                key = null;
            }
            // highlight every occurrence of the search key
            SpannableStringBuilder builder = new SpannableStringBuilder(this.name);
            int start = 0;
            while (key != null) {
                int index = this.name.indexOf(hintData.getHuntKey(), start);
                if (index < 0) {
                    break;
                }
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match from taking
                // the colour.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E5626C")), index, index + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the whole match, so matches never overlap. For example,
                // the key "aa" in "aaaa" is coloured at 0–2 and 2–4.
                start = index + key.length();
            }

            contentView.setText(builder);

            // Manufacturer rows and goods with no company get an empty company text, which also
            // clears any text left on a recycled view.
            if (position == 1 || TextUtils.isEmpty(company)) {
                companyView.setText("");
            } else {
                companyView.setText(company);
            }
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored.
            if (listener != null) {
                listener.onHintSelected(position, name);
            }
        }
    }

    public interface OnHintClickListener {
        void onHintSelected(int type, String name);
    }
}
