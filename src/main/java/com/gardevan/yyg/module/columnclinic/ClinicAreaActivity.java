/*
 * Shows the clinic area screen, a titled page with an overflow menu, five shortcut buttons that
 * open goods lists with fixed label words, a category button, an advertisement banner filled from
 * EventBus events, and a nested ClinicAreaFragment holding the main content. initContentView binds
 * the views, then runs setupViews and then showAuthDialog. As a result, a user whose userType is
 * not 2 sees a dialog over the page, and any result from that dialog closes the activity. The
 * inherited presenter is created in setupViews and released in onDestroy.
 */
package com.gardevan.yyg.module.columnclinic;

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
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import app.popup.ShortcutMenu;
import app.bean.wrapper.AdvItemHolder;
import clinic.dialog.ClinicNoDialog;
import app.shop.core.util.GoodsNavigator;
import app.util2.GoodsWordsFactory;
import app.base.list.BadgeHolder;
import app.core.UserStateManager;
import app.clinic.area.ClinicAreaFragment;
import home.adapter.AdvBannerAdapter;
import shop.quantity.popup.PopupCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicAreaActivity extends BaseActivity{

    //----------------------------------------------- 变量

    public ClinicNoDialog authDialog;

    //外部调用
    public static void start(Context context) {
        Intent intent = new Intent(context, ClinicAreaActivity.class);
        context.startActivity(intent);
    }


    //轮播图
    @BindView(R.id.banner)
    public Banner banner;

    //----------------------------------------------- 操作栏
    //标题
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    //更多
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    /**
     * The overflow menu follows the same lazy pattern: it is built on the first tap of iv_btn_more
     * and then reused.
     */
    public ShortcutMenu moreMenu;

    //----------------------------------------------- 初始化

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_area_clinic);
        // Binding must come before setupViews, which dereferences tvTitleCenter and ivBtnMore;
        // before binding those fields are still null.
        ButterKnife.bind(this);
        setupViews();
        showAuthDialog();
    }

    public final void showAuthDialog() {
        UserData userData = UserStateManager.getInstance().getUserData();
        // Only userType 2 skips the dialog. A null userData falls to the else branch too, so
        // userType 1 and having no user data both lead to the dialog.
        if (userData != null && userData.userType == 2) {
            //通过不显示
        }else{
            if (authDialog == null){
                authDialog = new ClinicNoDialog(this);
                authDialog.setCallback(new PopupCallback() {
                    @Override
                    public void onResult(int eventType, Object... params) {
                        // eventType and params are ignored, so any result the dialog reports
                        // closes this activity.
                        finish();
                    }
                });
            }
            authDialog.show();
        }
    }

    public final void setupViews() {
        tvTitleCenter.setText("诊所专区");
        ivBtnMore.setVisibility(View.VISIBLE);

        // BadgeHolder is tied to the more button view. It is stored in the inherited presenter
        // field so that onDestroy can release it.
        presenter = new BadgeHolder(ClinicAreaActivity.this, findViewById(R.id.iv_btn_more));
        //嵌套Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, ClinicAreaFragment.newInstance()).commit();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in setupViews, so it stays null if that never ran; the check
        // avoids a NullPointerException in that case.
        if (presenter != null){
            presenter.release();
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.iv_btn_hunt, R.id.tv_btn_menu_1, R.id.tv_btn_menu_2, R.id.tv_btn_menu_3, R.id.tv_btn_menu_4, R.id.tv_btn_menu_5})
    public void onViewClicked(View view) {
        // Ids arrive through the click listeners attached by the binding class. Each menu button
        // opens GoodListActivity with a fixed title and the matching word set from
        // GoodsWordsFactory.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                if (moreMenu == null){
                    moreMenu = new ShortcutMenu(this);
                }
                moreMenu.show();
                break;
            case R.id.iv_btn_hunt://分类猎取
                ClinicCateActivity.start(this);
                break;
            case R.id.tv_btn_menu_1:
                GoodListActivity.start(this, "常用普药", GoodsWordsFactory.createCustomLabel1Words());
                break;
            case R.id.tv_btn_menu_2:
                GoodListActivity.start(this,  "合资外资", GoodsWordsFactory.createCustomLabel2Words());
                break;
            case R.id.tv_btn_menu_3:
                GoodListActivity.start(this, "诊所专供",  GoodsWordsFactory.createCustomLabel3Words());
                break;
            case R.id.tv_btn_menu_4:
                GoodListActivity.start(this, "医疗器械",  GoodsWordsFactory.createCustomLabel4Words());
                break;
            case R.id.tv_btn_menu_5:
                GoodListActivity.start(this, "常用针剂",  GoodsWordsFactory.createCustomLabel5Words());
                break;
        }
    }




    //----------------------------------------------- 轮播图

    /***
     * 功能：处理轮播图
     ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBanner(AdvItemHolder event) {
        // A null or empty list hides the banner instead of showing an empty carousel. For example,
        // an event with three items fills the banner, while an event with zero items sets it to
        // GONE.
        if (event.getAdvItems() != null && event.getAdvItems().size() > 0) {
            // The adapter starts with an empty list. The event items are handed over last through
            // setDatas, after the adapter, looping and click listener are in place.
            AdvBannerAdapter adp = new AdvBannerAdapter(ClinicAreaActivity.this, new ArrayList<AdvItem>());
            banner.setAdapter(adp);
            banner.isAutoLoop(true);
            // The loop time is in milliseconds, so each slide stays for 3 seconds.
            banner.setLoopTime(3000);
            banner.setOnBannerListener((data, position) -> onAdvClicked(data, position));
            banner.setDatas(event.getAdvItems());
        }else{
            banner.setVisibility(View.GONE);
        }
    }
    private void onAdvClicked(Object data, int i) {
        // The cast relies on the banner data being the AdvItem entries passed to setDatas; any
        // other type would throw ClassCastException.
        AdvItem item = (AdvItem) data;
        GoodsNavigator.dispatchAdvItem(ClinicAreaActivity.this, item);
    }

    //是否可用EventBus
    @Override
    public boolean isEventBusEnabled() {
        // showBanner is the only @Subscribe handler in this class, and returning true declares
        // that this screen uses EventBus.
        return true;
    }


    //----------------------------------------------- END

}
