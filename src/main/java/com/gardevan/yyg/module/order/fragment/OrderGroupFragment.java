/*
 * Shows the user's orders as a paged, refreshable list, with each row showing one group of orders.
 * The orderType argument selects how each response page is turned into OrderGroup rows. A separate
 * status request sets a fragment-wide flag that every row passes to its inner adapter. A
 * lucky-draw button on a row asks the server whether the draw is still open, then either opens a
 * web page or shows a dialog. A payment event with status 0 reloads the list.
 */
package com.gardevan.yyg.module.order.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderGroup;
import com.gardevan.yyg.bean.common.OrderItem;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.order.adapter.OrderGroupAdapter;
import app.base.dialog.DialogHelper;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderGroupFragment extends RefreshListFragment {
    /**
     * Read from the "type" argument in onCreate. A value of 0 loads server-built groups, and any
     * other value wraps each returned item in its own group.
     */
    public int orderType;
    /**
     * Starts false and is set to true only by loadLotteryStatus. bindGroup reads it each time it
     * binds a row, so rows already on screen pick up the change only after the refresh that
     * loadLotteryStatus triggers.
     */
    public boolean hasLuckyDraw;

    public static OrderGroupFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        OrderGroupFragment fragment = new OrderGroupFragment();
        // The key must match the getInt("type") call in onCreate, or orderType stays at its
        // default of 0.
        args.putInt("type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same ItemViewHolder layout, so only one view type exists.
        return 0;
    }

    @Override
    public f.h.a.l.adapter.ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_order_group, parent, false));
    }

    @Override
    public void onBindItem(f.h.a.l.adapter.ItemViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindGroup((OrderGroup) getItem(position));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#F5F5F5"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean showLogin, Object arg) {
                TextView hint = emptyView.findViewById(R.id.tv_hint);
                hint.setText("暂无相关订单~");
            }
        });
        // Runs once per onPostInit, after the empty-state helper is installed. A positive answer
        // sets hasLuckyDraw and refreshes the list.
        loadLotteryStatus();
    }

    @Override
    public void onPageLoaded(int page) {
        // Both branches send the same getUserOrders request with orderType and differ only in how
        // the response is parsed. For example, type 0 goes to loadOrderGroups and type 3 goes to
        // loadOrderItemGroups.
        if (orderType == 0) {
            loadOrderGroups(page);
        } else {
            loadOrderItemGroups(page);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without "type" give the
            // grouped listing.
            orderType = args.getInt("type");
        }
        // Registering here and unregistering in onDestroy keeps OrderPay delivery tied to the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(OrderPay event) {
        // Only status 0 triggers a reload, and every other status is ignored.
        if (event.getStatus() == 0) {
            refresh();
        }
    }

    public final void loadOrderGroups(final int page) {
        ApiRequests.getUserOrders(orderType, page).enqueue(new HttpCallback<ResponseData<PageResult<OrderGroup>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<OrderGroup>> responseData) {
                // "000000" is the success code. Any other code reports the page with null data and
                // shows the server's message.
                if (responseData.getCode().equals("000000")) {
                    setPageData(page, responseData.getContent().getResult());
                } else {
                    setPageData(page, null);
                    ToastUtils.showToast(OrderGroupFragment.this.getContext(), responseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setPageData(page, null);
                ToastUtils.showToast(OrderGroupFragment.this.getContext(), "");
            }
        });
    }

    public final void loadOrderItemGroups(final int page) {
        ApiRequests.getUserOrders(orderType, page).enqueue(new HttpCallback<ResponseData<PageResult<OrderItem>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<OrderItem>> responseData) {
                if (responseData.getCode().equals("000000")) {
                    List<OrderItem> result = responseData.getContent().getResult();
                    // Each OrderItem becomes its own OrderGroup with a one-element orders list, so
                    // the same row holder can show it. For example, 3 items on a page become 3
                    // rows of one order each.
                    List<OrderGroup> groups = new ArrayList<>();
                    for (OrderItem orderItem : result) {
                        OrderGroup group = new OrderGroup();
                        group.setOrders(new ArrayList<>());
                        group.getOrders().add(orderItem);
                        groups.add(group);
                    }
                    setPageData(page, groups);
                } else {
                    setPageData(page, null);
                    ToastUtils.showToast(OrderGroupFragment.this.getContext(), responseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setPageData(page, null);
                ToastUtils.showToast(OrderGroupFragment.this.getContext(), "");
            }
        });
    }

    public final void showLotteryEndedDialog() {
        Dialog dialog = new DialogHelper.DialogBuilder(activity)
                .setTitle("抽奖活动提醒")
                .setMessageWithGravity("当前抽奖活动已结束，若有疑问，请联系客服或业务员", Gravity.CENTER)
                .setPositiveButtonWithColor("", Color.parseColor(""), (dialog1, which) ->
                        dialog1.dismiss())
                .create();
        // Back presses and outside touches are not allowed to close the dialog, so the user must
        // use its button.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * One row holder with a vertical inner list of the group's orders and an optional lucky-draw
     * button. The fragment's onBindItem calls bindGroup for each position.
     */
    public class ItemViewHolder extends f.h.a.l.adapter.ItemViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.rv_content)
        public RecyclerView rvContent;
        @BindView(R.id.tvBtnDraw)
        public MyTextView tvBtnDraw;

        /**
         * The adapter is built with this list, and bindGroup refills it in place with clear and
         * addAll, then calls notifyDataSetChanged.
         */
        public List<OrderItem> orderItems = new ArrayList<>();
        public OrderGroupAdapter adapter;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager llm = new LinearLayoutManager(OrderGroupFragment.this.getContext());
            llm.setOrientation(RecyclerView.VERTICAL);
            rvContent.setLayoutManager(llm);
            adapter = new OrderGroupAdapter(OrderGroupFragment.this.getActivity(), orderItems);
            rvContent.setAdapter(adapter);

            tvBtnDraw.setOnClickListener(this::onLuckyDrawClick);
        }

        /**
         * 抽奖
         */
        private void onLuckyDrawClick(View v) {
            // An empty row has no order to take ids from, so the click does nothing. Otherwise the
            // first order's luckyDrawId and activityId are sent.
            if (orderItems.size() > 0) {
                //是否活动结束（false结束/true可抽）
                checkLottery(orderItems.get(0).luckyDrawId, orderItems.get(0).activityId);
            }
        }

        public void bindGroup(OrderGroup group) {
            //时间
            if (group.getOrders().size() > 0) {
                // The first order's creation time stands for the whole group, and an empty group
                // shows empty text.
                tvTime.setText("" + group.getOrders().get(0).getCreateTime());
            } else {
                tvTime.setText("");
            }

            // Only the first order's type is checked. Type 102 sets the title to empty text.
            if (group.getOrders().size() > 0 && group.getOrders().get(0).getOrderType() == 102) {
                title.setText("");
            }
            // The visibility is set in both branches, so a reused holder never keeps the previous
            // row's state. For example, a luckyDrawId of 5 shows the button and 0 hides it.
            if (group.getOrders().size() > 0 && group.getOrders().get(0).luckyDrawId>0){
                tvBtnDraw.setVisibility(View.VISIBLE);
            }else {
                tvBtnDraw.setVisibility(View.GONE);
            }
            orderItems.clear();
            orderItems.addAll(group.getOrders());
            // Every row passes the same fragment-wide hasLuckyDraw flag to its adapter.
            adapter.setEditable(hasLuckyDraw);
            adapter.notifyDataSetChanged();
        }
    }

    public final void openLottery(int id) {
        // For example, an id of 7 opens baseUrl + "/lottery?hz_translucent_bar=1&id=7".
        CommonWebActivity.start(activity, "", ApiConfig.baseUrl + "/lottery?hz_translucent_bar=1&id=" + id);
    }

    /**
     * Only a success code with content greater than 0 changes state: it sets hasLuckyDraw to true
     * and refreshes the list. A null content, a zero or negative content, an error code or a
     * failed request all leave the flag as it is.
     */
    public final void loadLotteryStatus(){
        ApiRequests.getDeliveryWhiteList()
                .enqueue(new HttpCallback<ResponseData<Integer>>() {
                    @Override
                    public void onSuccess(ResponseData<Integer> responseData) {
                        if(responseData.getCode().equals("000000")){
                            Integer content = responseData.getContent();
                            if(content!=null&&content>0){
                                hasLuckyDraw = true;
                                // Any exception thrown by refresh is caught and discarded, so the
                                // status result still sets the flag.
                                try{
                                    refresh();
                                }catch (Exception ignore){

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {

                    }
                });
    }

    /**
     * Asks the server whether the draw for id and activityId is still open. The answer true opens
     * the lottery page for id, while false or null shows the ended dialog and the empty state. A
     * non-success code shows the server's message instead.
     */
    public final void checkLottery(int id, String activityId) {
        ApiRequests.checkLuckyDraw(id,activityId)
                .enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> responseData) {
                if(responseData.getCode().equals("000000")){
                    // A null Boolean content is treated the same as false, which also avoids
                    // unboxing a null value.
                    if(responseData.getContent()!=null&&responseData.getContent()){
                        openLottery(id);
                    }else{
                        showLotteryEndedDialog();
                        showEmpty();
                    }
                }else{
                    ToastUtils.showToast(responseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils.showToast("");
            }
        });
    }

}
