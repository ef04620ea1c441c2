/*
 * Runs cart checkout as a chain of asynchronous requests. startCheckout reads the selected goods
 * and match ids, shows loading and fetches a token. Every outcome of that request continues into
 * submitWithMatchCheck, which submits directly when there are no match ids and otherwise verifies
 * them first. Verification either submits, or stops and hands invalid parts or a group check to
 * the view, and submitCart settles the goods and reports the result with the token. The selection
 * lists and the token are shared fields filled along this chain, and each view call is
 * null-guarded because setView may not have been called.
 */
package cart.checkout;

import android.content.Context;

import app.api.request.ApiRequests;
import app.cart.CartController;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.NewCartSure;

import java.util.List;

/**
 * 购物车结算逻辑 Presenter。
 */
public class CartCheckoutPresenter {

    public CartController cart;
    public Context context;
    public String checkoutToken;
    public List<ChoiceGoods> choiceGoodsList;
    public List<CartMatchId> matchIdList;

    /** 结算界面回调接口 */
    public interface CheckoutView {
        void showLoading();
        void hideLoading();
        void onSubmitResult(boolean success, NewCartSure detail, String token);
        void onNonGroupCheck(boolean hasInvalid);
        void showCasualInvalid(List<CartMatchVerify.CasualPartInvalid> invalidList);
    }

    public CheckoutView view;

    public CartCheckoutPresenter(Context context, CartController cart) {
        this.context = context;
        this.cart = cart;
    }

    /** 设置 UI 接口引用 */
    public void setView(CheckoutView view) { this.view = view; }

    /** 开始结算流程 */
    public void startCheckout() {
        choiceGoodsList = cart.getSelectedChoices();
        // With nothing selected, the flow stops here, before any loading indicator or request.
        if (choiceGoodsList.isEmpty()) {
            ToastUtils2.show(context, "暂无选择商品");
            return;
        }
        matchIdList = cart.getMatchIds();
        if (view != null) view.showLoading();
        fetchToken();
    }

    /** 不做随心配校验，直接提交结算 */
    public void cancelCheckout() {
        // Submits whatever choiceGoodsList the last startCheckout stored, so it must follow one.
        if (view != null) view.showLoading();
        submitCart();
    }

    // ================== 内部流程 ==================

    public void fetchToken() {
        ApiRequests.autoReceiveCoupon().execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                // A rejected or failed token request does not block checkout. The token becomes an
                // empty string and the flow continues.
                if (data.getCode().equals("000000")) {
                    checkoutToken = data.getContent();
                    submitWithMatchCheck();
                } else {
                    checkoutToken = "";
                    submitWithMatchCheck();
                }
            }
            @Override
            public void onFailure(ErrorCode error) {
                checkoutToken = "";
                submitWithMatchCheck();
            }
        });
    }

    public final void submitWithMatchCheck() {
        // matchIdList is assigned only in startCheckout, so this step relies on that having run
        // first.
        if (matchIdList.isEmpty()) {
            submitCart();
        } else {
            verifyMatches(matchIdList);
        }
    }

    public final void verifyMatches(List<CartMatchId> ids) {
        ApiRequests.createVerifyCasualRequest(ids).execute(new HttpCallback<ResponseData<CartMatchVerify>>() {
            @Override
            public void onSuccess(ResponseData<CartMatchVerify> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        // purchaseCode 0 continues to submitCart, and 1 hands the invalid part
                        // list to the view. Any other value passes hasNonGroupGoods to
                        // onNonGroupCheck. Only code 0 keeps the loading indicator up.
                        if (data.getContent().purchaseCode == 0) {
                            submitCart();
                        } else if (data.getContent().purchaseCode == 1) {
                            if (view != null) view.hideLoading();
                            if (view != null) view.showCasualInvalid(data.getContent().casualPartInvalidList);
                        } else {
                            if (view != null) view.hideLoading();
                            if (view != null) view.onNonGroupCheck(hasNonGroupGoods());
                        }
                    } else {
                        if (view != null) view.hideLoading();
                        ToastUtils2.show(context, "提交失败,随心配商品校验失败");
                    }
                } else {
                    if (view != null) view.hideLoading();
                    ToastUtils2.show(context, data.getMessage());
                }
            }
            @Override
            public void onFailure(ErrorCode error) {
                if (view != null) view.hideLoading();
                ToastUtils2.show(context, "提交失败,随心配商品校验失败");
            }
        });
    }

    public final boolean hasNonGroupGoods() {
        // Returns true at the first selected item whose groupType does not contain "130". A null
        // list, an empty list or a list in which every item contains it gives false.
        if (choiceGoodsList != null) {
            for (ChoiceGoods goods : choiceGoodsList) {
                if (!goods.groupType.contains("130")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void submitCart() {
        ApiRequests.settleCartGoodsSummary(choiceGoodsList).execute(new HttpCallback<ResponseData<NewCartSure>>() {
            @Override
            public void onSuccess(ResponseData<NewCartSure> response) {
                // Loading is hidden before the code check, so it closes whether the server accepts
                // or rejects the settlement.
                if (view != null) view.hideLoading();
                if (response.getCode().equals("000000")) {
                    // The settled detail gets the submitted selection attached before it reaches
                    // the view.
                    response.getContent().setChoiceGoods(choiceGoodsList);
                    if (view != null) view.onSubmitResult(true, response.getContent(), checkoutToken);
                } else {
                    if (view != null) view.onSubmitResult(false, null, checkoutToken);
                    ToastUtils2.show(context, response.getMessage());
                }
            }
            @Override
            public void onFailure(ErrorCode error) {
                // A request failure only hides loading and shows a toast; onSubmitResult is not
                // called in this case.
                if (view != null) view.hideLoading();
                ToastUtils2.show(context, "提交失败,请检查网络是否通畅");
            }
        });
    }
}
