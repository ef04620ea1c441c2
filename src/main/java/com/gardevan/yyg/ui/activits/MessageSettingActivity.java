/*
 * Notification settings screen. onResume shows whether system notifications are enabled for the
 * app and loads three switches (notification, voice and vibration) from preferences stored under
 * "notification", "voice" and "vibra". Tapping a switch saves its new state under the same key and
 * passes it to the Umeng PushAgent as the foreground-notification, sound or vibration setting. The
 * system-notification row opens this app's page in the platform settings, chosen by SDK version,
 * and another row opens ReceiveManageActivity.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;

import app.util2.SpUtils;
import app.util2.NotificationUtils;

public class MessageSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_system_notification)
    public TextView tvSystemNotification;
    @BindView(R.id.sb_notification)
    public Switch sbNotification;
    @BindView(R.id.sb_voice_notification)
    public Switch sbVoiceNotification;
    @BindView(R.id.sb_vibra_notification)
    public Switch sbVibraNotification;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tvTitleCenter.setText("消息设置");
    }

    /**
     * State is refreshed in onResume rather than once at creation, so coming back from the system
     * settings page shows the current notification permission.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (NotificationUtils.isNotificationEnabled(this)) {
            tvSystemNotification.setText("已开启");
        } else {
            tvSystemNotification.setText("未开启,去\"设置\"修改");
        }

        // Each key defaults to true, so all three switches start on when nothing is stored. The
        // cast assumes the value stored under each key is a Boolean.
        Boolean b = (Boolean) SpUtils.get(this, "notification", true);
        if (b) {
            sbNotification.setChecked(true);
        } else {
            sbNotification.setChecked(false);
        }
        b = (Boolean) SpUtils.get(this, "voice", true);
        if (b) {
            sbVoiceNotification.setChecked(true);
        } else {
            sbVoiceNotification.setChecked(false);
        }
        b = (Boolean) SpUtils.get(this, "vibra", true);
        if (b) {
            sbVibraNotification.setChecked(true);
        } else {
            sbVibraNotification.setChecked(false);
        }

        // Writes true back for each switch that is now on. A key stored as false is left alone
        // here because its switch is off.
        if(sbNotification.isChecked()) {
            SpUtils.put(MessageSettingActivity.this, "notification", true);
        }
        if(sbVoiceNotification.isChecked()) {
            SpUtils.put(MessageSettingActivity.this, "voice", true);
        }
        if(sbVibraNotification.isChecked()) {
            SpUtils.put(MessageSettingActivity.this, "vibra", true);
        }
    }

    /**
     * The switches go through onClick rather than a checked-change listener, so the setChecked
     * calls in onResume neither save nor push anything.
     */
    @OnClick({R.id.iv_btn_back, R.id.ll_receive_manage, R.id.ll_system_notification, R.id.sb_notification, R.id.sb_voice_notification, R.id.sb_vibra_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back: {
                finish();
                break;
            }
            case R.id.ll_receive_manage: {
                ReceiveManageActivity.start(this);
                break;
            }
            case R.id.ll_system_notification: {
                // open this app's notification settings, by platform version
                Intent localIntent = new Intent();
                // The Intent depends on the SDK level. From O onward, and on levels 9 to 18 and
                // 20, it is the app-details page with a package URI. On levels 21 to 25 it is the
                // notification-settings action with app_package and app_uid extras. Level 19 gets
                // the app-details page with the default category, and level 8 and below get an
                // explicit settings component with the package name as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
                    localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    localIntent.putExtra("app_package", getPackageName());
                    localIntent.putExtra("app_uid", getApplicationInfo().uid);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    localIntent.setData(Uri.parse("package:" + getPackageName()));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                // Every SDK level matches exactly one branch, so the Intent always carries an
                // action before it is started.
                startActivity(localIntent);
                break;
            }
            case R.id.sb_notification: {
                // A Switch toggles itself before its click listener runs, so isChecked() here
                // already returns the state the user just chose.
                if(sbNotification.isChecked() == false) {
                    SpUtils.put(MessageSettingActivity.this, "notification", false);
                    // The stored flag and the PushAgent setting change together, and the stored
                    // flag is what onResume shows the next time.
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificaitonOnForeground(false);
                } else {
                    SpUtils.put(MessageSettingActivity.this, "notification", true);
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificaitonOnForeground(true);
                }
                break;
            }
            case R.id.sb_vibra_notification: {
                if(sbVibraNotification.isChecked() == false) {
                    SpUtils.put(MessageSettingActivity.this, "vibra", false);
                    // Vibration and sound take the SDK's enable or disable constants rather than a
                    // boolean.
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
                } else {
                    SpUtils.put(MessageSettingActivity.this, "vibra", true);
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
                }
                break;
            }
            case R.id.sb_voice_notification: {
                if(sbVoiceNotification.isChecked() == false) {
                    SpUtils.put(MessageSettingActivity.this, "voice", false);
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
                } else {
                    SpUtils.put(MessageSettingActivity.this, "voice", true);
                    PushAgent.getInstance(MessageSettingActivity.this).setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
                }
                break;
            }
        }
    }
}
