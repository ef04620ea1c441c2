/*
 * Hosts one of two list fragments chosen by an int extra, and sets the matching title. It can also
 * show a "more" button controlled by a boolean extra. An unknown type or a missing intent ends the
 * activity. The fragment fills a single container, and the shortcut menu is created the first time
 * it is opened.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import ui.list.OrderPeriodListFragment;
import app.popup.ShortcutMenu;
import ui.cashrecd.CashRecdFragment;

public class CommonListActivity extends BaseActivity {

    /**
     * Intent extra keys read by initFromIntent. The int values below choose which fragment is
     * shown.
     */
    public static final String TYPE = "type";
    public static final String MORE = "more";
    public static final int LOOP_BIND_LIST = 3;//提现记录
    public static final int PERIOD_ORDERS_LIST = 4;//账期汇总订单

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;//标题
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;//更多

    /**
     * Created lazily on the first tap of "more" and reused after that.
     */
    public ShortcutMenu moreDialog;
    /**
     * Callers must pass LOOP_BIND_LIST or PERIOD_ORDERS_LIST. Any other type closes the activity
     * as soon as it starts.
     */
    public static void start(Context context, int type, boolean more) {
        Intent intent = new Intent(context, CommonListActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(MORE, more);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_list);
        // Binding must come before initFromIntent, which writes to tvTitleCenter and ivBtnMore.
        ButterKnife.bind(this);
        initFromIntent();
    }

    public final void initFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which falls to the default branch.
            int type = intent.getIntExtra(TYPE, -1);
            switch (type) {
                case LOOP_BIND_LIST:
                    tvTitleCenter.setText("提现记录");
                    showFragment(CashRecdFragment.newInstance());
                    break;
                case PERIOD_ORDERS_LIST:
                    tvTitleCenter.setText("账期汇总订单");
                    showFragment(OrderPeriodListFragment.newInstance());
                    break;
                // On an unknown type, finish() runs but the method keeps going, so the visibility
                // line below still executes.
                default:
                    finish();
            }
            // The "more" button is hidden unless the caller asked for it.
            ivBtnMore.setVisibility(intent.getBooleanExtra(MORE, false) ? View.VISIBLE : View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Uses replace, so the container holds only the fragment passed in the most recent call.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_list, fragment)
                .commit();
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back://返回
                finish();
                break;
            case R.id.iv_btn_more://更多
                // Builds the menu once. Later taps show the same instance again.
                if (moreDialog == null)
                    moreDialog = new ShortcutMenu(this);
                moreDialog.show();
                break;
        }
    }

}
