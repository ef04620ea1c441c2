/*
 * Shows the points balance and a paged log of points changes in a refreshable list. initView fills
 * the header, computes a cutoff time, and attaches an empty-state helper and a data helper to the
 * list. The data helper's requestPage calls loadLogPage, whose response sets the header balance
 * and hands that page's entries to the list. A row shows the balance left after its change only
 * when the entry's time parses and falls after the cutoff.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Means;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PointsLogFragment extends BaseFragment  {
    public TextView amountView;
    public RefreshListView listView;
    /**
     * Parses both the fixed cutoff and each entry's createTime. An entry time that does not fit
     * the pattern "yyyy-MM-dd HH:mm:ss" hides that row's remaining balance.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public long startTime;

    public static PointsLogFragment newInstance() {
        Bundle args = new Bundle();
        PointsLogFragment fragment = new PointsLogFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_means_points;
    }

    @Override
    public void initView() {
        amountView = rootView.findViewById(R.id.tv_num);
        ImageView icon = rootView.findViewById(R.id.iv_img);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        icon.setImageResource(R.drawable.icon_means_top_img_4);
        tvTitle.setText("精选积分");
        rootView.findViewById(R.id.tv_unit).setVisibility(View.GONE);

        ((TextView)(rootView.findViewById(R.id.tv_change_type))).setText("精选积分变更");
        try {
            // If the fixed timestamp fails to parse, the cutoff falls back to now, so entries
            // created before this view was set up show no remaining balance.
            Date date = dateFormat.parse("2022-06-01 00:00:01");
            startTime = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
            startTime = System.currentTimeMillis();
        }

        listView = rootView.findViewById(R.id.refresh_list);
        listView.setEnableLoadMore(true);
        listView.setEnableRefresh(true);
        listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }
            @Override
            public void bindEmptyView(View emptyView, boolean noLogin, Object state) {
                super.bindEmptyView(emptyView, noLogin, state);
                // Only the not-logged-in empty view gets the custom hint; other states keep the
                // base binding.
                if (noLogin) {
                    TextView tvHint = emptyView.findViewById(R.id.tv_hint);
                    tvHint.setText("暂无相关记录~");
                }
            }
        });
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.item_means_jf;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int itemType, int position) {
                Means.LogItem item = (Means.LogItem) listView.getItem(position);
                if (!TextUtils.isEmpty(item.getRemark())) {
                    // The title is the remark before its first colon. When the colon is at index 0
                    // or absent, the whole remark is used.
                    int index = item.getRemark().indexOf(":");
                    if (index > 0) {
                        holder.setText2(R.id.tv_title, item.getRemark().substring(0, index));
                    } else {
                        holder.setText2(R.id.tv_title, item.getRemark());
                    }
                } else {
                    holder.setText2(R.id.tv_title, "其他");
                }
                // Order ids "-1", "0", empty or shorter than two characters all show as no order
                // number. isEmpty is checked before length(), so a null id never reaches length().
                if ( "-1".equals(item.getOrderId())  || "0".equals(item.getOrderId()) ||TextUtils.isEmpty(item.getOrderId()) || (item.getOrderId().length() < 2)) {
                    holder.setText2(R.id.tv_info, "订单编号：无");
                } else {
                    holder.setText2(R.id.tv_info, "订单编号：" + item.getOrderId());
                }
                TextView tvPrice = (TextView) holder.findView(R.id.tv_price);
                // A positive type shows "-" and the truncated absolute value, so -15.8 shows
                // "-15". Otherwise the row shows "+" and the truncated raw value.
                if (item.getType() > 0) {
                    tvPrice.setText("-" + formatPoints(Math.abs(item.getNumericalValue())));
                    tvPrice.setTextColor(Color.parseColor("#F34444"));
                } else {
                    tvPrice.setTextColor(Color.parseColor("#3DBB2B"));
                    tvPrice.setText ("+" + formatPoints(item.getNumericalValue()));
                }
                holder.setText2(R.id.tv_time, item.getCreateTime());
                TextView tvRemain = (TextView) holder.findView(R.id.tv_price_balance);
                try {
                    Date d = dateFormat.parse(item.getCreateTime());
                    // The comparison is strict, so an entry created exactly at the cutoff hides
                    // its remaining balance.
                    if (d.getTime() > startTime) {
                        tvRemain.setVisibility(View.VISIBLE);
                        tvRemain.setText("剩余：" + formatPoints(  item.getAfterValue()));
                    } else {
                        tvRemain.setVisibility(View.GONE);
                    }
                } catch (ParseException ex) {
                    // An unparsable createTime hides the remaining field, the same as an entry
                    // before the cutoff.
                    ex.printStackTrace();
                    tvRemain.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemType(int position) {
                return 0;
            }

            @Override
            public void requestPage(int page) {
                loadLogPage(page);
            }
        });
        // Called after both helpers are attached, so the list is fully wired when it runs.
        listView.showErrorAndReload();
    }


    public final void loadLogPage(final int page) { // 加载页面
        ApiRequests.getHighQualityPoints(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onSuccess(ResponseData<Means> result) {
                if (result.getCode().equals("000000")) {
                    // The header balance is refreshed from every successful page, not only the
                    // first.
                    amountView.setText(formatPoints(  result.getContent().getPoints()));
                    listView.setRequestData(page, result.getContent().getUseLogs());
                } else {
                    // On an error code the page gets null data and the server message is toasted.
                    // A network failure does the same with a fixed message.
                    listView.setRequestData(page, null);
                    ToastUtils2.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode code) { // 失败
                listView.setRequestData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }
        });
    }

    public final String formatPoints(double d) {
        // Casting to int truncates toward zero, so 12.9 gives "12" and -3.7 gives "-3". Values
        // outside int range clamp to its limits.
        return ((int) d) + "";
    }
}
