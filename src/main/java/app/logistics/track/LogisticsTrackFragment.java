/*
 * Shows a fixed, non-paged list of shipment trajectories and reports taps on it. newInstance packs
 * the list and an index into the arguments, onPostInit unpacks them into beans and index, and
 * onPageLoaded hands beans to the list as page 0. Tapping a row posts an ItemSelectEvent on the
 * default EventBus carrying this fragment's index and the tapped position, so a subscriber can
 * tell which fragment and which row were chosen.
 */
package app.logistics.track;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import app.bean.wrapper.ItemSelectEvent;
import app.list.RefreshListFragment;
import f.h.a.l.adapter.ItemViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogisticsTrackFragment extends RefreshListFragment {
    public ArrayList<LogisticsBean.CompanyTrajectoryVOSBean> beans = new ArrayList<>();
    /**
     * Identifies this fragment in the ItemSelectEvents it posts; it stays 0 when no arguments were
     * set.
     */
    public int index = 0;

    public static LogisticsTrackFragment newInstance(List<LogisticsBean.CompanyTrajectoryVOSBean> trailsList, int index) {

        Bundle args = new Bundle();
        LogisticsTrackFragment fragment = new LogisticsTrackFragment();
        // The list must be Serializable to go into the Bundle; an ArrayList passes this cast, but
        // a List implementation that is not Serializable throws ClassCastException here.
        args.putSerializable("listBeans", (Serializable) trailsList);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_logictics_hunt;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Registers the whole row (cl_item) for child clicks, so onItemChildClick, wired in
        // onPostInit, receives a tap anywhere on the row.
        holder.addChildClickListeners(R.id.cl_item);
        LogisticsBean.CompanyTrajectoryVOSBean bean = (LogisticsBean.CompanyTrajectoryVOSBean) getItem(position);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        tvName.setText(bean.getShortName());
        TextView tvCode = (TextView) holder.findView(R.id.tv_code);
        tvCode.setText("运单号 " + bean.getTrajectoryNo());
        ImageView ivCheck = (ImageView) holder.findView(R.id.iv_check);
        // Both branches set visibility because holders are reused; GONE rather than INVISIBLE
        // means unchecked rows reserve no space for the mark.
        if (bean.isCheck()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        Bundle bundle = getArguments();
        // Without arguments, beans keeps its empty initial list and onPageLoaded shows nothing.
        if (bundle != null) {
            beans = (ArrayList<LogisticsBean.CompanyTrajectoryVOSBean>) bundle.getSerializable("listBeans");
            index = bundle.getInt("index");

        }
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        LogisticsBean.CompanyTrajectoryVOSBean bean = (LogisticsBean.CompanyTrajectoryVOSBean) getItem(position);
        if (view.getId() == R.id.cl_item) {
            EventBus.getDefault().post(new ItemSelectEvent(index, position));
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onPageLoaded(int pageIndex) {
        // Only non-empty data is set, so a null or empty list leaves the list as it was.
        if (beans != null && beans.size() > 0) {
            setPageData(0, beans);
        }
    }

    /**
     * Replaces page 0 directly; the beans field keeps its old contents.
     */
    public void setData(List<LogisticsBean.CompanyTrajectoryVOSBean> beans) {
        setPageData(0, beans);

    }
}
