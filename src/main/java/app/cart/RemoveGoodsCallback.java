package app.cart;

import com.gardevan.yyg.bean.base.ResponseData;

import app.http.error.a_2;
import app.http.callback.d_2;

/**
 * On success it removes the goods locally before reloadPage, so the row disappears before fresh
 * data arrives.
 */
public class RemoveGoodsCallback extends d_2<ResponseData<String>> {
    public final RemoveGoodsListener listener;

    public RemoveGoodsCallback(RemoveGoodsListener removeGoodsListener) {
        this.listener = removeGoodsListener;
    }

    @Override
    public void e(a_2 error) {
        f.h.a.j.a.a_2.c(listener.controller.activity, "删除失败,请检查网络是否通畅");
    }

    @Override
    public void g(ResponseData<String> responseData) {
        if (responseData.getCode().equals("000000")) {
            listener.controller.removeGoods(listener.list);
            f.h.a.j.a.a_2.c(listener.controller.activity, "删除成功");
            listener.controller.reloadPage();
        } else {
            f.h.a.j.a.a_2.c(listener.controller.activity, responseData.getMessage());
        }
    }
}
