/*
 * Lists the goods attached to a lucky bag and lets the user act on one. With mode 1 the goods in
 * bag.addPurchaseGoodsIds are loaded through the room goods API and shown with the live item
 * layout. With mode 2 they are loaded through the short-video goods API and shown with the video
 * layout. Tapping an item's add button opens a LiveAddCartDialog, or for a mode-2 item with a
 * nonzero price type closes this list and opens LuckyBagExchangeFailDialog. Each child dialog is
 * kept in a field, so an earlier one is dismissed before a new one opens.
 */
package app.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.common.LuckyBagBean;
import com.gardevan.yyg.module.live.other.LiveGoodsView;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.gardevan.yyg.module.shortvideo.other.VideoGoodsView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.live.callback.ActionListener;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ListPanelBinding;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 福袋商品,mode 1直播，2短视频
 */
public class LuckyBagGoodsDialog extends BindingDialog<ListPanelBinding> {

    /**
     * Only 1 and 2 are handled; any other value loads no goods and leaves item views unbound.
     */
    public int mode;
    public String liveId;
    public LuckyBagBean bag;
    public Activity activity;
    public LiveAddCartDialog goodsDialog;
    public Dialog giftDialog;
    public LuckyBagExchangeFailDialog failDialog;

    public LuckyBagGoodsDialog(@NonNull Activity activity, int mode, String liveId, LuckyBagBean bag) {
        super(activity, R.style.dialog_downlist);
        this.activity = activity;
        this.mode = mode;
        this.liveId = liveId;
        this.bag = bag;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Mode 1 opens the cart dialog only when getMaximumQuantity is above zero and the parsed price
     * is above 0.009, so a price of "0.01" passes while "0.00" does nothing.
     */
    private void onItemAddClick(View v, int pos) {
        if (v.getId() == R.id.iv_btn_add) {
            LiveGoods item = (LiveGoods) binding.listView.getItem(pos);
            if (mode == 1) {
                if (item.getMaximumQuantity() > 0 && PriceFormatter.parsePrice(item.getLiveSellingPrice()) > 0.009) {
                    showGiveDialog(item);
                }
            } else if (mode == 2) {
                showGoodsDialog(item);
            }
        }
    }

    @Override
    public void initView() {

    }

    /**
     * Refresh and load-more are turned off; the list is filled by the requestFirstPage call below,
     * which reaches onRefreshGoods through requestPage.
     */
    @Override
    public void initData() {
        binding.ivCover.setOnClickListener(v -> onCancelClick(v));
        // An empty or null description falls back to a fixed title.
        if (TextUtils.isEmpty(bag.description)) {
            binding.tvTitle.setText("");
        } else {
            binding.tvTitle.setText("" + bag.description);
        }

        binding.listView.setEnableRefresh(false);
        binding.listView.setEnableLoadMore(false);
        binding.listView.setLoad(new LoadStateHelper());
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                if (mode == 1) {
                    return R.layout.item_live_good;
                } else {
                    return R.layout.item_video_goods;
                }
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                LiveGoods item = (LiveGoods) binding.listView.getItem(position);
                if (mode == 1) {
                    ((LiveGoodsView) holder.findView(R.id.goodsView)).bindGoods(item, true, true);
                    holder.addChildClickListeners(R.id.iv_btn_add);
                } else if (mode == 2) {
                    ((VideoGoodsView) holder.findView(R.id.goodsView)).bindGoods(item, true);
                    holder.addChildClickListeners(R.id.iv_btn_add);
                }
            }

            @Override
            public void requestPage(int page) {
                onRefreshGoods(page);
            }

        });
        binding.listView.requestFirstPage();
        binding.listView.setOnItemChildClickListener((v, pos) -> onItemAddClick(v, pos));
    }

    /**
     * Sends one click-tracking event for a single goods id; the response is ignored either way.
     */
    public final void reportGoodsClick(int goodsId) {
        List<Integer> goodsIds = new ArrayList<>();
        goodsIds.add(goodsId);
        ApiRequests.reportLiveStreamTracking(
                MyApp.getInstance().getAppUserId(),
                liveId + "", "APP_ZB_006", 2, 6, 3, goodsIds
        ).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {

            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    /**
     * The page number is only handed back to setRequestData; neither request uses it.
     */
    public void onRefreshGoods(int pos) {
        if (mode == 1) {
            requestGoodsByIds(pos);
        } else if (mode == 2) {
            requestGoodsByType(pos);
        }
    }

    public void requestGoodsByIds(int pos) {
        ApiRequests.getRoomGoodsInfo(liveId, bag.addPurchaseGoodsIds).enqueue(new HttpCallback<ResponseData<List<LiveGoods>>>() {
            @Override
            public void onSuccess(ResponseData<List<LiveGoods>> data) {
                // Only code "000000" counts as success. Any other code shows an empty list, while
                // a transport failure passes null.
                if ("000000".equals(data.getCode())) {
                    binding.listView.setRequestData(pos, data.getContent());
                } else {
                    binding.listView.setRequestData(pos, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.listView.setRequestData(pos, null);
            }
        });
    }

    public void requestGoodsByType(int pos) {
        ApiRequests.getShortVideoGoods(liveId, null, 1,bag.addPurchaseGoodsIds).enqueue(new HttpCallback<ResponseData<List<LiveGoods>>>() {
            @Override
            public void onSuccess(ResponseData<List<LiveGoods>> data) {
                if ("000000".equals(data.getCode())) {
                    binding.listView.setRequestData(pos, data.getContent());
                } else {
                    binding.listView.setRequestData(pos, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // Unlike the mode-1 request, a failed load here also shows a toast.
                binding.listView.setRequestData(pos, null);
                ToastUtils2.showShort("");
            }
        });
    }

    /**
     * The new dialog is built on activity rather than on this dialog, so it stays on screen after
     * this list is dismissed.
     */
    public void showExchangeFail(String content) {
        if (failDialog != null) {
            failDialog.dismiss();
        }
        failDialog = new LuckyBagExchangeFailDialog(activity, content);
        failDialog.show();
    }

    /**
     * 展示购物车弹窗
     */
    public final void showGiveDialog(LiveGoods item) {
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        // Tracking is sent before the cart dialog opens, once for each tap that passes the stock
        // and price check.
        reportGoodsClick(item.getGoodsId());

        // Type 1 together with luckyBagGiveId ties the cart dialog to this bag; its failure
        // callback reloads the first page of goods.
        goodsDialog = new LiveAddCartDialog(activity, 1, liveId, item, bag.luckyBagGiveId);
        goodsDialog.setCallback(new ActionListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                binding.listView.requestFirstPage();
            }
        });
        goodsDialog.show();
    }

    /**
     * 展示赠品弹窗
     */
    public final void showGoodsDialog(LiveGoods item) {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        // Price type 0 opens the cart dialog with type 2. Any other type stops the current video
        // when the host is ShortVideoActivity, closes this list and shows a fixed failure message.
        if (item.shortVideoGoodsPriceType == 0) {
            giftDialog = new LiveAddCartDialog(activity, 2, liveId, item);
            giftDialog.show();
        } else {
            if (activity instanceof ShortVideoActivity) {
                ((ShortVideoActivity) activity).stopCurrentVideo();
            }
            dismiss();
            showExchangeFail("您无法参与本次抽奖，如有疑问请联系客服");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_luckybag_goods;
    }
}
