package app.cart;

import com.gardevan.yyg.bean.base.ResponseData;

import app.http.error.a_2;
import app.http.callback.d_2;

/**
 * Reply to the batch delete. On success it prunes the list locally, then reloads the same page.
 * Failure only shows a toast and leaves the list unchanged.
 */
public class DeleteSelectedCallback extends d_2<ResponseData<String>> {
    public final DeleteSelectedListener listener;

    public DeleteSelectedCallback(DeleteSelectedListener deleteSelectedListener) {
        this.listener = deleteSelectedListener;
    }

    @Override
    public void e(a_2 error) {
        f.h.a.j.a.a_2.c(listener.controller.activity, "删除失败,请检查网络是否通畅");
    }

    @Override
    public void g(ResponseData<String> responseData) {
        if (responseData.getCode().equals("000000")) {
            listener.controller.removeGoods(listener.list);
            listener.controller.getView().showNetworkError();
            listener.controller.loadCart(listener.controller.pageNo);
            f.h.a.j.a.a_2.c(listener.controller.activity, "删除成功");
        } else {
            f.h.a.j.a.a_2.c(listener.controller.activity, responseData.getMessage());
        }
    }
}
