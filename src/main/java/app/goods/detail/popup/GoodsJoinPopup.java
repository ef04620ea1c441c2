/*
 * Popup offering to join, with ok, phone and close buttons; tapping outside does not dismiss it.
 * initViews looks up the buttons and initData attaches their listeners, so initData depends on
 * initViews having run. When joinEnabled is set, every button reports result 0 to the callback;
 * otherwise ok and close simply dismiss. The phone button opens the dialer with a fixed number in
 * both cases, after reporting to the callback when joinEnabled is set.
 */
package app.goods.detail.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hz.purchase.R;

import shop.quantity.popup.BasePopup;
import shop.quantity.popup.DebouncedClickListener;

public class GoodsJoinPopup extends BasePopup {


    public TextView okButton;
    public TextView phoneButton;
    public ImageView closeButton;

    public GoodsJoinPopup(Activity context) {
        super(context, 2);
    }

    /** When true, clicks are passed to the callback; otherwise the ok and close buttons dismiss the popup. Defaults to false. */
    public boolean joinEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.pop_goods_join;
    }

    @Override
    public void initViews() {

        okButton = (TextView)findView(R.id.pop_goods_ok);
        phoneButton = (TextView)findView(R.id.pop_goods_phone);
        closeButton = (ImageView)findView(R.id.pop_goods_close);

        setOutsideCancelable(false);
    }

    @Override
    public void initData() {


        okButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (joinEnabled) {
                    // With joinEnabled true, this relies on a callback having been set, and the
                    // popup stays open unless the callback closes it.
                    getCallback().onResult(0);
                } else {
                    dismiss();
                }
            }
        });

        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (joinEnabled) {
                    getCallback().onResult(0);
                } else {
                    dismiss();
                }
            }
        });

        phoneButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (joinEnabled) {
                    getCallback().onResult(0);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678900"));
                // The dial intent starts with FLAG_ACTIVITY_NEW_TASK, and the popup is not
                // dismissed when the dialer opens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public void initListeners() {

    }
}
