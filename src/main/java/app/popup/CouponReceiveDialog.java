/*
 * Shows a bottom dialog that lists coupons and claims them all in one request. The caller's coupon
 * list is kept as given, and that same list drives the adapter, the expand toggles, the count on
 * the button and the claim. initData sizes the panel and wires the views. initView then fills the
 * button label through okButton, so initData must have run first. Pressing the button sends the
 * ids of coupons not yet received. On success it marks those coupons in place, notifies the
 * optional callback and closes.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.coupon.ReceiveCoupon;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.CouponBinder;
import app.helper.LoadingHelper;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponReceiveDialog extends BaseDialog implements View.OnClickListener {

    private RecyclerView couponList;
    private List<ReceiveCoupon> coupons;
    private CouponAdapter adapter;
    private TextView okButton;
    private Activity activity;
    /**
     * Guards the claim request. onClick sends only when tryLock succeeds, and both onFailure and
     * onSuccess unlock it. A second press during a request only shows a wait toast.
     */
    private LoadingHelper requestGuard = new LoadingHelper();
    private ReceiveCallback callback;

    public CouponReceiveDialog(Activity activity, List<ReceiveCoupon> coupons) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.coupons = coupons;
    }

    /**
     * Child-click handler for the adapter. The position indexes the same list the adapter shows.
     * Only a click on the open button flips that coupon's open flag, and the whole list is then
     * redrawn so the row picks up its new state.
     */
    private void toggleCouponOpen(RecyclerView.Adapter adapter, View view, int position) {
        ReceiveCoupon coupon = coupons.get(position);
        if (view.getId() == R.id.ll_btn_open) {
            coupon.open = !coupon.open;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        // 优惠券数量
        int number = 0;
        // Sums each coupon's quantity rather than counting entries. For example, coupons with
        // quantities 2 and 3 give a label count of 5.
        for (ReceiveCoupon coupon: coupons) {
            number += coupon.quantity;
        }
        // 按钮
        okButton.setText("一键领取（" + number + "张)");
    }

    @Override
    public void initData() {
        // 大小
        float deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        ConstraintLayout content = findViewById(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        if (layoutParams != null) {
            // 80%
            layoutParams.height = (int) (deviceHeight * 8f / 10f);
            content.setLayoutParams(layoutParams);
        }
        // 按钮
        okButton = findViewById(R.id.tv_btn_ok);
        // list
        couponList = findViewById(R.id.rv_coupon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        couponList.setLayoutManager(layoutManager);
        adapter = new CouponAdapter(activity, coupons);
        adapter.setChildClickListener(this::toggleCouponOpen);
        couponList.setAdapter(adapter);
        // 关闭
        findViewById(R.id.iv_btn_close).setOnClickListener(this);
        // ok
        findViewById(R.id.tv_btn_ok).setOnClickListener(this);
    }

    public void setCallback(ReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_close:
                // 关闭
                dismiss();
                break;
            case R.id.tv_btn_ok:
                // tryLock fails while an earlier claim is still waiting for its callback.
                if (!requestGuard.tryLock()) {
                    ToastUtils2.showToast(activity, "领取中,请稍后");
                    return;
                }
                List<Integer> ids = new ArrayList<>();
                // Every coupon whose receive flag is not 1 is claimed. If all are already
                // received, the request still goes out with an empty id list.
                for (ReceiveCoupon coupon: coupons) {
                    if (coupon.receive != 1) {
                        ids.add(coupon.getId());
                    }
                }
                // 领取
                ApiRequests.receiveCoupon(ids).execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        requestGuard.unlock();
                        ToastUtils2.showToast(activity, "领取失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        requestGuard.unlock();
                        // Only this exact response code is treated as success. Any other code
                        // keeps the dialog open and shows the server's message.
                        if (data.getCode().equals("000000")) {
                            ToastUtils2.showToast(activity, "领取成功");
                            // 标记为已领取
                            for (ReceiveCoupon coupon: coupons) {
                                if (coupon.receive == 0) {
                                    coupon.setStatus(0);
                                    coupon.setReceive(1);
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            dismiss();
                        } else {
                            ToastUtils2.showToast(activity, data.getMessage());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_coupon_not_receive;
    }

    /**
     * Each row is bound through CouponBinder and then given the status-0 left and right
     * backgrounds, whatever the coupon's own status is.
     */
    public class CouponAdapter extends ClickableAdapter {

        private List<ReceiveCoupon> coupons;
        private Context context;

        public CouponAdapter(Context context, List<ReceiveCoupon> coupons) {
            super(context);
            this.context = context;
            this.coupons = coupons;
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_detail_coupon_receive, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            ReceiveCoupon coupon = coupons.get(position);
            // 绑定
            CouponBinder.bindCoupon(holder, coupon);
            holder.findView(R.id.cl_item_left).setBackgroundResource(R.drawable.ic_coupon_left_status_0);
            holder.findView(R.id.cl_item_right).setBackgroundResource(R.drawable.ic_coupon_right_status_0);
        }
    }

    public interface ReceiveCallback {
        void onSuccess();
    }
}
