/*
 * Shows the tiered-price screen with a poster banner fragment above a content fragment.
 * initContentView binds views through ButterKnife, then initViews sets the title, reveals the more
 * button, creates the badge presenter and adds both fragments. loadTieredPoster then fetches the
 * ads for the "tiered" page and hands the tieredPoster entries to the banner fragment. The back
 * button finishes the screen, and the more button opens a shortcut menu that is created once and
 * reused.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.module.activits.fragment.ActivitsLadderFragment;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.popup.ShortcutMenu;
import app.base.list.BadgeHolder;
import ui.banner.BannerFragment;

import java.util.HashMap;

public class LadderActivity extends BaseActivity {

    /**
     * Created in initViews; the poster callback writes its items into it.
     */
    public BannerFragment advFragment;
    /**
     * Built lazily on the first tap of the more button and reused on later taps.
     */
    public ShortcutMenu morePopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, LadderActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_activits_ladder);
        // Binding must come before initViews, which reads tvTitleCenter and ivBtnMore.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews so advFragment exists when the response arrives.
        loadTieredPoster();
    }

    /**
     * 阶梯好价的轮播图
     */
    public final void loadTieredPoster() {
        //阶梯好价海报页获取play
        ApiRequests.fetchAdsByPage("tiered").subscribe(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> response) {
                // Only the code "000000" counts as success; any other code shows the server
                // message as a toast, and onFailure ignores transport errors.
                if (response.getCode().equals("000000")) {
                    // If the response has no tieredPoster entry, the banner is left empty.
                    HomeUnit poster = response.getContent().get("tieredPoster");
                    if (poster != null) {
                        advFragment.setAdvItems(poster.getItems());
                    }
                } else {
                    ToastUtils2.showToast(LadderActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    public final void initViews() {
        tvTitleCenter.setText("阶梯好价");
        ivBtnMore.setVisibility(View.VISIBLE);
        // The presenter badges the more button and is unregistered in onDestroy.
        presenter = new BadgeHolder(this, findViewById(R.id.iv_btn_more));

        advFragment = BannerFragment.newInstance();
        // A single transaction fills both containers, so they are attached together.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_adv, advFragment)
                .replace(R.id.fragment_content, ActivitsLadderFragment.newInstance())
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unregisterBus();
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                if (morePopup == null) {
                    morePopup = new ShortcutMenu(this);
                }
                morePopup.show();
                break;
        }
    }
}
