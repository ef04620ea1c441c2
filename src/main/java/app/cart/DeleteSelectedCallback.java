/*
 * Handles the reply to deleting the selected cart goods confirmed through DeleteSelectedListener,
 * reaching the controller through that listener. On a success code it removes the goods locally,
 * calls the view's showNetworkError, reloads the stored page and toasts. Any other code shows the
 * server message, and a network failure shows a fixed toast.
 */
package app.cart;

import com.gardevan.yyg.bean.base.ResponseData;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;

public class DeleteSelectedCallback extends HttpCallback<ResponseData<String>> {
    public final DeleteSelectedListener listener;

    public DeleteSelectedCallback(DeleteSelectedListener deleteSelectedListener) {
        this.listener = deleteSelectedListener;
    }

    @Override
    public void onFailure(ErrorCode error) {
        ToastUtils2.show(listener.controller.activity, "删除失败,请检查网络是否通畅");
    }

    @Override
    public void onSuccess(ResponseData<String> responseData) {
        if (responseData.getCode().equals("000000")) {
            // Local removal runs before the reload, so the list updates without waiting for the
            // fetch.
            listener.controller.removeGoods(listener.list);
            listener.controller.getView().showNetworkError();
            listener.controller.loadCart(listener.controller.pageNo);
            ToastUtils2.show(listener.controller.activity, "删除成功");
        } else {
            ToastUtils2.show(listener.controller.activity, responseData.getMessage());
        }
    }
}
