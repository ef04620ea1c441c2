/*
 * A centred dialog showing why a waybill item was refused: reason, who refused it, the time, a
 * description and a grid of pictures. initData looks up the views and initView fills them from the
 * item given to the constructor, so initData has to have run first. Tapping a picture opens the
 * image viewer with the item's whole picture list, starting at the tapped index.
 */
package app.waybill.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.WaybillItem;
import com.gardevan.yyg.module.goods.DragImgActivity;
import com.gardevan.yyg.views.NineGridView;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.waybill.inspection.adapter.ImageGridAdapter;

public class UnreceiveDialog extends BaseDialog {

    public Activity activity;
    /**
     * Given at construction and read by initView and the picture click handler.
     */
    public WaybillItem item;

    public MyTextView reasonView;
    public TextView timeView;
    public TextView customerView;
    public TextView descriptionView;
    public NineGridView imagesView;

    public UnreceiveDialog(@NonNull Activity context, WaybillItem item) {
        super(context);
        this.activity = context;
        this.item = item;
    }

    @Override
    public void initView() {
        reasonView.setText(item.getContent());
        customerView.setText(item.getDeniedPerson());
        timeView.setText(item.getCreateTime());
        descriptionView.setText(item.getDescription());
        // The final true selects the small cell layout whenever the item has more than one
        // picture.
        ImageGridAdapter adapter = new ImageGridAdapter(activity, item.getPictures(), new ImageGridAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int index) {
                // The index is the tapped cell's position, which the grid adapter takes from the
                // same picture list.
                DragImgActivity.startWithUrls(activity, item.getPictures(), index);
            }
        }, true);
        imagesView.setNineGridAdapter(adapter);
    }

    @Override
    public void initData() {
        reasonView = (MyTextView) findViewById(R.id.tv_yuanyin_detail);
        customerView = (TextView) findViewById(R.id.tv_customer);
        timeView = (TextView) findViewById(R.id.tv_time);
        descriptionView = (TextView) findViewById(R.id.tv_shuoming_detail);
        imagesView = (NineGridView) findViewById(R.id.multi_image);
    }

    @Override
    public void setWindowParams() {
        // Full width, content height, centred on screen.
        WindowManager.LayoutParams params;
        Window dialogWindow = getWindow();
        params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//设置对话框位置
        dialogWindow.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_unreceive;
    }
}
