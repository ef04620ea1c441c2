/*
 * Handles the reply to deleting one goods confirmed through RemoveGoodsListener. On a success code
 * it removes the goods locally, toasts, then reloads the stored page through reloadPage. Other
 * codes show the server message, and a network failure shows a fixed toast.
 */
package app.cart;

import com.gardevan.yyg.bean.base.ResponseData;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;

public class RemoveGoodsCallback extends HttpCallback<ResponseData<String>> {
    public final RemoveGoodsListener listener;

    public RemoveGoodsCallback(RemoveGoodsListener removeGoodsListener) {
        this.listener = removeGoodsListener;
    }

    @Override
    public void onFailure(ErrorCode error) {
        ToastUtils2.show(listener.controller.activity, "删除失败,请检查网络是否通畅");
    }

    @Override
    public void onSuccess(ResponseData<String> responseData) {
        if (responseData.getCode().equals("000000")) {
            listener.controller.removeGoods(listener.list);
            ToastUtils2.show(listener.controller.activity, "删除成功");
            listener.controller.reloadPage();
        } else {
            ToastUtils2.show(listener.controller.activity, responseData.getMessage());
        }
    }
}
