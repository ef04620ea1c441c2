// Stand-in for Umeng push's constants: PushConfig passes 1 for a setting that is on and 2 for off.
package com.umeng.message;

public class MsgConstant {
    public static final int NOTIFICATION_PLAY_SDK_ENABLE = 1;
    public static final int NOTIFICATION_PLAY_SDK_DISABLE = 2;
}
