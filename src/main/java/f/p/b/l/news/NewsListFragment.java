/*
 * Shows a pageable, refreshable news list for one topic. newInstance stores the topic id in the
 * arguments, onCreate reads it back, and loadData sends it with each page number. initView sets up
 * the shared list widget, sends its load-more callback to loadData, requests the first page and
 * opens a web page when an item is tapped. Every response, failures included, goes back through
 * setRequestData with the page it was made for.
 */
package f.p.b.l.news;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.NewItem;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.config.ApiConfig;
import app.ui.binding.SimpleListBinding;
import app.util2.DensityUtils;

import java.util.ArrayList;

public class NewsListFragment extends BaseMvvmFragment<SimpleListBinding, BaseViewModel> {

    /**
     * Stays 0 when the fragment is created without the arguments that newInstance sets.
     */
    public int topicId;

    private void onItemClick(@NonNull RecyclerView.Adapter adapter, View view, int position) {
        NewItem goodsItem = (NewItem) binding.listView.getItem(position);
        // The URL is the configured base URL, the news path and the item's id as a query
        // parameter. It opens with an empty title.
        CommonWebActivity.start(context, "",  ApiConfig.baseUrl + "/inforMedicine?id=" + goodsItem.id);
    }

    public static NewsListFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * 加载资讯列表
     * @param page 页码
     */
    public final void loadData(final int page) {
        ApiRequests.createNewsItemsRequest(page, topicId).enqueue(new HttpCallback<ResponseData<PageList<NewItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // Passing null on failure still reports this page back to the list widget.
                binding.listView.setRequestData(page, null);
                ToastUtils2.show(context, "加载失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageList<NewItem>> model) {
                // A success code with a null or empty list is handled like an error. An empty list
                // is handed over and the server message is shown, so running past the last page
                // also shows that message.
                if (model.getCode().equals("000000") && model.getContent().getList() != null&& model.getContent().getList().size()>0) {
                    binding.listView.setRequestData(page, model.getContent().getList());
                } else {
                    binding.listView.setRequestData(page, new ArrayList());
                    ToastUtils2.show(context, model.getMessage());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            topicId = bundle.getInt("topicId");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView() {
        // One column, with refresh and load-more both enabled, and the same grey behind the
        // loading state and the data.
        binding.listView.setLoad(new LoadStateHelper());
        binding.listView.setLoadBgColor(Color.parseColor("#F5F6F7"));
        binding.listView.setDataBgColor(Color.parseColor("#F5F6F7"));
        binding.listView.setListColumn(1);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setEnableRefresh(true);
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_news;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int position, int dataPosition) {
                NewItem info = (NewItem) binding.listView.getItem(dataPosition);
                holder.setText2(R.id.tvTitle, info.title);
                holder.setText2(R.id.tvTime, info.createTime);
                holder.addChildClickListeners(R.id.llItem);
            }

            @Override
            public void onLoadMore(int page) {
                // Each page the list widget asks for through this callback is loaded by loadData
                // with the current topicId.
                loadData(page);
            }

        });
        binding.listView.requestFirstPage();
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first adapter position gets a 10dp gap above it and every other row gets
                // 1dp, which leaves a thin divider between items.
                int itemPosition = parent.getChildAdapterPosition(view);
                if(itemPosition == 0){
                    outRect.top = DensityUtils.dpToPx(getContext(), 10);
                }else{
                    outRect.top = DensityUtils.dpToPx(getContext(), 1);
                }
            }
        });
        // Item clicks are routed through the adapter to onItemClick, which looks the item up by
        // position.
        binding.listView.getAdapter().setItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

}
