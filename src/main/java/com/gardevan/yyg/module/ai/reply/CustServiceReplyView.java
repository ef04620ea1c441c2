/*
 * Reply card that answers a customer-service query. loadData fetches the home page data, passes it
 * to UserStateManager, and sets status to 1 with a stored customerService entry, or to -1. When
 * the base class sees a non-zero status, showResult either builds the contact card or, on failure,
 * reveals the base layout's second menu and finishes. The card types a hint line, then types the
 * contact details with tappable numbers that open the dialer, then shows the icon and label and
 * marks the reply finished. Long-pressing the QR icon saves a bundled QR image and registers it
 * with the media store.
 */
package com.gardevan.yyg.module.ai.reply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.config.AppConfig;
import app.ui.binding.DisplayBaseBinding;
import app.core.UserStateManager;
import app.util2.SpanUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 客服回答
 */
public class CustServiceReplyView extends BaseReplyView {
    /**
     * Set only when status becomes 1; buildServiceDetails reads its username and mobile.
     */
    public AboutBean.CustomerServiceBean customerService;
    //0: 初始化
    //-1: 请求失败
    //1: 请求完毕，拿到了客服信息
    public int status = 0;
    /**
     * Inflated once and reused on restarts, so a retry does not add a second card.
     */
    public DisplayBaseBinding cardBinding;
    public CustServiceReplyView(Context context) {
        super(context);
    }

    @Override
    public void onReset() {
        // Clears status so hasContent is false again until the new request completes;
        // customerService is kept.
        status = 0;
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public boolean hasContent() {
        // Any non-zero status counts as content, so a failure also ends the wait. A successful
        // reply without customer service also sets status to -1.
        if(status==0){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void loadData() {
        // The callbacks only record the outcome. The base class polls hasContent on animation
        // frames, so the result is acted on no earlier than 3.5 s after the start.
        ApiRequests.getMyHomePage().execute(new HttpCallback<ResponseData<AboutBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                status = -1;
            }

            @Override
            public void onSuccess(ResponseData<AboutBean> result) {
                // Only the response code equal to this literal counts as success; every other code
                // is treated like a failed request.
                if(result.getCode().equals("000000")){
                    AboutBean about = result.getContent();
                    // The about data is applied to the user state even when it carries no customer
                    // service.
                    UserStateManager.getInstance().applyAbout(about);
                    if(about.getCustomerService()!=null) {
                        customerService = about.getCustomerService();
                        status = 1;
                    } else {
                        status = -1;
                    }
                }else{
                    status = -1;
                }
            }
        });
    }

    @Override
    public void showResult() {
        if(status==1){
            if(cardBinding==null) {
                // Attached into binding.menuLayout. The null check above keeps it to one inflation
                // per view.
                cardBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ai_reply_cust, binding.menuLayout, true);
                cardBinding.iconImage.setOnLongClickListener(this::onQrLongClick);
            }
            showQueryHint();
        }else{
            // Failure path: the second layout becomes visible, and its click handler in the base
            // class hides it and restarts the query.
            binding.menuLayoutSecond.setVisibility(VISIBLE);
            markFinished();
        }
    }

    /**
     * 显示详情
     */
    private void showServiceDetails() {
        buildServiceDetails();
    }

    private boolean onQrLongClick(View target){
        saveQrImage();
        return true;
    }

    public void saveQrImage(){
        //在外部文件目录的DCIM下新建一个文件夹
        String picPath = context.getExternalFilesDir(null) + File.separator + "DCIM" + File.separator + AppConfig.getAlbumName() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(picPath);
        //确保这个文件所在的文件夹存在
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        //获得bitmap
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Decodes the bundled QR resource and writes it as a JPEG at quality 100.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cus_qr);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils2.show(context, "保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils2.show(context, "保存失败");
            return;

        } finally {
            // Closes the stream when an exception skipped the close in the try block; closing an
            // already closed FileOutputStream has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        //更新相册
        try {
            // Adds a copy to the media store, then broadcasts a scan of the saved file. Only
            // FileNotFoundException is caught here, and in that case no success toast is shown.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), AppConfig.getAlbumName(), "");
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
            ToastUtils2.show(context, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            String error = "";
            error += e.toString();
        }
    }

    /**
     * Builds five labelled lines. Every number is wrapped in a ClickableSpan that calls dial with
     * that number, and each span covers only the number text.
     */
    public final void buildServiceDetails() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.colorText("全国热线电话：", Color.parseColor("#0F131A")));
        SpannableStringBuilder mobileHeader = SpanUtils.colorText(context.getString(R.string.service_tel)+"\n", Color.parseColor("#0F6FFF"));
        // The updateDrawState override replaces the default link styling with a fixed color and no
        // underline.
        mobileHeader.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dial(context.getString(R.string.service_tel));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0F6FFF"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 0, mobileHeader.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(mobileHeader);

        ssb.append(SpanUtils.colorText("示例品牌加盟热线：", Color.parseColor("#0F131A")));
        SpannableStringBuilder addHeader = SpanUtils.colorText("400-555-0100\n", Color.parseColor("#0F6FFF"));
        addHeader.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dial("400-555-0100");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0F6FFF"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 0, addHeader.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(addHeader);

        ssb.append(SpanUtils.colorText("投诉电话：", Color.parseColor("#0F131A")));
        SpannableStringBuilder complaintHeader = SpanUtils.colorText("028-55550100\n", Color.parseColor("#0F6FFF"));
        complaintHeader.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dial("028-55550100");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0F6FFF"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 0, complaintHeader.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(complaintHeader);

        ssb.append(SpanUtils.colorText("您的专属客服：", Color.parseColor("#0F131A")));
        ssb.append(SpanUtils.colorText(customerService.username+"\n", Color.parseColor("#0F131A")));

        ssb.append(SpanUtils.colorText("客服联系电话：", Color.parseColor("#0F131A")));
        // Concatenating with an empty string turns a null mobile into the text "null". There is no
        // trailing newline because this is the last line.
        SpannableStringBuilder customerHeader = SpanUtils.colorText(""+ customerService.mobile, Color.parseColor("#0F6FFF"));
        customerHeader.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dial(customerService.mobile);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0F6FFF"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 0, customerHeader.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(customerHeader);

        cardBinding.priceLayout.setVisibility(VISIBLE);
        // The spans appear as the prefix grows. onDetailsShown runs after the last character is
        // shown.
        cardBinding.displayTop.typeSpannable(ssb, this::onDetailsShown);
        //设置超链接可点击
        cardBinding.displayTop.setMovementMethod(LinkMovementMethod.getInstance());
        // 去掉点击后的背景色
        cardBinding.displayTop.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 拨打电话
     *
     * @param phone 电话
     */
    public final void dial(String phone) {
        try {
            // 用intent启动拨打电话
            Uri data = Uri.parse("tel:" + phone);
            // ACTION_DIAL opens the dialer with the number filled in rather than placing a call.
            // Failures, such as no app to handle it, are printed and ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Last step of the card: shows the icon and label and moves the base state to 5.
     */
    public final void showBasicResult(){
        cardBinding.iconImage.setVisibility(VISIBLE);
        cardBinding.labelText.setVisibility(VISIBLE);
        markFinished();
    }

    /**
     * Chain: the hint finishes typing, then showServiceDetails builds and types the details, then
     * onDetailsShown calls showBasicResult, which marks the reply finished.
     */
    public final void showQueryHint(){
        String hint;
        String orgName = AppConfig.getBrandName();
        hint = "已为您查询到"+orgName+"客服联系方式";
        cardBinding.displayBottom.typeString(hint, this::showServiceDetails);
    }
    private void onDetailsShown() {
        showBasicResult();
    }
}
