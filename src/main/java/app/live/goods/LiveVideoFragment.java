/*
 * Browses short videos through a category strip, a search box and a paged list of non-top videos.
 * When the "all" category (id 0) is selected and the search is blank, page 0 also shows a header
 * with an ad banner and a two-column grid of top videos. initView wires the listeners and the list
 * helper, then loads categories and ad goods; each page request calls loadVideos with the selected
 * category and the trimmed query. videoList and headerGoods are fragment state that the header
 * holder reads on each bind. Video taps place top videos ahead of the list data in a VideoSkip and
 * open ShortVideoActivity.
 */
package app.live.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.bean.video.VideoCate;
import com.gardevan.yyg.bean.video.VideoSkip;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.home.banner.BannerImageAdapter2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.live.preview.VideoCateAdapter;
import app.live.preview.VideoTopAdapter;
import app.ui.binding.SearchListBinding;
import app.util2.ClipboardUtils;
import app.util2.DensityUtils;
import app.util2.InputMethodUtils;
import app.util2.SpanUtils;
import app.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoFragment extends BaseMvvmFragment<SearchListBinding, BaseViewModel> {

    /**
     * Holds the selected category id, which requestPage and loadVideos read; id 0 is the synthetic
     * "all" entry added in loadCategories.
     */
    public VideoCateAdapter videoCateAdapter;
    /**
     * Built once in initView. requestPage attaches or detaches it at page 0, and the text watcher
     * detaches it when the search text is cleared.
     */
    public RefreshListView.ExtraItemAdapter headerProvider;
    /**
     * Top videos filled by loadRecommend. The header grid shows them, and both click handlers
     * place them ahead of the list data when opening the player.
     */
    public List<VideoBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_video;
    }

    @Override
    public void initView() {
        // Inflates the header layout into a VideoHeaderHolder. Every bind calls refreshHeader, so
        // any adapter refresh redraws the banner and grid from the current headerGoods and
        // videoList.
        headerProvider = new RefreshListView.ExtraItemAdapter() {
            @Override
            public ItemViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
                return new VideoHeaderHolder(view);
            }

            @Override
            public void bindViewHolder(ItemViewHolder holder) {
                ((VideoHeaderHolder)holder).refreshHeader();
            }

            @Override
            public int getLayoutRes() {
                return R.layout.fragment_live_video_header;
            }
        };
        // Handles only the IME search action and consumes it by returning true. It hides the
        // keyboard, then calls retryAfterNoNet when the query is blank and requestFirstPage when
        // it is not.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hideSoftInput(getContext());
                    if(TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                        binding.resultList.retryAfterNoNet();
                    } else {
                        binding.resultList.requestFirstPage();
                    }
                    return true;
                }
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Clearing the text drops the header right away. Only a later page-0 request with
                // category 0 and a blank query puts it back.
                if(edit.length() <= 0) {
                    binding.resultList.setHeader(null);
                    binding.resultList.retryAfterNoNet();
                }
            }
        });

        videoCateAdapter = new VideoCateAdapter();
        // A category tap updates the selection and reloads through onCateClick.
        videoCateAdapter.setOnItemClickListener(this::onCateClick);
        binding.recyclerView.setAdapter(videoCateAdapter);

        binding.resultList.setLoad(new LoadStateHelper());
        binding.resultList.setEnableRefresh(true);
        binding.resultList.setEnableLoadMore(true);
        binding.resultList.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int type) {
                return R.layout.item_video_list;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int type, int position) {
                VideoBean item = (VideoBean) binding.resultList.getItem(position);
                ConstraintLayout itemLayout = (ConstraintLayout) holder.findView(R.id.clItem);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
                // Only position 0 gets the 9dp top margin; every other position sets 0 explicitly,
                // because a reused holder may still carry the margin.
                if(position == 0) {
                    layoutParams.topMargin = DensityUtils.dpToPx(getContext(), 9f);
                } else {
                    layoutParams.topMargin = 0;
                }
                itemLayout.setLayoutParams(layoutParams);
                ImageLoadUtils.loadImageWithPlaceholder(
                        (ImageView) holder.findView(R.id.ivImg), item.coverUrl,
                        R.drawable.icon_default_adv, R.drawable.icon_default_adv);
                // The goods badge shows only for videos with hasGoods.
                holder.findView(R.id.ivHasGoods).setVisibility(item.hasGoods ? View.VISIBLE : View.GONE);
                holder.setText2(R.id.tvNumPlay, ClipboardUtils.formatCount(item.playNumber));

                holder.setText2(R.id.tvNumDm, ClipboardUtils.formatCount(item.bulletCount));
                holder.setText2(R.id.tvTime, TimeUtils.formatMinutes(item.duration));
                SpannableStringBuilder span = new SpannableStringBuilder();
                // Lucky-bag videos get an image span followed by a space in front of the title.
                if(item.luckyBag) {
                    span.append(SpanUtils.createImageSpan(MyApp.getInstance(), R.mipmap.icon_video_luck_bag, 38.5f, 14.5f, 1));
                    span.append(" ");
                }
                span.append(item.title + "");
                holder.setText2(R.id.tvName, span);
                holder.setText2(R.id.tvDesc, item.desc);
            }

            @Override
            public void requestPage(int page) {
                // The header decision is made only on page 0: the header and top videos appear
                // only for category 0 with a blank query, otherwise the header is removed. Every
                // page, including page 0, still goes to loadVideos.
                if(page == 0) {
                    if(videoCateAdapter.getSelectedId() == 0 && TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                        binding.resultList.setHeader(headerProvider);
                        loadRecommend();
                    } else {
                        binding.resultList.setHeader(null);
                    }
                }
                loadVideos(page);
            }
        });
        binding.resultList.showErrorAndReload();
        binding.resultList.setOnItemClickListener((v, index) -> onVideoClick(v, index));
        loadCategories();
        loadGoods();
    }

    /**
     * First entry of the "shortVideo" ad config, or null when that list is empty; refreshHeader
     * reads its items for the banner.
     */
    public GoodsItem headerGoods;
    /**
     * On "000000" it updates headerGoods and refreshes the whole adapter so the header rebinds.
     * Any other code only shows the message toast and leaves headerGoods as it was; failures are
     * ignored.
     */
    public void loadGoods() {
        ApiRequests.fetchAdConfig("shortVideo")
                .execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> response) {
                        if (response.getCode().equals("000000")) {
                            if(response.getContent() != null && response.getContent().size() > 0) {
                                headerGoods = response.getContent().get(0);
                            } else {
                                headerGoods = null;
                            }
                            binding.resultList.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils2.show(response.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode e) {

                    }
                });
    }

    public void loadCategories() {
        ApiRequests.getShortVideoClassList()
                .execute(new HttpCallback<ResponseData<List<VideoCate>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<VideoCate>> response) {
                        if (response.getCode().equals("000000")) {
                            List<VideoCate> cates = new ArrayList<>();
                            // The synthetic id-0 entry always comes first and the server's
                            // categories follow; for example, 2 server categories give 3 entries
                            // with "全部" at index 0.
                            cates.add(new VideoCate(0, "全部"));
                            if(response.getContent() != null) {
                                cates.addAll(response.getContent());
                            }
                            videoCateAdapter.setNewInstance(cates);
                        } else {
                            ToastUtils2.show(response.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode e) {
                    }
                });
    }

    /**
     * Refills videoList in place (clear, then add) instead of assigning a new list, so the list
     * object that refreshHeader hands to the grid adapter stays the same one.
     */
    public void loadRecommend() {
        ApiRequests.getTopShortVideos()
                .execute(new HttpCallback<ResponseData<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<VideoBean>> data) {
                        if (data.getCode().equals("000000")) {
                            videoList.clear();
                            if(data.getContent() != null) {
                                videoList.addAll(data.getContent());
                            }
                            binding.resultList.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils2.show(data.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode e) {
                    }
                });
    }

    /**
     * Sends the page, the selected category id and the trimmed search text. The extra flag passed
     * to setRequestData is true when fewer than 40 items come back; for example, 25 items give
     * true and 40 give false.
     */
    public void loadVideos(int page) {
        ApiRequests.getNonTopShortVideos(page, videoCateAdapter.getSelectedId(),
                binding.searchInput.getText().toString().trim())
                .execute(new HttpCallback<ResponseData<PageList<VideoBean>>>() {
                    @Override
                    public void onSuccess(ResponseData<PageList<VideoBean>> response) {
                        if (response.getCode().equals("000000")) {
                            binding.resultList.setRequestData(page, response.getContent().getList(),
                                    response.getContent().getList().size() < 40);
                        } else {
                            ToastUtils2.show(response.getMessage());
                            // A code other than "000000" shows the message and reports null for
                            // the page, the same value used on a transport failure.
                            binding.resultList.setRequestData(page, null);
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode e) {
                        binding.resultList.setRequestData(page, null);
                    }
                });
    }

    private void onCateClick(BaseQuickAdapter adapter, View view, int index) {
        // Stores the tapped category's id, then reloads the list so both the header decision and
        // the query use the new id.
        videoCateAdapter.setSelectedId(videoCateAdapter.getItem(index).id);
        binding.resultList.retryAfterError();
    }

    /**
     * Builds the player list as videoList followed by all list data and shifts the tapped index by
     * the number of top videos. For example, with 4 top videos, tapping index 2 gives position 6.
     */
    private void onVideoClick(View v, int index) {
        VideoSkip videoSkip = new VideoSkip();
        videoSkip.videoBeans = new ArrayList<>();
        videoSkip.videoBeans.addAll(videoList);
        videoSkip.videoBeans.addAll(binding.resultList.getAllData());
        videoSkip.position = index + videoList.size();
        ShortVideoActivity.startWithSkip(context, videoSkip);
    }

    /**
     * No arguments are stored; the fragment gets its state from its own requests.
     */
    public static LiveVideoFragment newInstance() {
        Bundle args = new Bundle();
        LiveVideoFragment fragment = new LiveVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-static inner class, so it reads the fragment's headerGoods, videoList and binding
     * directly. One instance is created per inflated header.
     */
    public class VideoHeaderHolder extends ItemViewHolder {
        public Banner banner;
        public VideoTopAdapter goodsAdapter;

        public VideoHeaderHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            banner.setIndicator(new CircleIndicator(context));
            //自动轮播
            banner.isAutoLoop(true);
            //轮播图片间隔时间,单位毫秒
            banner.setLoopTime(3000);
            //指示器
            banner.setIndicator(new CircleIndicator(context));
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            // Auto-loops every 3000 ms with a centred indicator 3dp above the bottom edge; the
            // banner click listener does nothing.
            banner.setIndicatorMargins(new IndicatorConfig.Margins(
                    0, 0, 0, DensityUtil.dpToPx(itemView.getContext(), 3f)
            ));
            banner.setAdapter(new BannerImageAdapter2(0));
            banner.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
            banner.setOnBannerListener((o, i) -> {
            });

            RecyclerView recyclerView = (RecyclerView) findView(R.id.rvTop);
            // Spaces the two-column grid. The first row (positions 0 and 1) gets 12dp on top. Even
            // positions get 13dp left and 4.5dp right, odd positions the mirror, which gives 13dp
            // outer edges and a 9dp gap. Every row except the last gets 9dp at the bottom: with 5
            // items the last row is 4/2 = 2, so only position 4 gets 0.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos < 2) {
                        outRect.top = DensityUtils.dpToPx(context, 12f);
                    } else {
                        outRect.top = DensityUtils.dpToPx(context, 0f);
                    }
                    if (pos % 2 == 0) {
                        outRect.left = DensityUtils.dpToPx(context, 13f);
                        outRect.right = DensityUtils.dpToPx(context, 4.5f);
                    } else {
                        outRect.left = DensityUtils.dpToPx(context, 4.5f);
                        outRect.right = DensityUtils.dpToPx(context, 13f);
                    }
                    if (pos / 2 == (goodsAdapter.getItemCount() - 1) / 2) {
                        outRect.bottom = DensityUtils.dpToPx(context, 0f);
                    } else {
                        outRect.bottom = DensityUtils.dpToPx(context, 9f);
                    }
                }
            });
            // The span count of 2 matches the pos % 2 and pos / 2 arithmetic in the decoration.
            GridLayoutManager layoutParent = new GridLayoutManager(itemView.getContext(), 2);
            layoutParent.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutParent);
            goodsAdapter = new VideoTopAdapter();
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    VideoSkip videoSkip = new VideoSkip();
                    videoSkip.videoBeans = new ArrayList<>();
                    videoSkip.videoBeans.addAll(videoList);
                    videoSkip.videoBeans.addAll(binding.resultList.getAllData());
                    // The grid position is used unshifted, because the top videos sit at the start
                    // of the combined list.
                    videoSkip.position = position;
                    ShortVideoActivity.startWithSkip(context, videoSkip);
                }
            });
            recyclerView.setAdapter(goodsAdapter);
        }

        public void refreshHeader() {
            // Hides the banner when headerGoods is null or has no items; otherwise it sets the
            // items and shows the banner. The grid always gets videoList, whatever happens to the
            // banner.
            if(headerGoods == null || headerGoods.getItems() == null || headerGoods.getItems().size() <= 0) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setDatas(headerGoods.getItems());
                banner.setVisibility(View.VISIBLE);
            }
            goodsAdapter.setNewInstance(videoList);
            goodsAdapter.notifyDataSetChanged();
        }
    }

}
