/*
 * Drives order submission: submit stores the order data, verifies casual goods with the server
 * when there are any, then posts the order, while startSubmit re-posts the stored data without
 * verification. submitLock keeps submissions from overlapping: each entry point returns with a
 * toast when tryAcquire fails, and every callback path of both requests ends in resetSubmitState,
 * which hides loading and releases the lock. A reply code of 000000 counts as success, and results
 * go to the attached OrderSubmitView, which may be null, so every view call is null-checked.
 */
package app.order.submit;

import android.content.Context;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderCommitBean;
import com.gardevan.yyg.bean.common.PlaceOrder;
import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.main.cart.bean.SureSubmitData;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.List;

public class OrderSubmitPresenter {

  public Context context;
  public OrderSubmitView view;
  public SureSubmitData submitData;
  public LoadingHelper submitLock = new LoadingHelper();

  public OrderSubmitPresenter(Context context) {
    this.context = context;
  }

  public void attachView(OrderSubmitView view) {
    this.view = view;
  }

  /**
   * The lock is taken before anything else, so a second tap while a request is in flight only gets
   * a toast; it is released only by resetSubmitState in a callback.
   */
  public void submit(SureSubmitData data) {
    if (!submitLock.tryAcquire()) {
      ToastUtils2.show(context, "订单提交中,请勿重复提交");
      return;
    }
    submitData = data;
    if (view != null) {
      view.showLoading();
    }
    // A non-empty casualList is verified first, and the verification callback calls submitOrder
    // itself on success; a null or empty list goes straight to the order request.
    if (data.casualList != null && data.casualList.size() > 0) {
      verifyCasualGoods(data.casualList);
    } else {
      submitOrder();
    }
  }

  /**
   * Reuses submitData left by submit, which a bullet-box reply in submitOrder may have rewritten;
   * it shows a toast and stops if submit was never called.
   */
  public void startSubmit() {
    if (submitData == null) {
      ToastUtils2.show(context, "提交错误,数据非法");
      return;
    }
    if (!submitLock.tryAcquire()) {
      ToastUtils2.show(context, "订单提交中,请勿重复提交");
      return;
    }
    if (view != null) {
      view.showLoading();
    }
    submitOrder();
  }

  public final void resetSubmitState() {
    if (view != null) {
      view.hideLoading();
    }
    submitLock.release();
  }

  public final void verifyCasualGoods(List<CartMatchId> casualList) {
    ApiRequests.createVerifyCasualRequest(casualList)
        .execute(new HttpCallback<ResponseData<CartMatchVerify>>() {
          @Override
          public void onSuccess(ResponseData<CartMatchVerify> data) {
            if (data.getCode().equals("000000")) {
              if (data.getContent() != null) {
                // purchaseCode 0 means the casual goods passed: the server's casualList replaces
                // the local one and the order is posted with the lock still held. Code 1 shows the
                // invalid items and any other code shows an empty error hint, and both of these
                // release the lock first.
                if (data.getContent().purchaseCode == 0) {
                  submitData.casualList = data.getContent().casualList;
                  submitOrder();
                } else {
                  if (submitData != null) {
                    submitData.casualList = data.getContent().casualList;
                  }
                  if (data.getContent().purchaseCode == 1) {
                    resetSubmitState();
                    if (view != null) {
                      view.showInvalidCasualGoods(data.getContent().casualPartInvalidList);
                    }
                  } else {
                    resetSubmitState();
                    if (view != null) {
                      view.showError("");
                    }
                  }
                }
              } else {
                resetSubmitState();
                ToastUtils2.show(context, "提交失败,随心配商品校验失败");
              }
            } else {
              resetSubmitState();
              ToastUtils2.show(context, data.getMessage());
            }
          }

          @Override
          public void onFailure(ErrorCode error) {
            resetSubmitState();
            ToastUtils2.show(context, "提交失败,随心配商品校验失败");
          }
        });
  }

  /**
   * Every outcome releases the lock first, so showPlaceOrders and showBulletBox run with
   * submission already unlocked.
   */
  public final void submitOrder() {
    ApiRequests.submitOrder(submitData)
        .execute(new HttpCallback<ResponseData<OrderCommitBean>>() {
          @Override
          public void onSuccess(ResponseData<OrderCommitBean> data) {
            if (data.getCode().equals("000000")) {
              resetSubmitState();
              // Bullet box type 0 passes the placed orders to the view. Any other type first
              // rewrites submitData's goods, gift, exchange and casual lists with the server's
              // versions, so a later startSubmit posts the adjusted order; after that, only types
              // 1 and 2 reach the view.
              if (data.getContent().getBulletBoxType() == 0) {
                if (view != null) {
                  view.showPlaceOrders(data.getContent().getUserOrderList());
                }
              } else {
                if (submitData != null) {
                  // choiceGoods is cleared even when the server sends no valid goods, so in that
                  // case it is left empty.
                  submitData.choiceGoods.clear();
                  if (data.getContent().getValidShoppingCartGoodVO() != null && data.getContent()
                      .getValidShoppingCartGoodVO()
                      .size() > 0) {
                    submitData.choiceGoods.addAll(data.getContent().getValidShoppingCartGoodVO());
                  }
                  submitData.singleGiftList = data.getContent().getSingleGiftList();
                  submitData.multiGiftList = data.getContent().getMultiGiftList();
                  submitData.singleExchangeList = data.getContent().getSingleExchangeList();
                  submitData.multiExchangeList = data.getContent().getMultiExchangeList();
                  submitData.casualList = data.getContent().casualList;
                }
                if (data.getContent().getBulletBoxType() == 1) {
                  if (view != null) {
                    view.showBulletBox(1, data.getContent());
                  }
                } else if (data.getContent().getBulletBoxType() == 2) {
                  if (view != null) {
                    view.showBulletBox(2, data.getContent());
                  }
                }
              }
            } else {
              resetSubmitState();
              // Code 200825 also asks the view for bullet box -1 with no data; the server message
              // is still toasted, as for any other error code.
              if (data.getCode().equals("200825")) {
                if (view != null) {
                  view.showBulletBox(-1, null);
                }
              }
              ToastUtils2.show(context, data.getMessage());
            }
          }

          @Override
          public void onFailure(ErrorCode error) {
            resetSubmitState();
            ToastUtils2.show(context, "提交失败,请检查网络是否通畅");
          }
        });
  }

  /**
   * Receives the presenter's results; until attachView is called, loading changes and results
   * meant for the view are dropped, while toasts still show.
   */
  public interface OrderSubmitView {
    void showLoading();

    void hideLoading();

    void showInvalidCasualGoods(List<CartMatchVerify.CasualPartInvalid> casualPartInvalidList);

    void showPlaceOrders(List<PlaceOrder> list);

    void showBulletBox(int type, OrderCommitBean orderCommitBean);

    void showError(String hint);
  }
}
