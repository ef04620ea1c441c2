package com.gardevan.yyg;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The system's part in starting a screen as a device does it: the intent, extras included, is
 * marshalled when the app calls startActivity, so the started screen gets a copy and later changes
 * to the caller's objects don't reach it (the message lists mark a row read right after opening
 * it). Robolectric's own shadow hands on the caller's objects. WeChat, started by its SDK, is
 * DeviceWeChat's. Registered in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ShadowParcelledStart extends ShadowInstrumentation {
    static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        if (intent.getComponent() != null && DeviceWeChat.PACKAGE.equals(intent.getComponent().getPackageName())) {
            DeviceWeChat.answer(who, intent); // the SDK starting WeChat: its stand-in answers
            return null;
        }
        return super.execStartActivity(who, contextThread, token, target, copy(intent), requestCode, options);
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            String target, Intent intent, int requestCode, Bundle options) {
        return super.execStartActivity(who, contextThread, token, target, copy(intent), requestCode, options);
    }
}
