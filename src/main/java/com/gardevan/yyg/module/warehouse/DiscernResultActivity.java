/*
 * Shows a recognized stock-in record passed in as a WhData extra: a header with supplier, waybill,
 * date, item count and total, plus one card per WhGoods. Tapping the header opens
 * EditSupplierActivity with request 222, and tapping a card opens EditGoodsActivity with request
 * 333. onActivityResult copies the returned values into whData, or into the tapped whGoods in
 * place, then calls refreshUi, which recomputes the totals and rebinds the list. Submit runs
 * validate, then sends whData through ApiRequests.saveStock while a LoadingDialog is shown, and
 * moves to SaveSuccessActivity when the server returns the success code.
 */
package com.gardevan.yyg.module.warehouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygSuperListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WhData;
import com.gardevan.yyg.bean.common.WhGoods;
import com.gardevan.yyg.module.warehouse.camera.CameraActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.LoadingDialog;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 识别的结果
 */
public class DiscernResultActivity extends BaseActivity {
    
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    // top
    @BindView(R.id.tv_name)
    public TextView tvName;    // 供应商名称
    @BindView(R.id.tv_order)
    public TextView tvOrder;   // 随货单 号码
    @BindView(R.id.tv_time)
    public TextView tvTime;    // 入库时间
    // top info
    @BindView(R.id.tv_num)
    public TextView tvNum;     // 商品数量
    @BindView(R.id.tv_money)
    public TextView tvMoney;   // 总金额
    // data
    @BindView(R.id.v_data)
    public YygSuperListView vData;
    
    /**
     * Loaded once in initData from the intent and read by every other method. refreshUi also
     * writes the computed date, count and total back into it, so they go out with the submit.
     */
    public WhData whData;  //接收到传来的所有数据
    /**
     * Set by the list click listener to the very object held in whData's goods list. Copying
     * edited fields into it in onActivityResult therefore updates the list entry without searching
     * for it. It stays set after the edit returns.
     */
    public WhGoods whGoods; // 编辑时，保存的引用
    /**
     * Created on the first submit and reused afterwards; each HTTP callback path dismisses it.
     */
    public LoadingDialog loadingDialog;    //加载框
    
    /**
     * Used for expiry dates in the list cards, reached through getDateFormat from the item binder.
     * One shared SimpleDateFormat instance is not thread-safe, so it should only be used from the
     * UI thread where binding happens.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); //保証有效期格式
    
    /**
     * Stores the record under the key "whData", the same key initData reads back.
     */
    public static void start(Context context, WhData wd) {
        Intent intent = new Intent(context, DiscernResultActivity.class);
        intent.putExtra("whData", wd);
        context.startActivity(intent);
    }
    
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The layout must be set before bind, because binding looks up every bound id in it and
        // throws on a missing one.
        setContentView(R.layout.activity_warehouse_result);
        
        ButterKnife.bind(this);
        
        // initViews installs the item provider and bindListeners the click listener before
        // initData loads the goods. This way the first rebind in refreshUi already has both in
        // place.
        initViews();
        
        bindListeners();
        
        initData();
        
    }
    
    
    /**
     * All bound header and bottom buttons route here; the switch picks the action by view id.
     */
    @OnClick({R.id.cl_top, R.id.tv_title_right, R.id.iv_btn_back, R.id.iv_btn_again, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_top: //供应商
                // 222 is the request code onActivityResult matches to copy the supplier and
                // waybill back.
                EditSupplierActivity.start(this, whData, 222);
                break;
            case R.id.tv_title_right: //入库记录
                RecordHistoryActivity.start(this);
                break;
            case R.id.iv_btn_back: //返回
                finish();
                break;
            case R.id.iv_btn_again: //重新识别
                // finish removes this screen from the back stack before the camera opens, so the
                // current whData is dropped and backing out of the camera does not land here.
                finish();
                CameraActivity.start(this);
                break;
            case R.id.tv_btn_submit: //提交事件
                submit();
                break;
        }
    }
    
    /**
     * 校验信息全面性
     * @return
     */
    public final boolean validate() {
        // Checks run in a fixed order and stop at the first failure with one toast. Goods are
        // checked in list order, so the toast refers to the first bad item. An expiry below 100
        // counts as unset, quantity must be at least 1, and price must be strictly positive, so a
        // price of 0 fails.
        if (TextUtils.isEmpty(whData.getSupplier())) {
            ToastUtils2.showToast(this, "供应商名不能为空");
            return false;
        }
        
        if (TextUtils.isEmpty(whData.getWaybill())) {
            ToastUtils2.showToast(this, "随货单号不能为空");
            return false;
        }
        
        if (whData.getGoods() == null || whData.getGoods().size() == 0) {
            ToastUtils2.showToast(this, "入库商品不能为空");
            return false;
        }
        
        for (int i = 0; i < whData.getGoods().size(); i++) {
            WhGoods wg = whData.getGoods().get(i);
            
            if (TextUtils.isEmpty(wg.getName())) {
                ToastUtils2.showToast(this, "入库商品名不能为空");
                return false;
            }
            if (TextUtils.isEmpty(wg.getSpecification())) {
                ToastUtils2.showToast(this, "入库商品规格不能为空");
                return false;
            }
            if (TextUtils.isEmpty(wg.getManufacturer())) {
                ToastUtils2.showToast(this, "入库商品厂家不能为空");
                return false;
            }
            if (TextUtils.isEmpty(wg.getLotNumber())) {
                ToastUtils2.showToast(this, "入库商品批号不能为空");
                return false;
            }
            // Expiry is epoch milliseconds (it is turned into a Date elsewhere). Values under 100
            // are treated as not set, matching the highlighted "效期" placeholder in the list.
            if (wg.getExpiryDate() < 100) {
                ToastUtils2.showToast(this, "入库商品效期错误");
                return false;
            }
            if (wg.getQuantity() < 1) {
                ToastUtils2.showToast(this, "入库商品数量错误");
                return false;
            }
            if (wg.getPrice() <= 0) {
                ToastUtils2.showToast(this, "入库商品价格错误");
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * 初始化数据
     */
    public final void initData() {
        // Without the extra the screen closes and refreshUi is skipped, since refreshUi
        // dereferences whData.
        whData = (WhData) getIntent().getSerializableExtra("whData");
        if (whData == null) {
            finish();
            return;
        }
        
        refreshUi();
    }
    
    /**
     * 绑定监听
     */
    public final void bindListeners() {
        vData.getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter holder, @NonNull View itemView, int position) {
                // Taps whose position is past the end of the data are ignored.
                if (position < vData.getAllData().size()) {
                    // Remembers the tapped object itself, so onActivityResult can update it in
                    // place when request 333 returns.
                    whGoods = (WhGoods) vData.getItem(position);
                    EditGoodsActivity.start(DiscernResultActivity.this, whGoods, 333);
                }
            }
        });
    }
    
    /**
     * 初始化视图
     */
    public final void initViews() {
        tvTitleCenter.setText("识别结果");
        tvTitleRight.setText("入库记录");
        
        vData.setHasFooter(false);
        // 数据展示
        vData.setEachInter(new YygSuperListView.FooterItemProvider() {
            @Override
            public int getItemLayoutId(int pos) {
                return R.layout.item_warehouse_goods;
            }
            
            @Override
            public void bindViewHolder(ItemViewHolder holder, int pos) {
                // Every list item is cast to WhGoods; the list only ever receives whData's goods
                // in refreshUi.
                WhGoods goods = (WhGoods) vData.getItem(pos);
                
                //上分数据：
                ViewGroup clCard = (ConstraintLayout) holder.findView(R.id.cl_card);
                // Only the first card gets bg_card_up; every later card uses bg_card_2.
                if (pos == 0) {
                    clCard.setBackgroundResource(R.drawable.bg_card_up);
                } else {
                    clCard.setBackgroundResource(R.drawable.bg_card_2);
                }
                
                ImageView ivImg = (ImageView) holder.findView(R.id.iv_img); //图片
                ImageLoadUtils.loadGoodsImage(ivImg, goods.getPicture());

                holder.setText2(R.id.tv_name, goods.getName());    //商品名称
                
                //批号-有效期
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // Both parts are missing only when expiry is below 0 and the lot number is empty.
                // Otherwise each half shows its value or a highlighted label. Example: an empty
                // lot number with expiry 50 skips this branch, because 50 is not below 0, and
                // yields highlighted 批号, then "/", then highlighted 效期.
                if (goods.getExpiryDate() < 0 && TextUtils.isEmpty(goods.getLotNumber())) {
                    SpannableStringBuilder bi = new SpannableStringBuilder("批号/效期");
                    // The span covers the whole label. Appending the Spanned builder into ssb
                    // carries the color along with the text.
                    bi.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")), 0, bi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(bi);
                } else {
                    if (TextUtils.isEmpty(goods.getLotNumber())) {
                        SpannableStringBuilder bi = new SpannableStringBuilder("批号");
                        bi.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")), 0, bi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.append(bi);
                    } else {
                        ssb.append("批号" + goods.getLotNumber());
                    }
                    
                    ssb.append("/");
                    
                    if (goods.getExpiryDate() < 100) {
                        SpannableStringBuilder bi = new SpannableStringBuilder("效期");
                        bi.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")), 0, bi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.append(bi);
                    } else {
                        // Formats the epoch-millisecond expiry as yyyy-MM-dd with the shared
                        // dateFormat.
                        ssb.append("有效期" + getDateFormat(DiscernResultActivity.this).format(new Date(goods.getExpiryDate())));
                    }
                }
                
                holder.setText2(R.id.tv_time, ssb);
                
                // ------------------------------------
                // 行信息
                //厂家
                TextView tvCompany = (TextView) holder.findView(R.id.tv_company);
                // The else branch must reset the color because a recycled holder may still carry
                // the highlight from an earlier item; the same applies to the specification below.
                if (TextUtils.isEmpty(goods.getManufacturer())) {
                    tvCompany.setText("厂家失效");
                    tvCompany.setTextColor(Color.parseColor("#FF540D"));
                } else {
                    tvCompany.setText(goods.getManufacturer());
                    tvCompany.setTextColor(Color.parseColor("#333333"));
                }
                
                TextView tvModel = (TextView) holder.findView(R.id.tv_model);
                if (TextUtils.isEmpty(goods.getSpecification())) {
                    tvModel.setText("规格失效");
                    tvModel.setTextColor(Color.parseColor("#FF540D"));
                } else {
                    tvModel.setText(goods.getSpecification());  //规格
                    tvModel.setTextColor(Color.parseColor("#333333"));
                }
                holder.setText2(R.id.tv_num, "数量：" + goods.getQuantity());//商品数量
                holder.setText2(R.id.tv_price, "单价：" + PriceFormatter.formatPrice(goods.getPrice())); //商品的单价
                // Subtotal is quantity times unit price in double arithmetic, e.g. 3 × 12.5 =
                // 37.5, before PriceFormatter formats it.
                holder.setText2(R.id.tv_sum, "小计：" + PriceFormatter.formatPrice((goods.getQuantity() * goods.getPrice()))); //单价*数量
                
                
            }
            
            @Override
            public void loadData(int pos) {
            
            }
        });
    }
    
    /**
     * 提交操作
     */
    public void submit() {
        // A failed check has already shown its toast, so no dialog or request follows.
        if (!validate()) {
            return;
        }
        
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        
        // The callback dismisses the dialog on every path: network failure, success, and a
        // non-success code.
        ApiRequests.saveStock(whData).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(DiscernResultActivity.this, "提交失败，请检查网络是否通畅");
            }
            
            @Override
            public void onSuccess(ResponseData<String> result) {
                // Only "000000" counts as saved. Any other code shows the server's message and
                // keeps the user here to correct and resubmit. getCode is dereferenced directly,
                // so the result and its code must be non-null.
                if (result.getCode().equals("000000")) {   //成功的返回（保存成功）
                    loadingDialog.dismiss();
                    SaveSuccessActivity.start(DiscernResultActivity.this);
                    // Finishing after opening the success screen keeps back navigation from
                    // returning to an already submitted record.
                    finish();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils2.showToast(DiscernResultActivity.this, result.getMessage());
                }
            }
        });
    }
    
    /**
     * 刷新视图数据
     */
    public void refreshUi() {
        // Called after loading and after every edit return. It recomputes everything from whData,
        // so repeated calls on the same data give the same screen.
        if (!TextUtils.isEmpty(whData.getSupplier())) { //供应商
            tvName.setText(whData.getSupplier());
        } else {
            tvName.setText("供应商");
        }
        
        if (!TextUtils.isEmpty(whData.getWaybill())) { //随货单号
            tvOrder.setText("随货单：" + whData.getWaybill());
        } else {
            tvOrder.setText("随货单：无");
        }
        
        // Either branch shows today's date, matching the stock-in time written into whData below.
        if (whData.getStockInDate() > 100) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tvTime.setText("入库时间：" + sdf.format(new Date()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tvTime.setText("入库时间：" + sdf.format(new Date()));
        }
        
        
        //计算商品的数量，和总金额
        int count = 0;
        double totalAmount = 0.00;
        // getGoods is iterated directly, so it must not be null here. E.g. items (qty 2, price
        // 10.0) and (qty 1, price 5.5) give count 3 and total 25.5.
        for (WhGoods goods : whData.getGoods()) {
            count += goods.getQuantity();
            totalAmount += (goods.getPrice() * goods.getQuantity());
        }
        //放到whData去，提交到服务器
        whData.setStockInDate(System.currentTimeMillis());
        whData.setGoodsTotal(count);
        whData.setTotalAmount(totalAmount);
        // 商品 数量
        tvNum.setText("商品数：" + whData.getGoodsTotal());
        // 总金额
        tvMoney.setText("总金额 " + PriceFormatter.formatPrice(whData.getTotalAmount()) + "元");
        // 刷新视图内容
        vData.setOutData(0, whData.getGoods(), true, null);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only supplier and waybill are taken from the returned record; the goods list in whData
        // is kept as is.
        if (requestCode == 222) {//选择供应商界面的返回，需要做刷新界面操作
            if (resultCode == RESULT_OK && data != null) {
                WhData res = (WhData) data.getSerializableExtra("whData"); // 添加的了供应商和单号
                if (res != null) {
                    // 刷新界面
                    whData.setWaybill(res.getWaybill());
                    whData.setSupplier(res.getSupplier());
                    refreshUi();
                }
            }
        } else if (requestCode == 333) {//编辑界面返回
            if (resultCode == RESULT_OK && data != null) {
                WhGoods goods = (WhGoods) data.getSerializableExtra("whGoods"); // 编辑后的商品
                // The returned object is a deserialized copy, not the list entry. Its fields are
                // therefore copied one by one onto whGoods, which is the entry itself.
                if (goods != null && whGoods != null) {
                    // 刷新界面
                    whGoods.setName(goods.getName());    //商品名称
                    whGoods.setBarCode(goods.getBarCode());
                    whGoods.setSpecification(goods.getSpecification()); //商品规格
                    whGoods.setManufacturer(goods.getManufacturer());    //生产厂家
                    whGoods.setLicenseNumber(goods.getLicenseNumber());  //批准文号
                    whGoods.setLotNumber(goods.getLotNumber());  //生产的批号
                    whGoods.setExpiryDate(goods.getExpiryDate());          //效期
                    whGoods.setQuantity(goods.getQuantity());       //商品数量
                    whGoods.setPrice(goods.getPrice());
                    refreshUi();
                }
            }
        }
    }
    
    /**
     * getDateFormat is how the list binder reaches the shared expiry formatter.
     */
    public static SimpleDateFormat getDateFormat(DiscernResultActivity activity) {
        return activity.dateFormat;
    }
    
    public static WhGoods getWhGoods(DiscernResultActivity activity) {
        return activity.whGoods;
    }
    
    public static WhGoods setWhGoods(DiscernResultActivity activity, WhGoods whGoods) {
        activity.whGoods = whGoods;
        return whGoods;
    }
}
