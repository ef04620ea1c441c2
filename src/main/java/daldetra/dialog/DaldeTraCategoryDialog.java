/*
 * Bottom-anchored dialog that lists category labels in a three-column grid. An "全部商品" entry with
 * id 0 is put in front of the labels passed in. initData builds the grid, the adapter and the item
 * spacing, then wires the clicks. Confirm sends the adapter's selected id to the listener and
 * dismisses. The background and close views only dismiss. setWindowParams makes the window full
 * width at the bottom and dims what is behind it.
 */
package daldetra.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.fee.DaldeTraLabel;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.ImageTextBinding2;
import app.fee.match.DaldeTraLabelAdapter;
import app.util2.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 验方配价/分类弹框
 */
public class DaldeTraCategoryDialog extends BindingDialog<ImageTextBinding2> {

    /**
     * Passed to adapter.setSelectedId in initData as the initial selection.
     */
    public int selectedIndex;
    public DaldeTraLabelAdapter adapter;
    public List<DaldeTraLabel> labels = new ArrayList<>();
    public OnCategorySelectListener listener;
    public Activity activity;

    public DaldeTraCategoryDialog(@NonNull Activity context, List<DaldeTraLabel> data, int selectedIndex) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
        // The leading entry is always at position 0. With null data it is the only entry.
        labels.add(new DaldeTraLabel(0, "全部商品"));
        if (data != null) {
            labels.addAll(data);
        }
        this.selectedIndex = selectedIndex;
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();

    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The listener is optional. Without one, confirm only dismisses.
            listener.onCategorySelected(adapter.getSelectedId());
        }
        dismiss();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // A three-span GridLayoutManager, held through its LinearLayoutManager supertype so
        // setOrientation can be called.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvBottom.setLayoutManager(linearLayoutManager);

        adapter = new DaldeTraLabelAdapter(labels);
        adapter.setSelectedId(selectedIndex);
        binding.rvBottom.setAdapter(adapter);

        binding.rvBottom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtils.dpToPx(getContext(), 10);
                // Row is the position divided by 3. Only the first row gets the 8dp top offset.
                int row = parent.getChildAdapterPosition(view) / 3;
                if (row == 0) {
                    outRect.top = DensityUtils.dpToPx(getContext(), 8);
                } else {
                    outRect.top = DensityUtils.dpToPx(getContext(), 0);
                }
                int spanCount = 3;
                int itemCount = parent.getAdapter().getItemCount();
                // The last row is found from the remainder. With 7 items the remainder is 1, so
                // only position 6 gets 24dp at the bottom. With 6 items the remainder is 0 and
                // counts as 3, so positions 3 to 5 do.
                if (parent.getChildAdapterPosition(view) >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount)) {
                    outRect.bottom = DensityUtils.dpToPx(getContext(), 24);
                } else {
                    outRect.bottom = DensityUtils.dpToPx(getContext(), 12);
                }
            }
        });

        binding.ivBottomBg.setOnClickListener(this::onBackClick);
        binding.tvBottom.setOnClickListener(this::onCloseClick);
        binding.tvRecommond.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        // Content behind the dialog is dimmed to 65%.
        dialogWindow.setDimAmount(.65f);
        dialogWindow.setAttributes(lp);
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fee_match_category;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(int categoryId);
    }

}
