/*
 * A fragment that shows search hints under a search box. search(key) stores the key in the
 * HuntHintData shared with the adapter. It then either clears both lists or sends two suggestion
 * requests, type 0 for goods and type 1 for manufacturers. Each successful response is applied
 * only while the key still matches, and then updateList refreshes the adapter, expands every group
 * and shows or hides the root. Picking a hint hides the panel and passes the type and name to the
 * host HuntActivity. The view is built once, kept in rootView and starts hidden.
 */
package hunt.hint.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HuntHintData;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import hunt.hint.adapter.HuntHintAdapter;

import java.util.List;

/**
 * Shows goods and manufacturer hints for the search key.
 */
public class HuntHintFragment extends Fragment implements HuntHintAdapter.OnHintClickListener {
    public View rootView;

    /**
     * The adapter holds this same object, which is changed in place and never replaced, so a
     * refresh is enough for the adapter to see new data.
     */
    public HuntHintData hintData = new HuntHintData();
    public ExpandableListView listView;
    public HuntHintAdapter adapter;

    public static HuntHintFragment newInstance() {

        Bundle args = new Bundle();

        HuntHintFragment fragment = new HuntHintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the cached view without inflating or wiring it again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_hunt_hint, container, false);

            initViews();

            setupListeners();
            hideRoot();
        }
        return rootView;
    }

    public final void initViews() {
        listView = (ExpandableListView) rootView.findViewById(R.id.expanded_hint);
        adapter = new HuntHintAdapter(getContext(), hintData);
        listView.setAdapter(adapter);
    }

    public final void setupListeners() {
        // Returning true consumes header taps, so groups cannot be collapsed.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        adapter.setListener(this);
    }

    public void search(String key) {
        hintData.setHuntKey(key);

        // An empty key clears both lists and refreshes without sending any request.
        if (TextUtils.isEmpty(key)) {
            hintData.setGoods(null);
            hintData.setManufactor(null);
            updateList();
        } else {
            // The two requests are independent and each refreshes the list on success, so the
            // panel may update twice for one key.
            loadGoods(key);
            loadManufacturers(key);
        }
    }

    @Override
    public void onHintSelected(int type, String name) {
        hideRoot();
        FragmentActivity activity = getActivity();
        // Only a HuntActivity host gets the selection; any other host just sees the panel hide.
        if (activity instanceof HuntActivity) {
            ((HuntActivity) activity).searchWithWord(type, name);
        }
    }

    public void updateList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Every group is expanded after each refresh because collapsing is blocked and groups
            // would otherwise stay closed.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }

            if (adapter.getGroupCount() == 0) {
                hideRoot();
            } else {
                rootView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideRoot() {
        rootView.setVisibility(View.GONE);
    }

    public void loadGoods(String keyword) {
        ApiRequests.searchSuggest(0, keyword).execute(new HttpCallback<ResponseData<List<HuntHintData.ItemName>>>() {
            @Override
            public void onSuccess(ResponseData<List<HuntHintData.ItemName>> datas) {
                if (datas.getCode().equals("000000")) {
                    // This drops responses that are out of date. If "ab" is answered after the key
                    // became "abc", its list is ignored, but the list is still refreshed.
                    if (!TextUtils.isEmpty(hintData.getHuntKey()) && TextUtils.equals(keyword, hintData.getHuntKey())) {
                        hintData.setGoods(datas.getContent());
                    }
                    updateList();
                } else {
                    ToastUtils2.showToast(getContext(), datas.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode httpError) {
                // A network failure only shows a toast and leaves the current lists unchanged.
                ToastUtils2.showToast(getContext(), "查询失败,请检查网络是否通畅");
            }
        });
    }

    public void loadManufacturers(String keyword) {
        // Same flow as loadGoods, with request type 1 and the result written to the manufacturer
        // list.
        ApiRequests.searchSuggest(1, keyword).execute(new HttpCallback<ResponseData<List<HuntHintData.ItemName>>>() {
            @Override
            public void onSuccess(ResponseData<List<HuntHintData.ItemName>> datas) {
                if (datas.getCode().equals("000000")) {
                    if (!TextUtils.isEmpty(hintData.getHuntKey()) && TextUtils.equals(keyword, hintData.getHuntKey())) {
                        hintData.setManufactor(datas.getContent());
                    }
                    updateList();
                } else {
                    ToastUtils2.showToast(getContext(), datas.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode httpError) {
                ToastUtils2.showToast(getContext(), "查询失败,请检查网络是否通畅");
            }
        });
    }
}
