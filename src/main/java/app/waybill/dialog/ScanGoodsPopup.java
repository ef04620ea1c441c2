/*
 * A bottom-sheet overlay attached to the activity's decor view that lists the goods matched by a
 * scanned barcode, with the barcode and a count in its header. The first show inflates and wires
 * everything. It sets the header text, copies the goods into the shared list and sets up the
 * adapter. It also handles item-child clicks that open feedback screens, and wires two mode
 * buttons that switch the adapter's detail display through switchModel. Later show calls only
 * reattach the view when it is detached, ignoring their arguments. refreshGoods refills the shared
 * list and notifies the adapter, and dismiss calls the listener and removes the view.
 */
package app.waybill.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.waybill.FeedbackActivity;
import com.gardevan.yyg.module.waybill.WaybillErrorActivity;
import com.hz.purchase.R;

import app.util2.TextDrawableUtils;
import app.waybill.inspection.adapter.WaybillGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描商品popup
 */
public class ScanGoodsPopup {

    public interface OnScanDismissListener {
        void onDismiss();
    }

    public View contentView;
    public RecyclerView goodsRecycler;
    public MyTextView modelLeftButton;
    public MyTextView modelRightButton;
    public boolean shown;
    public Activity activity;
    public WaybillGoodsAdapter goodsAdapter;
    /**
     * The same list object is passed to the adapter and read by the click handler, so show and
     * refreshGoods clear and refill it rather than replace it.
     */
    public List<WaybillGoods> goods = new ArrayList<>();

    public ScanGoodsPopup(Activity activity) {
        this.activity = activity;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onModelLeftClick(View view) {
        switchModel(true);
    }

    private void onModelRightClick(View view) {
        switchModel(false);
    }

    /**
     * true makes the left button active: green fill, white text and its _0 icon, while the right
     * button gets white fill, green text and its _1 icon; false mirrors this. The adapter is
     * switched first with setShowDetail.
     */
    public final void switchModel(boolean leftModel) {
        goodsAdapter.setShowDetail(leftModel);
        if (leftModel) {
            modelLeftButton.setSolidColor(Color.parseColor("#3DBB2B"));
            modelLeftButton.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(modelLeftButton, R.drawable.ic_model_left_0, 11.0F, 11.0F);
            modelLeftButton.applyBackground();

            modelRightButton.setSolidColor(Color.parseColor("#ffffff"));
            modelRightButton.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(modelRightButton, R.drawable.ic_model_right_1, 11.0F, 11.0F);
            modelRightButton.applyBackground();
        } else {
            modelLeftButton.setSolidColor(Color.parseColor("#ffffff"));
            modelLeftButton.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(modelLeftButton, R.drawable.ic_model_left_1, 11.0F, 11.0F);
            modelLeftButton.applyBackground();

            modelRightButton.setSolidColor(Color.parseColor("#3DBB2B"));
            modelRightButton.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(modelRightButton, R.drawable.ic_model_right_0, 11.0F, 11.0F);
            modelRightButton.applyBackground();
        }
    }

    /**
     * Needs a prior show, since contentView and its parent are used unchecked; the listener runs
     * before removal.
     */
    public synchronized void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        ViewGroup containerView = (ViewGroup) contentView.getParent();
        containerView.removeView(contentView);
        shown = false;
    }

    public OnScanDismissListener dismissListener;

    public void setDismissListener(OnScanDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Barcode, size and goodsList are applied only on the first call, when contentView is null;
     * later calls keep the earlier header and list, so new goods go through refreshGoods.
     */
    public synchronized void show(final List<WaybillGoods> goodsList, int size, String barcode) {
        if (activity == null) {
            return;
        }
        if(contentView == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout_scan_goods, decor,false);
            View closeView = contentView.findViewById(R.id.iv_btn_close);
            closeView.setOnClickListener(view -> onCloseClick(view));
            TextView textView = contentView.findViewById(R.id.tv_tiaoma);
            textView.setText("商品条码：" + barcode);
            textView = contentView.findViewById(R.id.tv_number);
            // The count comes from the size argument, not from goodsList.size().
            textView.setText("" + size);

            goods.clear();
            goods.addAll(goodsList);
            goodsRecycler = (RecyclerView) contentView.findViewById(R.id.rv_goods);
            goodsAdapter = new WaybillGoodsAdapter(activity, goods, 0);
            goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Items are looked up in goods, the list the adapter currently shows.
                    int id = view.getId();
                    // Only two child ids are handled: the error-detail area opens the
                    // problem-feedback viewer, and the commit-error button opens feedback with the
                    // goods id as a string.
                    if (id != R.id.ll_error_detail) {
                        if (id == R.id.tv_commit_error) {
                            // 反馈
                            FeedbackActivity.startFeedback(activity, "" + goods.get(position).getId());
                        }
                    } else {
                        // 查看问题反馈
                        WaybillErrorActivity.start(activity, goods.get(position).getProblemFeedback());
                    }
                }
            });
            goodsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            goodsRecycler.setAdapter(goodsAdapter);
            modelLeftButton = (MyTextView) contentView.findViewById(R.id.tvModelLeft);
            modelRightButton = (MyTextView) contentView.findViewById(R.id.tvModelRight);
            modelLeftButton.setOnClickListener(view -> onModelLeftClick(view));
            modelRightButton.setOnClickListener(view -> onModelRightClick(view));
            // 默认第一种模式
            switchModel(true);
        }
        // An overlay that is already attached is left as is, because this checks the view's parent
        // rather than shown.
        if (contentView.getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        activity.getResources().getDisplayMetrics();
        // WRAP_CONTENT with bottom gravity makes the overlay a sheet sized to its content at the
        // screen's bottom.
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        contentView.setLayoutParams(layoutParams);
        decor.addView(contentView);
        shown = true;
    }

    /**
     * 刷新商品信息
     * @param list
     */
    public synchronized void refreshGoods(List<WaybillGoods> list) {
        goods.clear();
        goods.addAll(list);
        goodsAdapter.notifyDataSetChanged();
    }

}
