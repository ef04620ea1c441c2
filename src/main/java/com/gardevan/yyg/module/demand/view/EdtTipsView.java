/*
 * An overlay list of search suggestions positioned above an input field. initAttrs creates the
 * shared item list and adapter and hides the view, and initViews and initData attach and use that
 * adapter, so they rely on initAttrs having run first. A caller opens it with showAt, then calls
 * setKey or setManufactorKey. These fire a suggestion request, and only the newest response is
 * shown, and only while the view is still marked showing. Tapping a suggestion reports the search
 * type and chosen name to the listener and then resets the view. The clear button only resets it.
 */
package com.gardevan.yyg.module.demand.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HuntHintData;
import com.gardevan.yyg.tools.xx_tool.BaseHzViewGroup;
import com.hz.purchase.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.purchase.hunthint.HuntHintAdapter;
import app.util2.DensityUtils;
import shop.quantity.popup.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class EdtTipsView extends BaseHzViewGroup {

    public RecyclerView recyclerView;
    public ImageView clearButton;

    /**
     * The adapter is built on this same list object, so clearing or filling it and then notifying
     * the adapter updates what is drawn.
     */
    public List<HuntHintData.ItemName> items;
    public HuntHintAdapter adapter;
    /**
     * Set by showAt and cleared by reset; a success response arriving while this is false is not
     * put into the list.
     */
    public boolean showing;
    /**
     * 0 for product-name lookups and 1 for manufacturer lookups; it is passed to the listener with
     * the chosen name.
     */
    public int searchType;
    /**
     * Both load methods share this counter, so switching between key and manufacturer lookups also
     * discards older responses of either kind.
     */
    private int requestSeq;

    public EdtTipsView(@NonNull Context context) {
        super(context);
    }

    public EdtTipsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdtTipsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_edt_tips;
    }

    @Override
    public void initData() {
        super.initData();

        // The position indexes items directly, which works because the adapter displays that very
        // list.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            getListener().onResult(searchType, items.get(position).getName());
            reset();
        });
        clearButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                reset();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        clearButton = (ImageView) findViewById(R.id.pop_det_tips_clear);
        recyclerView = (RecyclerView) findViewById(R.id.pop_det_tips_re);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initAttrs(Context context) {
        super.initAttrs(context);

        items = new ArrayList<>();
        adapter = new HuntHintAdapter(items);
        // Starts hidden; it becomes visible only when a request returns a non-empty result.
        setVisibility(GONE);
    }


    /**
     * Each call takes a new sequence number captured by its callback. For example, typing "a" and
     * then "ab" yields numbers 1 and 2. If the reply for 1 arrives after 2 was issued, 1 != 2 and
     * it is dropped.
     */
    public void loadKeyTips(String key) {
        final int seq = ++requestSeq;
        // Shows the loading layout as the adapter's empty view while the request is in flight.
        adapter.setEmptyView(R.layout.xbase_lv_default_load);
        ApiRequests.searchSuggest(0, key).execute(new HttpCallback<ResponseData<List<HuntHintData.ItemName>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                adapter.setEmptyView(R.layout.layout_tips_empty);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<HuntHintData.ItemName>> data) {
                if (seq != requestSeq) {
                    return;
                }
                // Success requires the code "000000" and a view still marked as showing; any other
                // outcome just shows the empty layout.
                if (data.getCode().equals("000000") && showing) {
                    List<HuntHintData.ItemName> content = data.getContent();
                    items.clear();
                    items.addAll(content);
                    adapter.notifyDataSetChanged();
                    // An empty result shows the empty layout but does not change visibility, so a
                    // hidden view stays hidden.
                    if (items.isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_tips_empty);
                    } else {
                        setVisibility(VISIBLE);
                    }
                } else {
                    adapter.setEmptyView(R.layout.layout_tips_empty);
                }
            }
        });
    }

    /**
     * Same flow as loadKeyTips, but it asks searchSuggest with type 1.
     */
    public void loadManufactorTips(String key) {
        final int seq = ++requestSeq;
        adapter.setEmptyView(R.layout.xbase_lv_default_load);
        ApiRequests.searchSuggest(1, key).execute(new HttpCallback<ResponseData<List<HuntHintData.ItemName>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                adapter.setEmptyView(R.layout.layout_tips_empty);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<HuntHintData.ItemName>> data) {
                if (seq != requestSeq) {
                    return;
                }
                if (data.getCode().equals("000000") && showing) {
                    List<HuntHintData.ItemName> content = data.getContent();
                    items.clear();
                    items.addAll(content);
                    adapter.notifyDataSetChanged();
                    if (items.isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_tips_empty);
                    } else {
                        setVisibility(VISIBLE);
                    }
                } else {
                    adapter.setEmptyView(R.layout.layout_tips_empty);
                }
            }
        });
    }

    /**
     * Clearing showing makes any response still in flight skip the list update.
     */
    public void reset() {
        showing = false;
        items.clear();
        adapter.notifyDataSetChanged();
        setVisibility(GONE);
    }

    /**
     * Places the view 30 dp above the field's on-screen top. For example, a field at y = 500 px on
     * a density-2 screen gives 500 - 60 = 440. The view stays hidden until a non-empty result
     * arrives.
     */
    public void showAt(View view) {
        this.showing = true;
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int edtY = locations[1];

        setY(edtY - DensityUtils.dp2px(getContext(), 30.0F));
        setVisibility(GONE);

    }

    /**
     * Starts a product-name lookup and tags later selections as type 0.
     */
    public void setKey(String key) {
        loadKeyTips(key);
        this.searchType = 0;
    }

    /**
     * Starts a manufacturer lookup and tags later selections as type 1.
     */
    public void setManufactorKey(String key) {
        loadManufactorTips(key);
        this.searchType = 1;
    }

}
