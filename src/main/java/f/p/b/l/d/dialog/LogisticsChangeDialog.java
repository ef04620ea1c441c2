/*
 * Lets the user pick one logistics trajectory entry from a list shown in a dialog. The constructor
 * stores the list and the preselected index, and initData hands both to a LogisticsCompanyAdapter
 * inside the RecyclerView. Every row except the first gets a 6dp gap above it. Tapping a row
 * dismisses the dialog and then passes the tapped adapter position to the listener registered
 * through setListener, if there is one. The close icon only dismisses.
 */
package f.p.b.l.d.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base.dialog.BaseDialog;
import f.p.b.l.d.aiadapters.LogisticsCompanyAdapter;
import app.util2.DensityUtil;

import java.util.List;

/**
 * 物流选择
 */
public class LogisticsChangeDialog extends BaseDialog
{
    public Activity activity;

    public LogisticsChangeDialog(Activity activity, List<LogisticsBean.CompanyTrajectoryVOSBean> trajectories, int selectedIndex)
    {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.trajectories = trajectories;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void initView()
    {
    }

    private void onCloseClick(View v)
    {
        dismiss();
    }


    private void onItemSelected(BaseQuickAdapter requests, View v, int position)
    {
        // The dialog is dismissed before the listener is notified. If setListener was never
        // called, the tap just closes the dialog.
        dismiss();
        if(listener != null)
        {
            listener.onItemClick(position);
        }
    }

    @Override
    public void initData()
    {
        findViewById(R.id.ivBtnClose).setOnClickListener(this::onCloseClick);

        RecyclerView rvOrder = (RecyclerView)findViewById(R.id.rvOrder);
        rvOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets no top gap, so the list starts flush with its top edge. Every
                // later row is separated by 6dp converted to pixels.
                if(parent.getChildAdapterPosition(view) == 0)
                {
                    outRect.top = DensityUtil.dpToPx(getContext(), 0.0f);
                }
                else
                {
                    outRect.top = DensityUtil.dpToPx(getContext(), 6.0f);
                }
            }
        });

        LogisticsCompanyAdapter factoryAdapter = new LogisticsCompanyAdapter();
        // The preselected index and the list go to the adapter in one call, before the adapter is
        // attached below.
        factoryAdapter.setSelectedAndData(selectedIndex, trajectories);
        factoryAdapter.setOnItemClickListener(this::onItemSelected);
        rvOrder.setAdapter(factoryAdapter);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_ai_logistics_change;
    }


    @Override
    public void setWindowParams()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Unlike the other dialogs here, this one does not call setDimAmount, so the dim level
        // comes from the dialog_common_down style.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    /**
     * Assigned in the constructor and read by initData when the list is built.
     */
    public List<LogisticsBean.CompanyTrajectoryVOSBean> trajectories;
    public int selectedIndex;

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setListener is called; onItemSelected checks for null before calling it.
     */
    public PositionListener listener;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface PositionListener{
        void onItemClick(int itemClick);
    }
}
