/*
 * Keeps the cart screen's state and turns user actions into API requests whose callbacks update
 * that state and redraw through CartView. The state is the flattened list of display groups, edit
 * mode, selection totals, the last fetched cart and its source token. Loading ends in fetchCart,
 * whose successful reply is reshaped by rebuildCartItems into an optional exchange group first,
 * then combo groups and one-goods groups, then a single trailing invalid group. In settle mode
 * selection lives in goodsInfoVO.selection and is synced to the server, while edit mode uses the
 * local choice flag, so every selection reader branches on editMode. Deletes go through a confirm
 * dialog, then a request, then local removal and a reload.
 */
package app.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CartStatus;
import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.main.cart.bean.NewCartBean;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.NewCartItem;

import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import cart.holder.CartGoodsViewHolder2;
import app.util2.DateGate;
import com.blankj.utilcode.util.SPUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import app.framework.core.ui.toast.ToastUtils2;

/**
 * 购物车的业务控制器。
 * 负责调用API接口，并对返回结果进行数据重新封装。
 */
public class CartController {

    /**
     * Context for every toast and confirm dialog raised here.
     */
    public Activity activity;
    /**
     * All redraws go through this view; fetchCart and refreshDiscounts also read its selected ids
     * to send to the server.
     */
    public CartView view;
    /**
     * Set to the current time when a load starts and reset to 0 when a cart fetch fails or returns
     * a non-success code.
     */
    public long lastRefreshTime = 0;//上一次刷新购物车的时间
    /**
     * Display groups built by rebuildCartItems. The list is cleared and refilled in place, never
     * replaced. The tag "失效" marks the invalid group and "换购" marks the exchange group.
     */
    public List<NewCartItem> cartItems = new ArrayList<NewCartItem>();
    /**
     * Chooses which flag the selection readers consult: choice in edit mode, selection == 1
     * otherwise.
     */
    public boolean editMode = false;//false 结算  true 编辑
    /**
     * Overwritten only when a fetch reply carries money details; otherwise it keeps its previous
     * value.
     */
    public double totalAmount = 0.00;
    /**
     * Reset and recounted by each updateSummary call.
     */
    public int selectedCount;
    /**
     * getSelectedChoices reads its money details, so it must not be called before a successful
     * fetch has set this field.
     */
    public NewCartBean cartBean;//购物车的数据
    /**
     * Copied from each successful cart reply.
     */
    public Boolean showSettleDiscount = false;
    /**
     * Stored by loadCart and reused by reloadPage, the delete and add flows, and the cart and
     * discount requests.
     */
    public int pageNo;
    /**
     * Taken from the last successful fetch and copied into every ChoiceGoods built by
     * getSelectedChoices.
     */
    public String sourceToken;

    public CartController(Activity activity, CartView view) {
        this.activity = activity;
        this.view = view;
    }

    //region 主动操作
    /**
     * 加载购物车数据。
     */
    public void loadCart(int pageNo) {
        // Stored before any request so the delayed fetch and later reloads use the same page.
        this.pageNo = pageNo;
        // Stamped when the load starts, not when the reply arrives.
        this.lastRefreshTime = System.currentTimeMillis();

        // On the DateGate target date the loading state is set now and the fetch is delayed; on
        // other days the fetch starts immediately.
        if (DateGate.isTargetDate()) {
            // The flag defaults to false and is cleared on first use, so showLoading runs once
            // each time the flag has been set true elsewhere.
            if (SPUtils.getInstance().getBoolean("first_open_main", false)) {
                SPUtils.getInstance().put("first_open_main", false);
                view.showLoading();
            } else {
                // With goods already shown the loading state is hidden; with an empty list the
                // refresh is finished instead.
                if (cartItems.size() > 0) {
                    view.hideLoading();
                } else {
                    view.finishRefresh();
                }
            }
            // nextInt(2000) gives 0..1999, % 1001 folds that to 0..1000, and + 1000 gives
            // 1000..2000 ms; for example 1500 becomes 499 and then 1499 ms.
            int timeOut = new Random().nextInt(2000) % (2000 - 1000 + 1) + 1000; //1到2秒之间随机一个延时
            // The timer is observed on the Android main thread, so fetchCart is invoked there
            // after the delay.
            rx.Observable.timer(timeOut, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

                @Override
                public void call(Long aLong) {
                    fetchCart();
                }

            });
        } else {
            // Same loading choice as the delayed branch, without the first_open_main check.
            if (cartItems.size() > 0) {
                view.hideLoading();
            } else {
                view.finishRefresh();
            }
            fetchCart();
        }
    }

    /**
     * Reloads the stored page through loadCart, so the date-gated delay applies here as well.
     */
    public void reloadPage() {
        loadCart(pageNo);
    }

    /**
     * Sends the select-all state to the server; a network failure is ignored with no message and
     * no rollback.
     */
    public void syncSelectAll(boolean isSelectAll) {
        ApiRequests.updateShoppingCartSelectAll(isSelectAll).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                // Exchange groups and discounts are refreshed only after the server has accepted
                // the new selection, and this runs for any reply code.
                refreshDiscounts();
            }
        });
    }

    /**
     * 修改数量。
     */
    public void changeQuantity(final CartGoodsViewHolder2 goodsViewHolder, final NewCartGoods newCartGoods, String type) {
        // A selected goods updates the totals at once from its pending temp number, before the
        // server answers.
        if (newCartGoods.goodsInfoVO.selection == 1) updateSummary();

        // The pending temp number is sent, while the cart number stays the confirmed value until a
        // reload or rollback.
        final int quantity = newCartGoods.goodsInfoVO.getCartTempNumber();//这里其实是tempNumber
        view.hideLoading();
        // The request also carries the item type, the current selection flag and the caller's type
        // string.
        ApiRequests.updateShoppingCartQuantity(newCartGoods.goodsInfoVO.getShoppingCartId(), quantity, newCartGoods.goodsInfoVO.getItemType(), newCartGoods.goodsInfoVO.selection, type).execute(new HttpCallback<ResponseData<DiscountSummary>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On network failure the temp number is rolled back to the confirmed cart number
                // and the totals are recomputed from it.
                view.clearSelection();
                updateGoodsView(goodsViewHolder, newCartGoods);
                ToastUtils2.show(activity, "数量修改失败，请检查网络是否通畅");
                updateSummary();
            }

            @Override
            public void onSuccess(ResponseData<DiscountSummary> responseData) {
                // Called for every reply, before the code is checked.
                view.showEmpty();
                // A rejected change is rolled back as on failure and shows the server message; an
                // accepted one reloads the whole page, so groups and totals come from the server.
                if (!responseData.getCode().equals("000000")) {
                    updateGoodsView(goodsViewHolder, newCartGoods);
                    ToastUtils2.show(activity, responseData.getMessage());
                    updateSummary();
                } else {
                    reloadPage();
                }
            }
        });
    }

    /**
     * Resets the temp number to the confirmed cart number. If the holder is still bound to this
     * same goods object, only its input text is rewritten; otherwise the holder now shows other
     * goods, so the whole list is redrawn.
     */
    public final void updateGoodsView(CartGoodsViewHolder2 goodsViewHolder, NewCartGoods newCartGoods) {
        if (goodsViewHolder.goods == newCartGoods) {
            newCartGoods.goodsInfoVO.setCartTempNumber(newCartGoods.goodsInfoVO.getCartNumber());
            goodsViewHolder.numInput.setText("" + goodsViewHolder.goods.goodsInfoVO.getCartNumber());
        } else {
            newCartGoods.goodsInfoVO.setCartTempNumber(newCartGoods.goodsInfoVO.getCartNumber());
            view.showCartItems(cartItems);
        }
    }

    /**
     * 手动触发删除购物车事件
     */
    public void deleteSelected() {
        // Cart ids of the selected goods, read through the edit or settle flag.
        List<String> gids = getSelectedIds();
        // With nothing selected only a toast is shown and no dialog opens.
        if (gids.size() <= 0) {
            ToastUtils2.show(activity, "暂无选择商品");
            return;
        }

        confirmDeleteSelected(gids);

    }

    /**
     * 清除无效商品。
     */
    public void clearInvalid() {
        // Cart ids of every goods in groups tagged "失效".
        List<String> gids = getInvalidIds();
        // With no invalid goods the user gets a toast and the view's showNetworkError is called;
        // no dialog opens.
        if (gids.size() <= 0) {
            ToastUtils2.show(activity, "暂无无效商品");
            view.showNetworkError();
            return;
        }
        confirmClearInvalid(gids);
    }

    /**
     * 收藏已选商品。
     */
    public void favoriteSelected() {
        // Goods ids from getId, not cart ids, are sent for favoriting.
        List<Integer> ids = getSelectedProductIds();
        if (ids.size() <= 0) {
            ToastUtils2.show(activity, "暂无选择商品");
            return;
        }
        ApiRequests.batchAddFavorites(1, ids).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(activity, "收藏失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                // A success code only toasts and calls the view; the cart is not reloaded.
                if (responseData.getCode().equals("000000")) {
                    view.showNetworkError();
                    ToastUtils2.show(activity, "收藏成功");
                } else {
                    ToastUtils2.show(activity, responseData.getMessage());
                }
            }
        });
    }

    /**
     * Adds exchange goods for a sale, passing the sale id, group type and the three id lists
     * through; a success code reloads the stored page.
     */
    public void addToCart(int saleId, int groupType, List<Integer> products, List<Integer> grids, List<Integer> gaps) {
        ApiRequests.addExchangeGoodsList(saleId, groupType, products, grids, gaps).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(activity, "商品加购失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                if (responseData.getCode().equals("000000")) {
                    ToastUtils2.show(activity, "加购成功");
                    loadCart(pageNo);
                } else {
                    ToastUtils2.show(activity, responseData.getMessage());
                }
            }
        });
    }

    /**
     * 删除指定项。
     */
    public void deleteGoods(NewCartGoods goods) {
        // Wraps the one cart id in a mutable list; on confirm RemoveGoodsListener sends the delete
        // and RemoveGoodsCallback removes the goods locally and reloads.
        List<String> gids = new ArrayList<String>(Arrays.asList(goods.goodsInfoVO.getShoppingCartId()));
        DialogHelper.showConfirmWithTitle(activity, "温馨提示", "是否确定删除该商品", "取消", "确定", new RemoveGoodsListener(this, gids));
    }

    public void confirmDeleteSelected(final List<String> ids) {
        // Same dialog flow for several ids, handled by DeleteSelectedListener and
        // DeleteSelectedCallback.
        DialogHelper.showConfirmWithTitle(activity, "温馨提示", "是否确定删除已选商品", "取消", "确定", new DeleteSelectedListener(this, ids));
    }

    /**
     * 删除购物车指定项。
     */
    public final void removeGoods(final List<String> ids) {
        // Both loops step their index back after a removal so the element shifted into that slot
        // is still visited; for goods [a, b, c] removing a at j = 0 sets j to -1, and the loop
        // then checks b at 0.
        for (int i = 0; i < cartItems.size(); i++) {
            NewCartItem cartItem = cartItems.get(i);
            List<NewCartGoods> goodList = cartItem.getShoppingCartGoodsList();
            for (int j = 0; j < goodList.size(); j++) {
                NewCartGoods cartGoods = goodList.get(j);
                if (containsId(ids, cartGoods.goodsInfoVO.getShoppingCartId())) {
                    goodList.remove(j--);
                    continue;
                }
            }
            // A group left with no goods is removed too.
            if (goodList.size() <= 0) {
                cartItems.remove(i--);
                continue;
            }
        }
        view.showCartItems(cartItems);
        // If nothing is left, the page is fetched again from the server.
        if (cartItems.size() == 0) {
            loadCart(pageNo);
        }
    }

    /**
     * 确认删除指定的商品。
     */
    public void confirmRemoveGoods(final List<Integer> gids, final int couponId, final int operationSourceType) {
        // Removes exchange goods by Integer goods ids together with a coupon id and a source type;
        // on a success code the stored page is reloaded and a toast shown.
        DialogHelper.showConfirmWithTitle(activity, "温馨提示", "是否确定删除该商品", "取消", "确定",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // The dialog is dismissed before the request, and the request is sent only
                        // on confirm.
                        dialog.dismiss();

                        ApiRequests.deleteExchangeGoods(couponId, gids, operationSourceType).execute(new HttpCallback<ResponseData<String>>() {
                            @Override
                            public void onFailure(ErrorCode error) {
                                ToastUtils2.show(activity, "商品移除失败,请检查网络是否通畅");
                            }

                            @Override
                            public void onSuccess(ResponseData<String> responseData) {
                                if (responseData.getCode().equals("000000")) {
                                    loadCart(pageNo);
                                    ToastUtils2.show(activity, "删除成功");
                                } else {
                                    ToastUtils2.show(activity, responseData.getMessage());
                                }
                            }
                        });


                    }

                });
    }

    /**
     * 确认删除无效商品。
     */
    public final void confirmClearInvalid(final List<String> gids) {
        // Clears the invalid goods by cart id after confirmation. On a success code the invalid
        // group is dropped locally, the view's showNetworkError is called, and the page is
        // reloaded.
        DialogHelper.showConfirmWithTitle(activity, "温馨提示", "是否确定清除无效商品", "取消", "确定", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                ApiRequests.deleteShoppingCartGoods(gids).execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(activity, "清除失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> responseData) {
                        if (responseData.getCode().equals("000000")) {
                            removeInvalidItems();
                            view.showNetworkError();
                            loadCart(pageNo);
                            ToastUtils2.show(activity, "清除成功");
                        } else {
                            ToastUtils2.show(activity, responseData.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 全选。
     *
     * @param checked
     */
    public void selectAll(boolean checked) {
        List<CartStatus> selectionList = new ArrayList<CartStatus>();
        List<CartStatus> invalidsList = new ArrayList<CartStatus>();
        // Edit mode only flips local choice flags, and only in groups not tagged "失效".
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        cartGoods.goodsInfoVO.choice = checked;
                    }
                }
            }
        } else {
            // Settle mode sets valid goods to the checked state and forces invalid goods to 0, so
            // invalid goods never count as selected.
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        cartGoods.goodsInfoVO.setSelection(checked ? 1 : 0);
                        selectionList.add(new CartStatus(cartGoods.goodsInfoVO.getShoppingCartId() + "", checked ? 1 : 0));
                    }
                } else {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        cartGoods.goodsInfoVO.setSelection(0);
                        invalidsList.add(new CartStatus(cartGoods.goodsInfoVO.getShoppingCartId() + "", 0));
                    }
                }
            }
        }
        // The server sync and the redraw run in both modes.
        syncSelectAll(checked);
        view.showCartItems(cartItems);
    }

    //endregion

    //region 被动操作

    /**
     * 设置编辑状态，并清理已选项。
     *
     * @param capable (true: 编辑, false: 结算)
     */
    public void setEditMode(boolean capable) {
        // Entering edit mode clears every choice flag, invalid goods included. Leaving it keeps
        // them, and selection flags are left untouched in both cases.
        editMode = capable;
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    cartGoods.goodsInfoVO.choice = false;
                }
            }
        }

        view.showCartItems(cartItems);
    }

    //endregion

    //region 其它操作

    public final boolean containsId(List<String> array, String id) {
        // Returns true at the first element that matches and false for an empty list.
        for (String current : array) {
            if (current == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除所有的无效的商品。
     */
    public final void removeInvalidItems() {
        // Walks backward so removing a group does not shift indexes still to be visited.
        for (int i = cartItems.size() - 1; i >= 0; i--) {
            if ("失效".equals(cartItems.get(i).getTag())) {
                cartItems.remove(i);
            }
        }
        view.showCartItems(cartItems);
        // An empty list triggers a reload of the stored page.
        if (cartItems.size() == 0) {
            loadCart(pageNo);
        }
    }

    /**
     * 根据选择的商品，更新合计和总数量。
     */
    public void updateSummary() {
        // Recounts from zero. Edit mode counts every goods in allCount, and an unchosen invalid
        // goods does not clear selectAll. In settle mode invalid groups add only to allCount.
        selectedCount = 0;
        double allPrice = 0;
        int allCount = 0;
        boolean selectAll = true;
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    allCount++;
                    if (cartGoods.goodsInfoVO.choice) {
                        selectedCount++;
                        // The price uses the pending temp number, so a quantity change shows in
                        // the total before the server confirms it.
                        allPrice += cartGoods.goodsInfoVO.getSumPrice(cartGoods.goodsInfoVO.getCartTempNumber());
                    } else if (!"失效".equals(cartItem.getTag())) {
                        selectAll = false;
                    }
                }
            }
        } else {
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        allCount++;
                        if (cartGoods.goodsInfoVO.getSelection() == 1) {
                            selectedCount++;
                            allPrice += cartGoods.goodsInfoVO.getSumPrice(cartGoods.goodsInfoVO.getCartTempNumber());
                            if (cartGoods.goodsInfoVO.getIsUseCoupons() == 1) {
                                double couponPrice = cartGoods.goodsInfoVO.getSumPrice(cartGoods.goodsInfoVO.getCartTempNumber());
                            }
                        } else {
                            // Any valid unselected goods unchecks select-all.
                            selectAll = false;
                        }
                    }
                } else {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        allCount++;
                    }
                }
            }
        }
        // Select-all shows checked only when nothing valid is left unselected and at least one
        // goods is selected; a cart holding only invalid goods gives selectedCount 0, so the box
        // stays unchecked.
        view.showCartTotals(allCount, selectedCount, selectAll && selectedCount > 0, allPrice);
    }

    /**
     * 从购物车刷新数据。
     */
    public void fetchCart() {
        // Sends the view's selected ids and the stored page. The goods-count request below is sent
        // right after without waiting, so the two replies may arrive in either order.
        ApiRequests.searchShoppingCart(view.getSelectedIds(), pageNo).execute(new HttpCallback<ResponseData<NewCartBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A failed fetch resets the refresh time and empties the list, so the screen
                // redraws with no goods.
                lastRefreshTime = 0;
                ToastUtils2.show(activity, "查询失败,请检查网络是否通畅");
                view.clearSelection();
                cartItems.clear();
                view.showCartItems(cartItems);
            }

            @Override
            public void onSuccess(ResponseData<NewCartBean> responseData) {
                if (responseData.getCode().equals("000000")) {
                    cartBean = null;
                    // The reply body is kept for getSelectedChoices, which reads its money
                    // details.
                    cartBean = responseData.getContent();
                    view.showPreview(responseData.getContent().getPreviewSale());
                    // The exchange view is passed only when money details exist; with null no
                    // exchange group is built.
                    rebuildCartItems(responseData.getContent().getMoneyDetails() != null ? responseData.getContent().getMoneyDetails().getMultiCanExchangeView() : null, responseData.getContent().getShoppingCartGoodsGroupList());
                    showSettleDiscount = responseData.getContent().isShowSettleDiscount();
                    view.showMessage(responseData.getContent().getSourceToken());
                    sourceToken = responseData.getContent().getSourceToken();
                    // totalAmount keeps its old value when the reply has no money details.
                    if (responseData.getContent().getMoneyDetails() != null) {
                        totalAmount = responseData.getContent().getMoneyDetails().getTotalAmount();
                    }
                    view.showDiscount(responseData.getContent().getMoneyDetails());

                    view.showDiscountSummary(responseData.getContent().isShowSettleDiscount(), responseData.getContent().getMoneyDetails());
                } else {
                    // A non-success code is handled like a failure but shows the server message.
                    lastRefreshTime = 0;
                    view.clearSelection();
                    ToastUtils2.show(activity, responseData.getMessage());
                    cartItems.clear();
                    view.showCartItems(cartItems);
                }
            }
        });


        // The goods count is fetched on its own; a network failure or a non-success code clears
        // the view's selection.
        ApiRequests.getShoppingCartGoodsCount().execute(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(activity, "查询失败,请检查网络是否通畅");
                view.clearSelection();
            }

            @Override
            public void onSuccess(ResponseData<Integer> responseData) {
                if (responseData.getCode().equals("000000")) {
                    view.showCount(responseData.getContent());
                } else {
                    view.clearSelection();
                }
            }
        });

    }

    /**
     * Builds the display list in this order: the exchange group when allBean is present, then the
     * reply groups, then one "失效" group holding every goods with status 1. "组合购" groups stay whole
     * after their invalid goods are taken out of the reply's own list; every other group is split
     * into one item per valid goods with the same tag, color and message. Example: group A with x
     * valid and y invalid plus combo B with z valid and w invalid gives [A:x, B:z, 失效:y,w].
     */
    public final void rebuildCartItems(CanExchangeBean allBean, List<NewCartItem> newCartItemList) {
        List<NewCartItem> result = new ArrayList<>();
        List<NewCartGoods> invalids = new ArrayList<>();
        List<NewCartItem> exchangeList = new ArrayList<>();

        List<NewCartGoods> alreadyGoodsList = new ArrayList<>();
        List<NewCartGoods> canExchangeGoodsList = new ArrayList<>();
        if (allBean != null) {
            //放入已换购的商品
            for (GoodsInfoVo bean : allBean.getAlreadyExchangeViewList()) {
                alreadyGoodsList.add(wrapGoods(bean));
            }
            for (GoodsInfoVo info : allBean.getMultiCanExchangeViewList()) {
                canExchangeGoodsList.add(wrapGoods(info));
            }

            NewCartItem newCartItem = new NewCartItem();
            newCartItem.setTag("换购");
            newCartItem.setColor("#bebebe");
            newCartItem.setMsg("换购商品");
            //默认放入已换购的商品
            newCartItem.setShoppingCartGoodsList(new ArrayList<>(alreadyGoodsList));
            newCartItem.setMultiCanExchangeViewList(canExchangeGoodsList);
            newCartItem.setExchangeSaleId(allBean.getExchangeSaleId());
            newCartItem.setExchangeSaleName(allBean.getExchangeSaleName());
            newCartItem.setDescription(allBean.getDescription());
            newCartItem.setThresholdInfo(allBean.getThresholdInfo());
            newCartItem.setReachThreshold(allBean.isReachThreshold());
            newCartItem.setCartGoodsIdList(allBean.getCartGoodsIdList());//已换购的商品id
            newCartItem.setCanExchangeBean(allBean);
            exchangeList.add(newCartItem);
        }

        result.addAll(exchangeList);

        // newCartItemList is iterated directly and must not be null.
        for (NewCartItem cartItem : newCartItemList) {
            if (cartItem.getTag() != null && cartItem.getTag().equals("组合购")) {
                List<NewCartGoods> shoppingCartGoodsList = cartItem.getShoppingCartGoodsList();
                List<NewCartGoods> goodList = shoppingCartGoodsList;
                // A group whose goods list is null is skipped entirely.
                if (goodList == null) continue;
                for (Iterator<NewCartGoods> it = goodList.iterator(); it.hasNext(); ) {
                    NewCartGoods goods = it.next();
                    if (goods.goodsInfoVO.getGoodsStatus() == 1) {
                        invalids.add(goods);
                        it.remove();
                    }
                }
                // A combo group whose goods were all invalid is dropped, and its goods appear only
                // in the invalid group.
                if (goodList.isEmpty()) continue;
                result.add(cartItem);
            } else {
                List<NewCartGoods> shoppingCartGoodsList = cartItem.getShoppingCartGoodsList();
                List<NewCartGoods> goodList = shoppingCartGoodsList;
                if (goodList == null) continue;
                // Each valid goods becomes its own one-goods item, so display rows are per goods.
                for (int i = 0; i < goodList.size(); i++) {
                    NewCartGoods goods = goodList.get(i);
                    if (goods.goodsInfoVO.getGoodsStatus() == 1) {
                        invalids.add(goods);
                    } else {
                        NewCartItem newCartItem = new NewCartItem();
                        newCartItem.setTag(cartItem.getTag());
                        newCartItem.setColor(cartItem.getColor());
                        newCartItem.setMsg(cartItem.getMsg());
                        newCartItem.setShoppingCartGoodsList(new ArrayList<>(Arrays.asList(goods)));
                        result.add(newCartItem);
                    }
                }
            }
        }
        // The invalid group is added only when at least one goods has status 1.
        if (!invalids.isEmpty()) {
            NewCartItem invalidsItem = new NewCartItem();
            invalidsItem.setTag("失效");
            invalidsItem.setColor("#bebebe");
            invalidsItem.setMsg("商品已失效");
            invalidsItem.setShoppingCartGoodsList(new ArrayList<>(invalids));
            result.add(invalidsItem);
        }
        // Clearing and refilling keeps the same list instance.
        cartItems.clear();
        cartItems.addAll(result);
        // The branches differ only in the call that follows the redraw.
        // clearSelection runs for an empty list or a lone exchange group with no
        // goods. Every other case calls showEmpty.
        if (!cartItems.isEmpty() && cartItems.size() > 1) {
            view.showCartItems((cartItems));
            view.showEmpty();
        } else if (cartItems.size() == 1) {
            if (cartItems.get(0).getShoppingCartGoodsList().size() == 1) {
                view.showCartItems((cartItems));
                view.showEmpty();
            } else {
                if (cartItems.get(0).getTag().equals("换购") && cartItems.get(0).getShoppingCartGoodsList().size() == 0) {
                    view.showCartItems((cartItems));
                    view.clearSelection();
                } else {
                    view.showCartItems((cartItems));
                    view.showEmpty();
                }
            }
        } else {
            view.showCartItems((cartItems));
            view.clearSelection();
        }
        // Receives result, a separate list with the same items as cartItems.
        view.showSelectedItems(result);
    }

    /**
     * Only the goods info is set; every other field of the wrapper keeps its default.
     */
    public final NewCartGoods wrapGoods(GoodsInfoVo goodsInfoVo) {
        NewCartGoods newCartGoods = new NewCartGoods();
        newCartGoods.setGoodsInfoVO(goodsInfoVo);
        return newCartGoods;
    }

    /**
     * 更新换购数据
     */
    public void refreshDiscounts() {
        // Fetches the discount summary for the view's current selection and replaces only the
        // exchange group in cartItems, leaving the other groups as they are.
        ApiRequests.settleDiscountSummary(view.getSelectedIds(), pageNo).execute(new HttpCallback<ResponseData<DiscountSummary>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(activity, "查询失败,请检查网络是否通畅");
            }

            @Override
            @SuppressLint("NewApi")
            public void onSuccess(ResponseData<DiscountSummary> responseData) {
                if (responseData.getCode().equals("000000")) {
                    CanExchangeBean allBean = responseData.getContent().getMultiCanExchangeView();
                    List<NewCartItem> exchangeList = new ArrayList<>();
                    List<NewCartGoods> alreadyGoodsList = new ArrayList<>();
                    List<NewCartGoods> canExchangeGoodsList = new ArrayList<>();
                    if (allBean != null) {
                        //放入已换购的商品
                        for (GoodsInfoVo bean : allBean.getAlreadyExchangeViewList()) {
                            alreadyGoodsList.add(wrapGoods(bean));
                        }
                        for (GoodsInfoVo info : allBean.getMultiCanExchangeViewList()) {
                            canExchangeGoodsList.add(wrapGoods(info));
                        }
                        NewCartItem newCartItem = new NewCartItem();
                        newCartItem.setTag("换购");
                        newCartItem.setColor("#bebebe");
                        newCartItem.setMsg("换购商品");
                        //默认放入已换购的商品
                        newCartItem.setShoppingCartGoodsList(alreadyGoodsList);
                        newCartItem.setMultiCanExchangeViewList(canExchangeGoodsList);
                        newCartItem.setExchangeSaleId(allBean.getExchangeSaleId());
                        newCartItem.setExchangeSaleName(allBean.getExchangeSaleName());
                        newCartItem.setDescription(allBean.getDescription());
                        newCartItem.setThresholdInfo(allBean.getThresholdInfo());
                        newCartItem.setReachThreshold(allBean.isReachThreshold());
                        newCartItem.setCartGoodsIdList(allBean.getCartGoodsIdList());//已换购的商品id
                        newCartItem.setCanExchangeBean(allBean);
                        exchangeList.add(newCartItem);

                        // Old exchange groups are removed and the new one is inserted at index 0,
                        // keeping it first as rebuildCartItems does. removeIf needs Android API
                        // 24, and the NewApi lint check is suppressed on this method.
                        cartItems.removeIf(cartItem -> "换购".equals(cartItem.getTag()));
                        cartItems.addAll(0, exchangeList);
                    } else {
                        // When the reply has no exchange view, any exchange group is removed.
                        cartItems.removeIf(cartItem -> "换购".equals(cartItem.getTag()));
                    }
                    // Only the selected-items and discount views are updated here; showCartItems
                    // is not called.
                    view.showSelectedItems(cartItems);
                    view.showDiscount(responseData.getContent());
                } else {
                    ToastUtils2.show(activity, responseData.getMessage());
                }

            }
        });
    }

    //endregion

    //region 数据获取

    public CartView getView() {
        return view;
    }

    /**
     * 获取已选择的商品。
     *
     * @return
     */
    public List<ChoiceGoods> getSelectedChoices() {
        // Builds the order payload for the selected goods. Quantity is the confirmed cart number,
        // not the pending temp number.
        List<ChoiceGoods> result = new ArrayList<>();
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    if (!cartGoods.goodsInfoVO.choice) continue;
                    ChoiceGoods goods = new ChoiceGoods();
                    goods.goodsQuantity = cartGoods.goodsInfoVO.getCartNumber();
                    goods.shoppingCartId = cartGoods.goodsInfoVO.getShoppingCartId();
                    goods.sourceToken = sourceToken;
                    // Without money details in the last fetch, the goods go as plain sale (0).
                    goods.type = cartBean.getMoneyDetails() != null ? cartBean.getMoneyDetails().getType() : 0;
                    goods.groupType = cartGoods.goodsInfoVO.getGroupType();
                    goods.itemType = cartGoods.goodsInfoVO.getItemType();
                    result.add(goods);
                }
            }
        } else {
            // Settle mode skips invalid groups, while edit mode takes chosen goods from every
            // group.
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        if (cartGoods.goodsInfoVO.getSelection() != 1) continue;
                        ChoiceGoods goods = new ChoiceGoods();
                        goods.goodsQuantity = cartGoods.goodsInfoVO.getCartNumber();
                        goods.shoppingCartId = cartGoods.goodsInfoVO.getShoppingCartId();
                        goods.sourceToken = sourceToken;
                        goods.type = cartBean.getMoneyDetails() != null ? cartBean.getMoneyDetails().getType() : 0;
                        goods.groupType = cartGoods.goodsInfoVO.getGroupType();
                        goods.itemType = cartGoods.goodsInfoVO.getItemType();
                        result.add(goods);
                    }
                }
            }
        }

        return result;
    }

    /**
     * 获取已选商品的id列表。
     *
     * @return
     */
    public List<String> getSelectedIds() {
        // Returns cart ids; in edit mode chosen goods in the invalid group are included.
        List<String> result = new ArrayList<>();
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    if (cartGoods.goodsInfoVO.choice) {
                        result.add(cartGoods.goodsInfoVO.getShoppingCartId());
                    }
                }
            }
        } else {
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        if (cartGoods.goodsInfoVO.getSelection() == 1) {
                            result.add(cartGoods.goodsInfoVO.getShoppingCartId());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取已选商品的id列表。
     *
     * @return
     */
    public List<Integer> getSelectedProductIds() {
        // Same selection rules as getSelectedIds, but collects goods ids from getId.
        List<Integer> result = new ArrayList<>();
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    if (cartGoods.goodsInfoVO.choice) {
                        result.add(cartGoods.goodsInfoVO.getId());
                    }
                }
            }
        } else {
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        if (cartGoods.goodsInfoVO.getSelection() == 1) {
                            result.add(cartGoods.goodsInfoVO.getId());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取无效商品的购物车id列表。
     */
    public List<String> getInvalidIds() {
        // Returns an empty list when there is no group tagged "失效".
        List<String> result = new ArrayList<>();
        for (NewCartItem cartItem : cartItems) {
            if ("失效".equals(cartItem.getTag())) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    result.add(cartGoods.goodsInfoVO.getShoppingCartId());
                }
            }
        }
        return result;
    }

    public List<CartMatchId> getMatchIds() {
        // Collects only selected goods whose casualGoodsCartViewList is non-empty, each carrying
        // just its cart id.
        List<CartMatchId> result = new ArrayList<>();
        if (editMode) {
            for (NewCartItem cartItem : cartItems) {
                for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                    if (cartGoods.goodsInfoVO.choice) {
                        if (cartGoods.casualGoodsCartViewList == null || cartGoods.casualGoodsCartViewList.size() == 0)
                            continue;
                        CartMatchId orderCartRequest = new CartMatchId();
                        orderCartRequest.shoppingCartId = cartGoods.goodsInfoVO.getShoppingCartId();
                        result.add(orderCartRequest);
                    }
                }
            }
        } else {
            for (NewCartItem cartItem : cartItems) {
                if (!"失效".equals(cartItem.getTag())) {
                    for (NewCartGoods cartGoods : cartItem.getShoppingCartGoodsList()) {
                        if (cartGoods.goodsInfoVO.getSelection() == 1) {
                            if (cartGoods.casualGoodsCartViewList == null || cartGoods.casualGoodsCartViewList.size() == 0)
                                continue;
                            CartMatchId orderCartRequest = new CartMatchId();
                            orderCartRequest.shoppingCartId = cartGoods.goodsInfoVO.getShoppingCartId();
                            result.add(orderCartRequest);
                        }
                    }
                }
            }
        }
        return result;
    }

    public void loadCoupons() {
        // A network failure is ignored; on a success code the view is told whether the coupon
        // quantity is above zero.
        ApiRequests.getCoupons(0, 1, 1).execute(new HttpCallback<ResponseData<CouponCartBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<CouponCartBean> responseData) {
                if (responseData.getCode().equals("000000")) {
                    view.showCouponCart(responseData.getContent().getCouponQuantity() > 0, responseData.getContent());
                }

            }
        });

    }

    //endregion
}
