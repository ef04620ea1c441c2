/*
 * A bottom-anchored dialog that lets the user pick one waybill inspection status from five fixed
 * labels and report the chosen index when the commit button is pressed. initData looks up the
 * views and wires close and commit. initView builds the label items, with the first pre-checked,
 * and addLabels inflates one view per item into the flow layout. addLabels uses labelLayout, which
 * initData assigns, so initData has to have run before initView. Each label view carries its
 * FeedbackItem as a tag. onClick uses those tags to uncheck the other labels, check the tapped one
 * and record its position in selectedIndex.
 */
package app.waybill.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单验收状态
 */
public class FeedbackDialog2 extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the chosen label's index, counted from 0 in the order the labels were added.
     */
    public interface OnFeedbackSelectedListener {
        void onSelected(int positon);
    }

    public Activity activity;

    /**
     * Starts at 0, matching the first item that initView marks checked; only onClick changes it,
     * and commit reads it.
     */
    public int selectedIndex = 0;
    public OnFeedbackSelectedListener listener;

    public ImageView closeButton;
    public FlowLayout labelLayout;
    public MyTextView commitButton;

    public FeedbackDialog2(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void initView() {
        // Exactly one item starts checked, so the view state and selectedIndex agree before any
        // tap.
        List<FeedbackItem> list = new ArrayList<>();
        list.add(new FeedbackItem("全部状态", true));
        list.add(new FeedbackItem("待验收", false));
        list.add(new FeedbackItem("部分验收", false));
        list.add(new FeedbackItem("验收未完成", false));
        list.add(new FeedbackItem("验收已完成", false));
        addLabels(list);
    }

    @Override
    public void initData() {
        // Besides wiring the buttons, this assigns labelLayout, which addLabels needs.
        closeButton = (ImageView) findViewById(R.id.iv_btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        labelLayout = (FlowLayout) findViewById(R.id.fl_label);
        commitButton = (MyTextView) findViewById(R.id.tv_continue_commit);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // If the user never tapped a label, the default 0 is reported.
                    listener.onSelected(selectedIndex);
                }
                dismiss();
            }
        });
    }

    @Override
    public void setWindowParams() {
        // Full width, content height, pinned to the bottom of the screen.
        WindowManager.LayoutParams params;
        Window dialogWindow = getWindow();
        params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;//设置对话框位置
        dialogWindow.setAttributes(params);
    }

    public void setListener(OnFeedbackSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates each label with attachToRoot false, so it gets labelLayout's layout params and is
     * then added explicitly in list order. Checked items get the green fill and text, the rest the
     * grey pair; applyBackground follows the colour setters here and wherever labels are restyled.
     */
    public final void addLabels(List<FeedbackItem> itemList) {
        for (FeedbackItem item : itemList) {
            View labelView = LayoutInflater.from(activity).inflate(R.layout.item_waybill_status, labelLayout,false);
            MyTextView textView = labelView.findViewById(R.id.tv_item);
            textView.setText(item.getContent());
            if (item.isCheck()) {
                textView.setSolidColor(Color.parseColor("#F1FFE6"));
                textView.setTextColor(Color.parseColor("#25A01F"));
            } else {
                textView.setSolidColor(Color.parseColor("#F7F8FA"));
                textView.setTextColor(Color.parseColor("#1D2129"));
            }
            textView.applyBackground();
            // The tag links the view to its item, so onClick can read and change the check state.
            textView.setTag(item);
            textView.setOnClickListener(this);
            labelLayout.addView(labelView);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on views without a FeedbackItem tag are ignored.
        if (v.getTag() != null && v.getTag() instanceof FeedbackItem) {
            FeedbackItem cur = (FeedbackItem) v.getTag();
            MyTextView textView = (MyTextView) v;
            // 选中当前的
            for (int i = 0; i < labelLayout.getChildCount(); i++) {
                View other = labelLayout.getChildAt(i);
                if (other instanceof MyTextView) {
                    FeedbackItem otherItem = (FeedbackItem) other.getTag();
                    // Only other items that were checked are reset, so tapping the current choice
                    // again changes nothing visible.
                    if (otherItem != null && otherItem != cur && otherItem.isCheck()) {
                        otherItem.setCheck(false);
                        MyTextView myTextView = (MyTextView) other;
                        myTextView.setSolidColor(Color.parseColor("#F7F8FA"));
                        myTextView.setTextColor(Color.parseColor("#1D2129"));
                        myTextView.applyBackground();
                    }
                    if (otherItem == cur) {
                        // The index is the child position in labelLayout, which follows the order
                        // addLabels added the labels.
                        selectedIndex = i;
                    }
                }
            }
            // The tapped item is marked after the loop, so the loop never unchecks it.
            cur.setCheck(true);
            textView.setSolidColor(Color.parseColor("#F1FFE6"));
            textView.setTextColor(Color.parseColor("#25A01F"));
            textView.applyBackground();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_waybill_yanshou_status;
    }
}
