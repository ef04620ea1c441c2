/*
 * Shows the member's redeemable points in a header and a paged list of point log entries. initView
 * finds the header views, sets their text, parses a fixed cutoff instant, then gives the list a
 * load-state helper and a data helper. The data helper's onPageLoaded calls loadPage, which
 * fetches a page, updates the points total and passes the log list back to listView. bindItem
 * splits each entry's remark into a title and an order number, and shows the remaining balance
 * only for entries created after the cutoff.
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
import com.gardevan.yyg.web.PointsShopWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.config.ApiConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 积分
 */
public class PointsFragment extends BaseFragment {

    public RefreshListView listView;
    public TextView pointsView;

    /**
     * Set once in initView; if the literal fails to parse it falls back to the current time, which
     * hides the remaining balance for every entry not created in the future.
     */
    public long cutoffMillis;

    /**
     * Used both for the cutoff literal and for each entry's createTime, so createTime must match
     * this pattern or the remaining balance is hidden.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static PointsFragment newInstance() {

        Bundle args = new Bundle();

        PointsFragment fragment = new PointsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onExchangeClick(View view) {
        //兑换积分
        PointsShopWebActivity.start(getContext(), ApiConfig.WEB_BASE_URL + "/pointsMall");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_means_points;
    }

    /**
     * Casting to int drops the fraction toward zero: 12.9 becomes "12" and -3.7 becomes "-3".
     */
    public final String formatPoints(double p) {
        return "" + (int) p;
    }

    @Override
    public void initView() {
        pointsView = rootView.findViewById(R.id.tv_num);
        ImageView headImageView = rootView.findViewById(R.id.iv_img);
        TextView titleView = rootView.findViewById(R.id.tv_title);
        headImageView.setImageResource(R.drawable.icon_means_top_img_3);
        titleView.setText("可兑换积分");
        TextView rightText = rootView.findViewById(R.id.tv_btn_right);
        rightText.setText("前往积分商城");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(v -> {
            onExchangeClick(v);
        });
        rootView.findViewById(R.id.tv_unit).setVisibility(View.GONE);

        //2022.06.01以后
        try {
            // This literal fixes the cutoff instant compared against each entry's creation time in
            // bindItem.
            cutoffMillis = dateFormat.parse("2022-06-01 00:00:01").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            cutoffMillis = System.currentTimeMillis();
        }

        listView = rootView.findViewById(R.id.refresh_list);
        listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean enable, Object tag) {
                super.bindEmptyView(emptyView, enable, tag);
                if (enable) {
                    TextView hintView = emptyView.findViewById(R.id.tv_hint);
                    hintView.setText("暂无相关记录~");
                }
            }
        });
        listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemType(int i) {
                // Every row has type 0 and the same layout.
                return 0;
            }

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.item_means_jf;
            }

            @Override
            public void bindItem(ItemViewHolder vh, int type, int position) {
                Means.LogItem logItem = (Means.LogItem) listView.getItem(position);
                TextView infoView = vh.findView(R.id.tv_info);
                if (!TextUtils.isEmpty(logItem.getRemark())) {
                    // The remark is split at its first ASCII colon; index > 0 means a colon at
                    // position 0 counts as no title, and the whole remark becomes the title.
                    int index = logItem.getRemark().indexOf(":");
                    if (index > 0) {
                        String title = logItem.getRemark().substring(0, index);
                        String value = logItem.getRemark().substring(index + 1);
                        vh.setText2(R.id.tv_title, title);
                        // For a remark such as "兑换商品:123" the title is "兑换商品" and the whole text
                        // after the colon, "123", becomes the order number.
                        if (title.contains("兑换商品")) {
                            infoView.setText("订单编号：" + value);
                        }
                        else if (title.contains("订单")) {
                            // For order titles the number is the text before the first full-width
                            // comma: "订单:A1，x" gives "A1". A missing comma, or one at position 0,
                            // shows 无.
                            int iIndex = value.indexOf("，");
                            if (iIndex > 0) {
                                infoView.setText("订单编号：" + value.substring(0, iIndex));
                            }
                            else {
                                infoView.setText("订单编号：无");
                            }
                        }
                        else {
                            infoView.setText("订单编号：无");
                        }
                    } else {
                        vh.setText2(R.id.tv_title, logItem.getRemark());
                        infoView.setText("订单编号：无");
                    }
                } else {
                    // On this path the info text shows 无.
                    vh.setText2(R.id.tv_title, "其他");
                    infoView.setText("订单编号：无");
                }
                //金额
                TextView priceView = vh.findView(R.id.tv_price);
                TextView dateView = vh.findView(R.id.tv_time);
                //剩余
                TextView leftView = vh.findView(R.id.tv_price_balance);

                // A positive type is shown as a red deduction; the absolute value keeps the sign
                // from doubling. Other types are shown in green with the raw value after the plus
                // sign.
                if (logItem.getType() > 0) {
                    priceView.setText("-" + formatPoints(Math.abs(logItem.getNumericalValue())));
                    priceView.setTextColor(Color.parseColor("#F34444"));
                } else {
                    priceView.setText("+" + formatPoints(logItem.getNumericalValue()));
                    priceView.setTextColor(Color.parseColor("#3DBB2B"));
                }
                dateView.setText(logItem.getCreateTime());

                // 只有晚于该时间点的记录才显示剩余积分
                try {
                    // Entries whose creation time is after the cutoff show the points left after
                    // them; older entries, and times that fail to parse, hide that view.
                    if (dateFormat.parse(logItem.getCreateTime()).getTime() > cutoffMillis) {
                        leftView.setVisibility(View.VISIBLE);
                        leftView.setText("剩余：" + formatPoints(logItem.getAfterValue()));
                    }
                    else {
                        leftView.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    leftView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageLoaded(int page) {
                loadPage(page);
            }
        });
        // Called last, once both helpers are attached to the list.
        listView.showErrorAndReload();
    }

    public final void loadPage(final int page) {
        // Only the code "000000" updates the points total and supplies the log list; other codes
        // and network failures report the page with null data and show a toast.
        ApiRequests.getMemberPointsAndItem(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                listView.setRequestData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> responseData) {
                if (responseData.getCode().equals("000000")) {
                    pointsView.setText(formatPoints(responseData.getContent().getPoints()));
                    listView.setRequestData(page, responseData.getContent().getUseLogs());
                } else {
                    listView.setRequestData(page, null);
                    ToastUtils2.show(getContext(), responseData.getMessage());
                }
            }
        });
    }
}
