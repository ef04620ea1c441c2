/*
 * Shows a pull-to-refresh list of clinic product sections, built from one ad request per page
 * load. onPageLoaded fetches a map of HomeUnit sections keyed by name. It posts the banner section
 * on the EventBus and keeps up to four named sections, in a fixed order, as list rows. Each row is
 * bound through UnitViewHolder, which shows the section title above a three-column goods grid. A
 * failed request or a non-success code completes the page with null data and shows a toast.
 * Load-more is disabled and refresh is enabled.
 */
package app.clinic.area;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.bean.wrapper.AdvItemHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import home.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClinicAreaFragment extends RefreshListFragment {

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ClinicAreaFragment newInstance() {
        Bundle args = new Bundle();
        ClinicAreaFragment fragment = new ClinicAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Both casts hold because createItemViewHolder only builds UnitViewHolder and onPageLoaded
        // only supplies HomeUnit rows.
        UnitViewHolder viewHolder = (UnitViewHolder) holder;
        viewHolder.bindUnit((HomeUnit) getItem(position));
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // Replaces the load-state helper so the empty view's tv_hint reads a no-products hint. The
        // null check lets layouts without that view still bind.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View view, boolean fromNetwork, Object state) {
                super.bindEmptyView(view, fromNetwork, state);
                TextView tvEmpty = view.findViewById(R.id.tv_hint);
                if (null != tvEmpty) {
                    tvEmpty.setText("暂无相关商品~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) {
        // The ad request takes no page argument. The page number is only echoed back to
        // requestData in each branch.
        ApiRequests.getClinicAds().execute(new HttpCallback<ResponseData<LinkedHashMap<String, HomeUnit>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On failure the page is completed with null data before the toast is shown.
                requestData(page, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<LinkedHashMap<String, HomeUnit>> result) {
                // Only the code string "000000" counts as success. Any other code completes the
                // page with null and toasts the server's message.
                if (result.getCode().equals("000000")) {

                    HomeUnit homeUnit;
                    List<HomeUnit> units = new ArrayList<>();
                    homeUnit = result.getContent().get("clinicBanner");
                    if (null != homeUnit) {
                        // The banner never becomes a list row. Its items are posted on the default
                        // EventBus wrapped in an AdvItemHolder.
                        EventBus.getDefault().post(new AdvItemHolder(homeUnit.getItems()));
                    }

                    // Rows are added in the fixed order chosen, new arrivals, hot sale, recommend.
                    // A section is skipped when its key is absent or its items list is empty.
                    homeUnit = result.getContent().get("clinicCarefullyChosen");
                    if (null != homeUnit) {
                        if (homeUnit.getItems().size() > 0) {
                            homeUnit.setName(translateTitle(homeUnit.getName()));
                            units.add(homeUnit);
                        }
                    }

                    homeUnit = result.getContent().get("clinicNewArrivals");
                    if (null != homeUnit) {
                        if (homeUnit.getItems().size() > 0) {
                            homeUnit.setName(translateTitle(homeUnit.getName()));
                            units.add(homeUnit);
                        }
                    }

                    homeUnit = result.getContent().get("clinicHotSale");
                    if (null != homeUnit) {
                        if (homeUnit.getItems().size() > 0) {
                            homeUnit.setName(translateTitle(homeUnit.getName()));
                            units.add(homeUnit);
                        }
                    }

                    homeUnit = result.getContent().get("clinicRecommend");
                    if (null != homeUnit) {
                        if (homeUnit.getItems().size() > 0) {
                            homeUnit.setName(translateTitle(homeUnit.getName()));
                            units.add(homeUnit);
                        }
                    }

                    // units may be empty when no section qualifies. It is still passed as the
                    // page's data.
                    requestData(page, units);
                } else {
                    requestData(page, null);
                    ToastUtils2.show(getContext(), result.getMessage());
                }
            }
        });
    }

    @Override
    public ItemViewHolder createItemViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new UnitViewHolder(getContext(),
                LayoutInflater.from(getContext()).inflate(R.layout.item_area_clinic_unit, parent, false)
        );
    }

    @Override
    public int getItemType(int position) {
        // There is a single view type, so every row uses the same layout and holder.
        return 0;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Drops everything up to and including the first "诊所专区-". For example, "诊所专区-热卖" gives index
     * 0, plus the marker length 5, so substring(5) returns "热卖". A title without the marker is
     * returned unchanged.
     */
    public final String translateTitle(String rawTitle) {
        int start = rawTitle.indexOf("诊所专区-");
        if (-1 == start) {
            return rawTitle;
        } else {
            start += "诊所专区-".length();
            return rawTitle.substring(start);
        }
    }

    public class UnitViewHolder extends ItemViewHolder {

        /**
         * Each row holds a title plus a nested goods grid whose adapter is created once per
         * holder.
         */
        public TextView titleView;
        public RecyclerView goodsList;
        /**
         * The adapter shares this list, so bindUnit refills it in place instead of replacing the
         * reference.
         */
        public List<AdvItem> items = new ArrayList<>();
        public GoodsAdapter goodsAdapter;

        public UnitViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            goodsList = itemView.findViewById(R.id.rv_goods);
            // Sets up a vertical grid of three columns. Auto-measure and disabled nested scrolling
            // let the grid size to its content and leave scrolling to the outer list.
            GridLayoutManager manager = new GridLayoutManager(ClinicAreaFragment.this.getContext(), 3);
            manager.setReverseLayout(false);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            goodsList.setLayoutManager(manager);
            goodsList.setNestedScrollingEnabled(false);
            goodsAdapter = new GoodsAdapter(context, items);
            goodsList.setAdapter(goodsAdapter);
        }

        public void bindUnit(HomeUnit unit) {
            titleView.setText(unit.getName());
            // Clears, refills and then notifies so a recycled holder drops the previous section's
            // goods before showing the new ones.
            items.clear();
            items.addAll(unit.getItems());
            goodsAdapter.notifyDataSetChanged();
        }
    }
}
