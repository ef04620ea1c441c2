/*
 * Shows the red-packet ledger as a paged, refreshable list under a header that holds the usable
 * balance, a type filter and an expiring-soon banner. createHeaderView builds the header and
 * stores its views in fields that the network callbacks later write to. onPageLoaded requests one
 * page for the current type, rewrites the header total from the response and passes the log items
 * to requestData. On page 0 it also calls loadRedInfo, which fills redInfo and shows or hides the
 * banner. Picking a radio button sets type, refreshes the list and resizes the labels, and tapping
 * the banner opens a dialog built from redInfo's list.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ExpiringSoonRed;
import com.gardevan.yyg.bean.common.Means;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.popup.ExpireSoonRedDialog;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

public class MeansRedFragment extends RefreshListFragment {

    /**
     * Filter code sent with every page request; createHeaderView's radio listener sets it to 0,
     * -3, 3, 60 or -60.
     */
    public int type = 0;
    //红包金额
    public TextView amountText;
    //单选框
    public RadioGroup typeGroup;
    /**
     * Banner row that loadRedInfo hides or shows and whose click opens the expiring-soon dialog.
     */
    public LinearLayout redExpiredLayout;
    public TextView redExpiredText;
    //即将过期红包列表弹窗
    public ExpireSoonRedDialog rulesDialog;
    // 即将过期红包
    public ExpiringSoonRed redInfo;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static MeansRedFragment newInstance() {
        Bundle args = new Bundle();
        MeansRedFragment fragment = new MeansRedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int viewType) {
        return R.layout.item_means_red;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {
        // Rows are Means.LogItem entries handed to requestData by onPageLoaded.
        Means.LogItem item = (Means.LogItem) getItem(position);
        MyTextView valueText = (MyTextView) helper.findView(R.id.tvType);
        // These type codes are the same values the radio filter sends; only -3 gets a green badge,
        // while 3, 60, -60 and any unknown code get the red one with their own label.
        switch (item.getType()) {
            case 3:
                valueText.setText("消费");
                valueText.setSolidColor(Color.parseColor("#FF313C"));
                break;
            case -3:
                valueText.setText("获得");
                valueText.setSolidColor(Color.parseColor("#3DBB2B"));
                break;
            case 60:
                valueText.setText("过期");
                valueText.setSolidColor(Color.parseColor("#FF313C"));
                break;
            case -60:
                valueText.setText("扣除");
                valueText.setSolidColor(Color.parseColor("#FF313C"));
                break;
            default:
                valueText.setText("其他");
                valueText.setSolidColor(Color.parseColor("#FF313C"));
                break;
        }
        valueText.applyBackground();
        helper.setText2(R.id.tvTime, TimeUtils.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        // An order id shorter than two characters, e.g. "0", shows a dash just like an empty one.
        if (TextUtils.isEmpty(item.getOrderId()) || item.getOrderId().length() < 2) {
            helper.setText2(R.id.tvOrderNum, "订单号：-");
        } else {
            helper.setText2(R.id.tvOrderNum, "订单号：" + item.getOrderId());
        }
        if(TextUtils.isEmpty(item.expireDate)){
            helper.setText2(R.id.tvExpireTime, "有效期至：-");
        }else{
            helper.setText2(R.id.tvExpireTime,
                    "有效期至：" + TimeUtils.formatDate(item.expireDate, "yyyy-MM-dd"));
        }

        TextView priceText = (TextView) helper.findView(R.id.tvAmount);
        // The sign comes from the type, not the stored value: Math.abs drops any sign, so a type 3
        // entry stored as -5 or as 5 both show "-" followed by 5 formatted.
        if (item.getType() == -3) {
            priceText.setText("+" + PriceFormatter.formatPrice(Math.abs(item.numericalValue)));
            priceText.setTextColor(Color.parseColor("#3DBB2B"));
        } else {
            priceText.setText("-" + PriceFormatter.formatPrice(Math.abs(item.numericalValue)));
            priceText.setTextColor(Color.parseColor("#FF313C"));
        }
        helper.setText2(R.id.tvRemark, "备注：" + (TextUtils.isEmpty(item.getRemark()) ? "-" : item.getRemark()));
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_recharge, parent, false);
        redExpiredLayout = view.findViewById(R.id.llRedExpired);
        redExpiredText = view.findViewById(R.id.tbvRedExpired);
        amountText =  view.findViewById(R.id.tv_num);
        ImageView headImg = view.findViewById(R.id.iv_img);
        TextView headText = view.findViewById(R.id.tv_title);
        headImg.setImageResource(R.drawable.icon_means_top_img_5);
        headText.setText("可使用红包");
        typeGroup = view.findViewById(R.id.rg_type);
        // Each change maps the checked id to a type code.
        typeGroup.setVisibility(View.VISIBLE);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids fall back to 0, the same code as the first button.
                switch (checkedId) {
                    case R.id.rb_type_0:
                        type = 0;
                        break;
                    case R.id.rb_type_1:
                        type = -3;
                        break;
                    case R.id.rb_type_2:
                        type = 3;
                        break;
                    case R.id.rb_type_3:
                        type =60;
                        break;
                    case R.id.rb_type_4:
                        type =-60;
                        break;
                    default:
                        type = 0;
                        break;
                }
                // The list is requested again with the new type, then the labels are resized so
                // the newly checked button is the larger one.
                refresh();
                updateRadioTextSizes();
            }
        });
        redExpiredLayout.setOnClickListener(this::onExpiredClick);
        return view;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#ffffff"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean showRetry, Object retryTag) {
                super.bindEmptyView(emptyView, showRetry, retryTag);
                // The hint text is replaced only when showRetry is true; otherwise the empty view
                // stays as the base class bound it.
                if (showRetry) {
                    ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("暂无相关记录~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) {
        // The expiring-soon banner is reloaded only for page 0, not for later pages.
        if(page==0){
            loadRedInfo();
        }
        ApiRequests.getRedPacketAndItem(page, type).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // Null is passed on failure, as it is for a non-success code, so every response
                // path reports back to requestData for this page.
                requestData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> response) {
                // Only the code "000000" counts as success, and the header total is overwritten
                // from every successful page.
                if (response.getCode().equals("000000")) {
                    amountText.setText(PriceFormatter.formatPrice(response.getContent().getAmount()));
                    requestData(page, response.getContent().getUseLogs());
                } else {
                    requestData(page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    /*
      加载即将过期红包信息
     */
    public final void loadRedInfo(){
       ApiRequests.getExpiringSoonItems().enqueue(new HttpCallback<ResponseData<ExpiringSoonRed>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<ExpiringSoonRed> response) {
                // Other codes or null content are ignored without a message, which leaves the
                // banner and redInfo unchanged; only a network failure shows a toast.
                if (response.getCode().equals("000000") && response.getContent()!=null) {
                    redInfo=response.getContent();
                    // Totals below one cent hide the banner, e.g. 0.005 hides it while 0.01 shows
                    // it.
                    if(redInfo.totalAmount<0.01){
                        redExpiredLayout.setVisibility(View.GONE);
                    }else{
                        redExpiredLayout.setVisibility(View.VISIBLE);
                        String text = PriceFormatter.formatPrice(redInfo.totalAmount)+"红包即将失效，红包失效不补，请尽快使用";
                        redExpiredText.setText(text);
                        // Selecting the text view lets it scroll if its layout uses marquee
                        // ellipsizing.
                        redExpiredText.setSelected(true);
                    }
                }
            }
        });
    }

    /*
     点击即将过期的红包提示框
     */
    private void onExpiredClick(View view){
        //弹出即将过期红包列表
        showRulesDialog();
    }

    /*
        弹出即将过期红包的提示框
     */
    public final void showRulesDialog(){
        // Any open dialog is dismissed first, so repeated taps leave only one on screen.
        if( rulesDialog!=null){
            rulesDialog.dismiss();
        }
        rulesDialog=new ExpireSoonRedDialog(activity,redInfo.list);
        rulesDialog.show();
    }

    /**
     * 更新 RadioButton 的 textSize
     */
    public final void updateRadioTextSizes() {
        // Returns early when createHeaderView has not run yet.
        if (typeGroup == null) return;

        for (int i = 0; i < typeGroup.getChildCount(); i++) {
            View child = typeGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                // The checked button gets 14 and the others 12, in the sp units that
                // setTextSize(float) uses.
                if (radioButton.isChecked()) {
                    radioButton.setTextSize(14);
                } else {
                    radioButton.setTextSize(12);
                }
            }
        }
    }

}
