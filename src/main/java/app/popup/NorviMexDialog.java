/*
 * Dialog that lists the user's prizes. It creates an empty NorviMexAdapter for its recycler view,
 * requests the prize list and fills the adapter when the request succeeds. On a network failure,
 * or on a response whose code is not "000000", it shows a toast and closes itself.
 */
package app.popup;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LuckyGoods;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.norvimex.NorviMexAdapter;
import app.ui.binding.ImageListBinding3;
import app.util2.ToastHelper;

import java.util.List;

public class NorviMexDialog extends BindingDialog<ImageListBinding3> {

    public Activity activity;
    public NorviMexAdapter recordAdapter;

    public NorviMexDialog(@NonNull Activity activity) {
        super(activity, R.style.live_dialog_name);
        this.activity = activity;

    }

    @Override
    public void initView() {
        // The success callback writes into recordAdapter, which initData creates, so it depends on
        // initData having run before the response arrives.
        ApiRequests.getMyPrizes().execute(new HttpCallback<ResponseData<List<LuckyGoods>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("记录查询失败");
                NorviMexDialog.this.dismiss();
            }

            @Override
            public void onSuccess(ResponseData<List<LuckyGoods>> data) {
                // Only the code "000000" counts as success; any other code shows the server's
                // message instead of the list.
                if (data.getCode().equals("000000")) {
                    recordAdapter.setNewData(data.getContent());
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                    NorviMexDialog.this.dismiss();
                }
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initData() {
        // Tapping emptyImage closes the dialog.
        binding.emptyImage.setOnClickListener(this::onCloseClick);
        // The adapter starts with null data and is filled later by the request that initView
        // sends.
        recordAdapter = new NorviMexAdapter(activity, null);
        binding.recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_119_yuanbao_record;
    }
}
