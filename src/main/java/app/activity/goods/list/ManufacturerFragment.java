/*
 * Shows a two-column, refreshable grid of images from the ad configuration requested with the
 * "factory" key. onPageLoaded flattens the sub-items of every non-null ad position into one
 * AdvItem list and passes it to onDataLoaded, or passes null on failure. A tap on an image hands
 * that AdvItem to GoodsNavigator to open whatever it links to.
 */
package app.activity.goods.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.AdvPosition;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.shop.core.util.GoodsNavigator;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerFragment extends RefreshListFragment {
    /**
     * No values are stored; the fragment gets an empty arguments Bundle.
     */
    public static ManufacturerFragment newInstance() {
        Bundle args = new Bundle();
        ManufacturerFragment fragment = new ManufacturerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_119_manufacturer_for;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        AdvItem item = (AdvItem) getItem(position);
        ImageView images = (ImageView) holder.findView(R.id.iv_img);
        // The same default drawable is passed for both fallback image arguments.
        ImageLoadUtils.loadImageWithPlaceholder(
                images,
                item.getImg(),
                R.drawable.icon_img_default,
                R.drawable.icon_img_default
        );
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

    }

    @Override
    public boolean isRefreshEnabled() {
        return true;

    }

    @Override
    public void onPageLoaded(int pageIndex) {
        // The request carries no page index, so each call fetches the whole configuration;
        // pageIndex is only handed back to onDataLoaded.
        ApiRequests.fetchAdConfig("factory")
                .execute(new HttpCallback<ResponseData<List<AdvPosition>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ManufacturerFragment.this.onDataLoaded(pageIndex, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<AdvPosition>> data) {
                // Success needs both the matching code and non-null content; otherwise null is
                // reported and the server message is shown.
                if (data.getCode().equals("000000") && data.getContent() != null) {
                    List<AdvItem> list = new ArrayList<>();
                    if (data.getContent() != null) {
                        for (AdvPosition item : data.getContent()) {
                            // Null positions are skipped, and the sub-items of the rest are
                            // appended in response order.
                            if (item != null) {
                                list.addAll(item.getSubItems());
                            }
                        }
                    }

                    ManufacturerFragment.this.onDataLoaded(pageIndex, list);
                } else {
                    ManufacturerFragment.this.onDataLoaded(pageIndex, null);
                    ToastUtils2.show(getContext(), data.getMessage());
                }
            }
        });
    }

    @Override
    public int getListColumn() {
        // Lays the images out two per row.
        return 2;
    }

    private void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        //跳转关联页面
        if (position < getAllData().size()) {
            GoodsNavigator.dispatchAdvItem(getContext(), (AdvItem) getItem(position));
        }
    }
}
