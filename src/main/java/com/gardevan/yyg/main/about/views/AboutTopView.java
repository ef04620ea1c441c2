/*
 * Renders the profile header: user and merchant names, merchant type, level icon and VIP badge. It
 * also has four icon buttons for switching account, messages, settings and sign-in. The buttons
 * are wired once in init, and bindUserInfo fills in the rest from an AboutBean and can be called
 * again to refresh.
 */
package com.gardevan.yyg.main.about.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.ui.activits.ChangeAccountActivity;
import com.gardevan.yyg.ui.activits.SettingActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.config.ApiConfig;
import app.core.UserStateManager;
import app.ui.binding.BillBaseBinding;

public class AboutTopView extends RelativeLayout {
    public BillBaseBinding binding;
    public Context context;

    public AboutTopView(Context context) {
        super(context);
        init(context);
    }

    public AboutTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AboutTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(final Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate( LayoutInflater.from(context),R.layout.view_about_top,this,true);

        viewClick();
    }

    private void viewClick() {

        // 切换账号
        binding.imageViewBack.setOnClickListener(v -> onAccountClick(v) );

        // 消息通知
        binding.imageViewSecond.setOnClickListener(v -> onMsgClick(v) );

        // 设置
        binding.imageViewThird.setOnClickListener(v -> onSettingClick(v) );

        // 签到
        binding.imageViewFourth.setOnClickListener(v -> onSignClick(v) );
    }


    private void onAccountClick(View v) {
        // 切换账号
        ChangeAccountActivity.startChangeAccount(context);
    }

    private void onMsgClick(View v) {
        // 消息通知
        MsgActivity.start(context);
    }

    private void onSettingClick(View v) {
        // 设置
        SettingActivity.start(getContext());
    }

    /**
     * Picks the sign-in page from a global flag in UserStateManager. Value 1 opens the celebration
     * page with a translucent-bar query parameter, and any other value opens the regular sign
     * page. Both URLs are built on ApiConfig.BASE_URL.
     */
    private void onSignClick(View v) {
        // 签到
        if (UserStateManager.getInstance().getCelebrationValueSignIn() == 1) {
            CommonWebActivity.start( getContext() , "签到" , ApiConfig.BASE_URL+"/celebrationSign?hz_translucent_bar=1" );
        } else {
            CommonWebActivity.start( getContext() , "签到" , ApiConfig.BASE_URL+"/mySign" );
        }

    }

    /**
     * Requires a non-null aboutBean. The level icon is shown only when levelCondition and its icon
     * string are both present.
     */
    public void bindUserInfo(AboutBean aboutBean) {
        if (aboutBean.levelCondition != null && !TextUtils.isEmpty(aboutBean.levelCondition.icon)) {
            ImageLoadUtils.loadImage( binding.imageViewIcon,aboutBean.levelCondition.icon );
            binding.imageViewIcon.setVisibility(VISIBLE);
        } else {
            binding.imageViewIcon.setVisibility(GONE);
        }

        AboutBean.PersonalBasicInfoBean personalBasicInfo = aboutBean.getPersonalBasicInfo();

        // When basic info is missing, every text field shows a masked placeholder and the VIP
        // badge is hidden.
        if (personalBasicInfo != null) {

            // Usernames longer than five characters are cut and given an ellipsis, so "abcdefg"
            // becomes "abcde...". A name of exactly five characters is kept whole, and an empty or
            // null name shows "-".
            if (TextUtils.isEmpty( aboutBean.getPersonalBasicInfo().getUsername() )) {
                binding.textViewThird.setText("-");
            } else if (aboutBean.getPersonalBasicInfo().getUsername().length() > 5) {
                binding.textViewThird.setText( aboutBean.getPersonalBasicInfo().getUsername().substring(0,5)+"..." );
            } else {
                binding.textViewThird.setText(  aboutBean.getPersonalBasicInfo().getUsername() );
            }

            // The merchant name follows the same rule with a limit of fifteen characters.
            if (TextUtils.isEmpty( aboutBean.getPersonalBasicInfo().getMercharName() )) {
                binding.textViewSecond.setText("-");
            } else  if (aboutBean.getPersonalBasicInfo().getMercharName().length() > 15) {
                binding.textViewSecond.setText( aboutBean.getPersonalBasicInfo().getMercharName().substring(0,15)+"..." );
            } else {
                binding.textViewSecond.setText(  aboutBean.getPersonalBasicInfo().getMercharName() );
            }


            // The badge shows only when superVip is exactly 1.
            binding.imageViewFirst.setVisibility(personalBasicInfo.getSuperVip() == 1 ? VISIBLE : GONE);

            // Types 1 to 4 map to a label. Any other value leaves whatever text the view already
            // held, including text from an earlier bind.
            switch (personalBasicInfo.getType()) {
                case 1:
                    binding.textViewFirst.setText("药店");
                    break;
                case 2:
                    binding.textViewFirst.setText("诊所");
                    break;
                case 3:
                    binding.textViewFirst.setText("连锁公司");
                    break;
                case 4:
                    binding.textViewFirst.setText("商业公司");
                    break;
            }
        } else {


            binding.textViewThird.setText("****");
            binding.textViewSecond.setText("****");
            binding.imageViewFirst.setVisibility(GONE);
            binding.textViewFirst.setText("****");

        }

        // The account-switch button appears only when the account has several members, so
        // single-member users cannot reach the switch screen from here.
        binding.imageViewBack.setVisibility(aboutBean.isMultipleMembers() ? VISIBLE : GONE);
    }

}
