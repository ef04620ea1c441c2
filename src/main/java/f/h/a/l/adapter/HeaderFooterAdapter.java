/*
 * Frames a data list in RecyclerView rows: a header at position 0 and a footer at the last
 * position, so n items give n + 2 rows whatever the header and footer flags say. With null or
 * empty data the count is one row per set flag, and rows other than a flagged header or footer
 * take TYPE_ERROR and show customFooter. Data rows take their type from getDataViewType and bind
 * through onBindItem shifted past the header row. toDataPosition undoes that shift for click
 * dispatch.
 */
package f.h.a.l.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;

public class HeaderFooterAdapter extends ClickableAdapter {
    /**
     * These row types are negative so they cannot collide with data view types, which
     * getItemViewType forces to be zero or more.
     */
    public static final int HEADER = -1;
    public static final int TYPE_ERROR = -4;
    public static final int FOOTER = -3;

    public boolean hasHeaderLayout = false;
    public LinearLayout headerLayout;
    public boolean hasFooterLayout = false;
    public LinearLayout footerLayout;
    public boolean hasCustomFooter = false;
    public View customFooter;
    public List data;

    public HeaderFooterAdapter(Context context, List data) {
        super(context);
        this.data = data;
    }

    @Override
    public int toDataPosition(int adapterPosition) {
        // Example with 3 items: there are 5 rows, positions 0 and 4 give -1, and positions 1 to 3
        // give indexes 0 to 2. With empty data every row gives -1, so the holder drops its clicks.
        if (data == null || data.size() == 0) {
            return -1;
        }
        if (adapterPosition == 0) {
            return -1;
        }
        if (adapterPosition == getItemCount() - 1) {
            return -1;
        }
        return adapterPosition - 1;
    }


    public void addFooterView(View view) {
        if (footerLayout == null) {
            getFooterLayout();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        footerLayout.addView(view);
    }

    /**
     * Indexes the list directly, so pass a data index such as toDataPosition returns, not an
     * adapter position.
     */
    public Object getData(int layoutPosition) {
        return data.get(layoutPosition);
    }

    @Override
    public final int getItemCount() {
        if (this.data == null || this.data.size() == 0) {
            int count = 0;
            if (hasHeaderLayout) {
                count++;
            }
            if (hasCustomFooter) {
                count++;
            }
            if (hasFooterLayout) {
                count++;
            }
            return count;
        }
        return data.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        //错误页面
        final int itemCount = getItemCount();
        // With empty or null data, the header and footer keep their types when flagged. Every
        // other row gets TYPE_ERROR, which is built from customFooter.
        if (this.data == null || this.data.size() == 0) {
            if (hasHeaderLayout && position == 0) {
                return HEADER;
            }
            // Example: empty data with all three flags set gives 3 rows, with 0 as HEADER, 2 as
            // FOOTER and 1 as TYPE_ERROR. With only the custom footer set, row 0 is TYPE_ERROR.
            if (hasFooterLayout && position == itemCount - 1) {
                return FOOTER;
            }
            return TYPE_ERROR;
        }
        if (position == 0) {
            return HEADER;
        }
        if (position == itemCount - 1) {
            return FOOTER;
        }
        int dataViewType = getDataViewType(position - 1);
        // A negative data type would be taken for HEADER, FOOTER or TYPE_ERROR in
        // onCreateViewHolder. The message reads "viewType cannot be less than 0".
        if (dataViewType < 0) {
            throw new RuntimeException("viewType不能小于0");
        }
        return dataViewType;
    }

    /**
     * 如果使用了这些type 需要返回不小于0的值，如果不需要多布局就不需要修改这个方法
     *
     * @param position 当前的index
     * @return 当前的数据的viewType
     */
    public int getDataViewType(int position) {

        // The default puts every data item on one view type, so getItemLayoutId is asked only for
        // type 1.
        return 1;
    }

    /**
     * Created once and then reused. A vertical list stretches it across the width and any other
     * orientation across the height, while its children stack vertically either way.
     */
    public final View getFooterLayout() {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(context);
            if (getOrientation() == LinearLayout.VERTICAL) {
                footerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                footerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            footerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        return footerLayout;
    }


    public final View getHeaderLayout() {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(context);
            if (getOrientation() == LinearLayout.VERTICAL) {
                headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        return headerLayout;
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Header, footer and error rows have negative types and are never bound.
        if (holder.getItemViewType() >= 0) {
            //减去head的position
            onBindItem(holder, position - 1);
        }
    }

    /**
     * The base versions of this, getItemLayoutId and getOrientation throw, so a subclass that
     * shows data rows or builds a header or footer must override them.
     */
    public void onBindItem(@NonNull ItemViewHolder holder, int position) {
        throw null;
    }

    public int getItemLayoutId(int viewType) {
        throw null;
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder baseViewHolder;
        // Header and footer holders wrap the one shared LinearLayout, and the error holder wraps
        // customFooter, so that view has to be set before an empty list shows.
        switch (viewType) {
            case FOOTER:
                baseViewHolder = new ItemViewHolder(getFooterLayout());
                break;
            case HeaderFooterAdapter.HEADER:
                baseViewHolder = new ItemViewHolder(getHeaderLayout());
                break;
            case TYPE_ERROR:
                baseViewHolder = new ItemViewHolder(customFooter);
                break;
            default:
                baseViewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false));
                break;
        }
        return baseViewHolder;
    }


    public int getOrientation() {
        throw null;
    }

    public void setCustomFooter(View customFooter) {
        this.customFooter = customFooter;
        hasCustomFooter = true;
    }
}
