package com.huawei.hms.baselegacyapi;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131034266;
        public static final int emui_color_gray_10 = 2131034267;
        public static final int emui_color_gray_7 = 2131034268;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131296603;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492954;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131820602;
        public static final int hms_bindfaildlg_message = 2131820603;
        public static final int hms_bindfaildlg_title = 2131820604;
        public static final int hms_confirm = 2131820605;
        public static final int hms_is_spoof = 2131820606;
        public static final int hms_spoof_hints = 2131820608;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886313;

        private style() {
        }
    }
}
