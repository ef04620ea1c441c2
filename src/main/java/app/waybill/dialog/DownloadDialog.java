package app.waybill.dialog;

import android.app.Activity;
import android.view.View;

import com.hz.purchase.R;

/**
 * 样票下载: the delivery-list export sheet with no shipment picked (the waybill list's download
 * button and the mine page's menu); it exports without a shipment filter and offers no reject.
 */
public class DownloadDialog extends WaybillDownloadDialog {

    public DownloadDialog(Activity activity) {
        super(activity, "样票下载", "");
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.tv_jushou).setVisibility(View.GONE);
    }
}
