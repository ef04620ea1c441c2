/*
 * Shows a paged list of activity entries under a banner and an optional background image. initView
 * configures the list, and the list view calls requestPage, which routes to loadPage. loadPage
 * asks the server and hands each page back through setRequestData. initListeners loads the banner
 * and background from an ads request. Tapping an entry whose status is 1 or 0 runs enterMatch.
 * enterMatch guards against overlapping requests with pendingMatchId, checks the entry's status on
 * the server, and then opens DaldeTraActivity or shows an ended-activity dialog with the server's
 * message.
 */
package com.gardevan.yyg.module.feem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.fee.DaldeTraItem;
import com.hz.purchase.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.util2.DensityUtil;
import app.home.banner.BannerImageAdapter2;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.ScrollLoadState;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.ui.binding.HomeBinding5;
import app.util2.DensityUtils;
import app.util2.ToastHelper;

import java.util.Arrays;
import java.util.HashMap;

public class DaldeTraListActivity extends BaseV2Activity<HomeBinding5, BaseViewModel> {

    /**
     * Holds -1 when idle and the tapped entry's id while its status request runs. enterMatch
     * returns early while the value is above 0, so repeated taps start no second request. Both
     * callbacks reset the value to -1.
     */
    public int pendingMatchId = -1;

    public static void start(Context context) {
        Intent starter = new Intent(context, DaldeTraListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fee_match_list;
    }

    @Override
    public void initData() {
        // The view bound as ivQr acts as the back control here.
        binding.ivQr.setOnClickListener(v -> onBackClicked(v));

        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        binding.banner.setIndicatorNormalColor(Color.parseColor("#7fffffff"));
        binding.banner.setIndicatorGravity(1);
        // Leaves a 3 dp gap below the indicator dots.
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dp2px(this, 3.0F)));
        binding.banner.setAdapter(new BannerImageAdapter2(this, DensityUtil.dp2px(this, 6.0F)));
    }

    @Override
    public void initView() {
        // The status bar is transparent and content is drawn beneath it, which is why the search
        // layout is pushed down next.
        ImmersionBar.with(this)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(true)
                .init();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        // The top margin equals the status bar height, so the search layout starts just below the
        // bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.searchLayout.setLayoutParams(layoutParams);

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setLoad(new ScrollLoadState());
        // Both list backgrounds are fully transparent, so whatever lies behind the list shows
        // through.
        binding.listView.setLoadBgColor(Color.parseColor("#00000000"));
        binding.listView.setDataBgColor(Color.parseColor("#00000000"));
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int type) {
                return R.layout.item_fee_match;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int layoutId, int position) {
                DaldeTraItem item = (DaldeTraItem) binding.listView.getItem(position);
                ImageLoadUtils.loadImage((ImageView) holder.findView(R.id.ivImg), item.coverUrl);
                holder.setText2(R.id.tvActiveName, item.name);
                holder.setText2(R.id.tvTime1, "开始：" + item.startTime);
                holder.setText2(R.id.tvTime2, "结束：" + item.endTime);

                MyLinearLayout layout = (MyLinearLayout) holder.findView(R.id.llStatus);
                TextView statusText = (TextView) holder.findView(R.id.tvStatus);
                // Status 1 shows a red "进行中" badge and status 0 shows a grey "即将开始" badge. Any
                // other value makes the badge invisible while keeping its space in the row.
                if (item.status == 1) {
                    layout.setVisibility(View.VISIBLE);
                    layout.setSolidColor(Color.parseColor("#FF3853"));
                    layout.applyBackground();
                    statusText.setText("进行中");
                    statusText.setTextColor(Color.parseColor("#ffffff"));
                    ((ImageView) holder.findView(R.id.ivStatus)).setImageResource(R.mipmap.icon_fee_match_list_right_1);
                }else if (item.status==0){
                    layout.setVisibility(View.VISIBLE);
                    layout.setSolidColor(Color.parseColor("#F2F3F5"));
                    layout.applyBackground();
                    statusText.setText("即将开始");
                    statusText.setTextColor(Color.parseColor("#60646B"));
                    ((ImageView) holder.findView(R.id.ivStatus)).setImageResource(R.mipmap.icon_fee_match_list_right_2);
                }else {
                    layout.setVisibility(View.INVISIBLE);
                }
                holder.addChildClickListeners(R.id.llStatus);
            }

            @Override
            public void requestPage(int page) {
                // The page index comes from the list view; loadPage converts it for the server.
                loadPage(page);
            }
        });
        // This runs after setDataHelper because fetching the first page goes through the helper's
        // requestPage.
        binding.listView.requestFirstPage();
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 10 dp on top and every row gets 10 dp below, giving a 10 dp
                // gap above the first entry and between all entries.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(DaldeTraListActivity.this, 10.0F);
                } else {
                    outRect.top = DensityUtils.dp2px(DaldeTraListActivity.this, 0.0F);
                }
                outRect.bottom = DensityUtils.dp2px(DaldeTraListActivity.this, 10.0F);
            }
        });
        binding.listView.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initListeners() {
        loadBanners();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onItemClicked(RecyclerView.Adapter adapter, View view, int position) {
        DaldeTraItem item = (DaldeTraItem) binding.listView.getItem(position);
        int status = item.status;
        // Entries with any other status ignore taps.
        if (status==1||status==0){
            enterMatch(item.id);
        }
    }

    public final void updateBackground(HomeUnit hunit) {
        if (hunit != null) {
            if (!TextUtils.isEmpty(hunit.getBackgroundImg())) {
                ImageLoadUtils.loadImage(binding.ivTop, hunit.getBackgroundImg());
                binding.ivTop.setVisibility(View.VISIBLE);
            } else {
                binding.ivTop.setVisibility(View.GONE);
            }
        } else {
            binding.ivTop.setVisibility(View.GONE);
        }
    }

    public final void updateBanner(HomeUnit hunit) {
        if (hunit != null) {
            // The banner is capped at five entries; for example, eight items become subList(0, 5),
            // the first five.
            if (hunit.getItems().size() > 5) {
                binding.banner.setDatas(hunit.getItems().subList(0, 5));
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else if (hunit.getItems().size() > 0) {
                binding.banner.setDatas(hunit.getItems());
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(hunit.getBackgroundImg())) {
                AdvItem item = new AdvItem();
                item.setPicture(hunit.getBackgroundImg());
                binding.banner.setDatas(Arrays.asList(item));
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                // With neither items nor an image, the whole banner area is hidden.
                binding.rootLayout.setVisibility(View.GONE);
            }
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    public final void enterMatch(int id) {
        if(pendingMatchId>0){
            return;
        }
        // The id is stored before the request so the success callback can read it back when
        // launching the next screen.
        pendingMatchId=id;
        ApiRequests.getFreelyCombineStatus(id).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                pendingMatchId = -1;
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Entry is allowed only for code "000000" with content "1". Any other reply shows
                // the server message in the end-reminder dialog.
                if (data.getCode().equals("000000")&&"1".equals(data.getContent())){
                    DaldeTraActivity.start(DaldeTraListActivity.this,pendingMatchId);
                }else {
                    showEndReminderDialog(data.getMessage());
                }
                // Reset happens after the launch, so the launch above still sees the stored id.
                pendingMatchId = -1;
            }
        });
    }

    public final void loadBanners() {
        ApiRequests.fetchAdsByPage("freelyCombine").execute(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On failure only the banner is hidden; the background view is left as it was.
                ToastHelper.showShortMessage("banner加载失败，请稍后再试");
                updateBanner(null);
            }

            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> data) {
                if (data.getCode().equals("000000")) {
                    // The response map is read under the keys "backgroundImage" and "banner"; a
                    // missing key yields null, which hides that part.
                    updateBackground(data.getContent().get("backgroundImage"));
                    updateBanner(data.getContent().get("banner"));
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                    updateBanner(null);
                    updateBackground(null);
                }
            }
        });
    }

    public final void loadPage(int page) {
        // The server is sent page + 1, so list page 0 requests server page 1.
        ApiRequests.getFreelyCombineList(page + 1).execute(new HttpCallback<ResponseData<PageList<DaldeTraItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // Failure reports null for this page, the same as a non-success response.
                binding.listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<DaldeTraItem>> data) {
                if (data.getCode().equals("000000") && data.getContent() != null) {
                    binding.listView.setRequestData(page, data.getContent().getList());
                } else {
                    binding.listView.setRequestData(page, null);
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }


    /**
     * Both dialog buttons only dismiss it; the dialog leaves the current screen and list
     * unchanged.
     */
    public final void showEndReminderDialog(String message) {
        DialogHelper.showConfirmWithTitle(this, "活动结束提醒", message, "", "知道了", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }
}
