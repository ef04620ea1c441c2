package com.gardevan.yyg;

/**
 * Holds 457 int constants, tv_btn_cancel_3 through tv_price_symbol. Each value is exactly one
 * above the line before it, so the range runs 0x7F090978 to 0x7F090B40 with no gaps: 0xB40 - 0x978
 * + 1 = 2880 - 2424 + 1 = 457. Names are in ascending character-code order, and values rise in the
 * same order. Because the list is both sorted and gap-free, slotting a new name in the middle
 * means every later name takes a value one higher. Every field is static final and set from a
 * constant expression, so Java treats it as a constant variable. Code that uses one holds the
 * number itself, not a link to this field. After any value changes here, that code must be
 * rebuilt, or it keeps the old number and may then match a different name. The values are also
 * distinct, which is what lets them stand side by side as case labels in one switch; a repeated
 * value would stop such a switch from compiling.
 */
public final class R$id {
    /**
     * Lowest value in the list. Code that walks the block by number can start here and add one per
     * name.
     */
    public static final int tv_btn_cancel_3 = 0x7F090978;
    public static final int tv_btn_change = 0x7F090979;
    public static final int tv_btn_clear = 0x7F09097A;
    public static final int tv_btn_close = 0x7F09097B;
    public static final int tv_btn_code = 0x7F09097C;
    public static final int tv_btn_code_1 = 0x7F09097D;
    public static final int tv_btn_code_2 = 0x7F09097E;
    public static final int tv_btn_collect = 0x7F09097F;
    public static final int tv_btn_collection = 0x7F090980;
    public static final int tv_btn_copy = 0x7F090981;
    public static final int tv_btn_dell = 0x7F090982;
    public static final int tv_btn_edit = 0x7F090983;
    public static final int tv_btn_enter = 0x7F090984;
    public static final int tv_btn_feedback = 0x7F090985;
    public static final int tv_btn_follow = 0x7F090986;
    public static final int tv_btn_forgetpsd = 0x7F090987;
    public static final int tv_btn_get = 0x7F090988;
    public static final int tv_btn_group_scan = 0x7F090989;
    public static final int tv_btn_help = 0x7F09098A;
    public static final int tv_btn_home = 0x7F09098B;
    public static final int tv_btn_hunt = 0x7F09098C;
    public static final int tv_btn_in = 0x7F09098D;
    public static final int tv_btn_info = 0x7F09098E;
    public static final int tv_btn_left = 0x7F09098F;
    public static final int tv_btn_logictics = 0x7F090990;
    public static final int tv_btn_login = 0x7F090991;
    public static final int tv_btn_login_code = 0x7F090992;
    public static final int tv_btn_login_password = 0x7F090993;
    public static final int tv_btn_logout = 0x7F090994;
    public static final int tv_btn_manage = 0x7F090995;
    public static final int tv_btn_menu_1 = 0x7F090996;
    public static final int tv_btn_menu_2 = 0x7F090997;
    public static final int tv_btn_menu_3 = 0x7F090998;
    public static final int tv_btn_menu_4 = 0x7F090999;
    public static final int tv_btn_menu_5 = 0x7F09099A;
    /**
     * tv_btn_more comes before tv_btn_mx because 'o' sorts below 'x'. Order here is by character
     * code at the first differing position, not by length.
     */
    public static final int tv_btn_more = 0x7F09099B;
    public static final int tv_btn_mx = 0x7F09099C;
    public static final int tv_btn_next = 0x7F09099D;
    public static final int tv_btn_ok = 0x7F09099E;
    public static final int tv_btn_open = 0x7F09099F;
    public static final int tv_btn_order = 0x7F0909A0;
    public static final int tv_btn_pay = 0x7F0909A1;
    public static final int tv_btn_pay_3 = 0x7F0909A2;
    public static final int tv_btn_play_repeat = 0x7F0909A3;
    public static final int tv_btn_receive = 0x7F0909A4;
    public static final int tv_btn_receive_no = 0x7F0909A5;
    public static final int tv_btn_receive_use = 0x7F0909A6;
    public static final int tv_btn_refuse_1 = 0x7F0909A7;
    public static final int tv_btn_refuse_2 = 0x7F0909A8;
    public static final int tv_btn_refuse_3 = 0x7F0909A9;
    public static final int tv_btn_refuse_4 = 0x7F0909AA;
    public static final int tv_btn_register = 0x7F0909AB;
    public static final int tv_btn_remind = 0x7F0909AC;
    public static final int tv_btn_repayment = 0x7F0909AD;
    public static final int tv_btn_reset = 0x7F0909AE;
    public static final int tv_btn_right = 0x7F0909AF;
    public static final int tv_btn_scan = 0x7F0909B0;
    public static final int tv_btn_scan_mh = 0x7F0909B1;
    public static final int tv_btn_scan_name = 0x7F0909B2;
    public static final int tv_btn_search = 0x7F0909B3;
    public static final int tv_btn_send = 0x7F0909B4;
    public static final int tv_btn_sendcode = 0x7F0909B5;
    public static final int tv_btn_shd = 0x7F0909B6;
    public static final int tv_btn_shop = 0x7F0909B7;
    public static final int tv_btn_skip = 0x7F0909B8;
    public static final int tv_btn_status = 0x7F0909B9;
    public static final int tv_btn_status_2 = 0x7F0909BA;
    public static final int tv_btn_status_3 = 0x7F0909BB;
    public static final int tv_btn_status_4 = 0x7F0909BC;
    public static final int tv_btn_submit = 0x7F0909BD;
    public static final int tv_btn_submit_1 = 0x7F0909BE;
    public static final int tv_btn_sure = 0x7F0909BF;
    public static final int tv_btn_sure_edit = 0x7F0909C0;
    public static final int tv_btn_time = 0x7F0909C1;
    public static final int tv_btn_time_1 = 0x7F0909C2;
    public static final int tv_btn_time_2 = 0x7F0909C3;
    public static final int tv_btn_tjm = 0x7F0909C4;
    public static final int tv_btn_top = 0x7F0909C5;
    public static final int tv_btn_type = 0x7F0909C6;
    public static final int tv_btn_unbind = 0x7F0909C7;
    public static final int tv_btn_up = 0x7F0909C8;
    public static final int tv_btn_update = 0x7F0909C9;
    public static final int tv_btn_use = 0x7F0909CA;
    /**
     * The trailing underscore is part of the name as written. Since tv_btn_vip_ is a prefix of
     * tv_btn_vip_more, it sorts first and takes the lower value, 0x7F0909CB, against 0x7F0909CC.
     */
    public static final int tv_btn_vip_ = 0x7F0909CB;
    public static final int tv_btn_vip_more = 0x7F0909CC;
    public static final int tv_btn_wx = 0x7F0909CD;
    public static final int tv_btn_wxpy = 0x7F0909CE;
    /**
     * The prefix changes from tv_btn_ to tv_bu here, yet the count simply goes on: tv_btn_wxpy is
     * 0x7F0909CE and this is 0x7F0909CF. The block is not split into groups by prefix.
     */
    public static final int tv_buy_hint = 0x7F0909CF;
    public static final int tv_buy_status = 0x7F0909D0;
    public static final int tv_buy_time = 0x7F0909D1;
    public static final int tv_bz = 0x7F0909D2;
    public static final int tv_cancel = 0x7F0909D3;
    public static final int tv_cancellation = 0x7F0909D4;
    public static final int tv_card_name = 0x7F0909D5;
    public static final int tv_card_type = 0x7F0909D6;
    public static final int tv_cart = 0x7F0909D7;
    public static final int tv_cart_status = 0x7F0909D8;
    public static final int tv_cate = 0x7F0909D9;
    public static final int tv_change_type = 0x7F0909DA;
    public static final int tv_changjia = 0x7F0909DB;
    public static final int tv_char = 0x7F0909DC;
    public static final int tv_check_all = 0x7F0909DD;
    public static final int tv_choice = 0x7F0909DE;
    public static final int tv_chongzhi = 0x7F0909DF;
    /**
     * tv_chuku_title sorts before tv_chukudan because '_' (0x5F) is below 'd' (0x64). So a name
     * with an underscore after a shared stem can come ahead of a longer run of letters.
     */
    public static final int tv_chuku_title = 0x7F0909E0;
    public static final int tv_chukudan = 0x7F0909E1;
    public static final int tv_chukudan_copy = 0x7F0909E2;
    public static final int tv_cill = 0x7F0909E3;
    public static final int tv_close = 0x7F0909E4;
    public static final int tv_close_box = 0x7F0909E5;
    public static final int tv_close_yaopin = 0x7F0909E6;
    public static final int tv_code = 0x7F0909E7;
    public static final int tv_collect = 0x7F0909E8;
    public static final int tv_commit = 0x7F0909E9;
    public static final int tv_commit_error = 0x7F0909EA;
    public static final int tv_company = 0x7F0909EB;
    public static final int tv_company_name = 0x7F0909EC;
    public static final int tv_company_no = 0x7F0909ED;
    public static final int tv_company_title = 0x7F0909EE;
    public static final int tv_condition = 0x7F0909EF;
    public static final int tv_confirm = 0x7F0909F0;
    public static final int tv_content = 0x7F0909F1;
    /**
     * tv_content1 through tv_content3 sort before tv_content_1. A digit ('1' is 0x31) is below '_'
     * (0x5F). Two naming styles for the same stem therefore get separate runs of values, not
     * interleaved ones.
     */
    public static final int tv_content1 = 0x7F0909F2;
    public static final int tv_content2 = 0x7F0909F3;
    public static final int tv_content3 = 0x7F0909F4;
    public static final int tv_content_1 = 0x7F0909F5;
    public static final int tv_content_2 = 0x7F0909F6;
    public static final int tv_content_3 = 0x7F0909F7;
    public static final int tv_content_4 = 0x7F0909F8;
    public static final int tv_content_4_1 = 0x7F0909F9;
    public static final int tv_continue_commit = 0x7F0909FA;
    public static final int tv_cope = 0x7F0909FB;
    public static final int tv_copy = 0x7F0909FC;
    public static final int tv_cou = 0x7F0909FD;
    public static final int tv_coudan = 0x7F0909FE;
    public static final int tv_count = 0x7F0909FF;
    /**
     * 0x7F0909FF is followed by 0x7F090A00. This is a plain +1 carried into the next hex digit,
     * not a break in the sequence.
     */
    public static final int tv_coupon = 0x7F090A00;
    public static final int tv_coupon_after_price = 0x7F090A01;
    public static final int tv_coupon_info = 0x7F090A02;
    public static final int tv_coupon_price = 0x7F090A03;
    public static final int tv_coupon_price_type = 0x7F090A04;
    public static final int tv_coupon_title = 0x7F090A05;
    public static final int tv_coupon_un = 0x7F090A06;
    /**
     * tv_coupon_use_cou_text1..5 sort before tv_coupons because '_' is below 's'. So the plural
     * name gets a value after the whole tv_coupon_ family.
     */
    public static final int tv_coupon_use_cou_text1 = 0x7F090A07;
    public static final int tv_coupon_use_cou_text2 = 0x7F090A08;
    public static final int tv_coupon_use_cou_text3 = 0x7F090A09;
    public static final int tv_coupon_use_cou_text4 = 0x7F090A0A;
    public static final int tv_coupon_use_cou_text5 = 0x7F090A0B;
    public static final int tv_coupons = 0x7F090A0C;
    public static final int tv_ctiy = 0x7F090A0D;
    public static final int tv_current = 0x7F090A0E;
    public static final int tv_customer = 0x7F090A0F;
    public static final int tv_customer_call = 0x7F090A10;
    public static final int tv_customer_title = 0x7F090A11;
    public static final int tv_cuxiao = 0x7F090A12;
    public static final int tv_cuxiao_price = 0x7F090A13;
    public static final int tv_daiheyan = 0x7F090A14;
    public static final int tv_danjia = 0x7F090A15;
    public static final int tv_daoshhoujia = 0x7F090A16;
    public static final int tv_date = 0x7F090A17;
    public static final int tv_day = 0x7F090A18;
    public static final int tv_ddje = 0x7F090A19;
    public static final int tv_desc = 0x7F090A1A;
    public static final int tv_description = 0x7F090A1B;
    public static final int tv_detail = 0x7F090A1C;
    public static final int tv_dikou = 0x7F090A1D;
    public static final int tv_dingdan1 = 0x7F090A1E;
    public static final int tv_dingdan2 = 0x7F090A1F;
    public static final int tv_dingdan2_copy = 0x7F090A20;
    public static final int tv_dingdan_copy = 0x7F090A21;
    public static final int tv_district = 0x7F090A22;
    public static final int tv_dm = 0x7F090A23;
    public static final int tv_dm_num = 0x7F090A24;
    public static final int tv_down = 0x7F090A25;
    public static final int tv_download = 0x7F090A26;
    public static final int tv_download1 = 0x7F090A27;
    public static final int tv_download2 = 0x7F090A28;
    public static final int tv_download3 = 0x7F090A29;
    public static final int tv_duigong = 0x7F090A2A;
    public static final int tv_duigongzhanghu = 0x7F090A2B;
    public static final int tv_duration = 0x7F090A2C;
    public static final int tv_empty = 0x7F090A2D;
    public static final int tv_ems_info = 0x7F090A2E;
    public static final int tv_end = 0x7F090A2F;
    public static final int tv_end_time = 0x7F090A30;
    public static final int tv_err_description = 0x7F090A31;
    public static final int tv_error = 0x7F090A32;
    public static final int tv_error1 = 0x7F090A33;
    public static final int tv_error1_detail = 0x7F090A34;
    public static final int tv_exclude = 0x7F090A35;
    public static final int tv_fahuoshijian = 0x7F090A36;
    public static final int tv_fapiao = 0x7F090A37;
    public static final int tv_feedback = 0x7F090A38;
    public static final int tv_feedback_info = 0x7F090A39;
    public static final int tv_feedback_type = 0x7F090A3A;
    public static final int tv_folder_name = 0x7F090A3B;
    public static final int tv_form = 0x7F090A3C;
    public static final int tv_fuhao = 0x7F090A3D;
    public static final int tv_fuhao1 = 0x7F090A3E;
    public static final int tv_gif = 0x7F090A3F;
    public static final int tv_go = 0x7F090A40;
    public static final int tv_go_buy = 0x7F090A41;
    public static final int tv_go_cart = 0x7F090A42;
    public static final int tv_go_coupon = 0x7F090A43;
    public static final int tv_go_quanyi = 0x7F090A44;
    public static final int tv_godaijianyan = 0x7F090A45;
    public static final int tv_going_dd = 0x7F090A46;
    public static final int tv_going_hh = 0x7F090A47;
    public static final int tv_going_mm = 0x7F090A48;
    public static final int tv_going_name = 0x7F090A49;
    public static final int tv_going_ss = 0x7F090A4A;
    public static final int tv_goods = 0x7F090A4B;
    public static final int tv_goods_hint = 0x7F090A4C;
    public static final int tv_goods_left = 0x7F090A4D;
    public static final int tv_goods_name = 0x7F090A4E;
    public static final int tv_goods_summary_price = 0x7F090A4F;
    public static final int tv_goods_unverified = 0x7F090A50;
    public static final int tv_goods_user = 0x7F090A51;
    public static final int tv_goods_verified = 0x7F090A52;
    public static final int tv_gotongxindan = 0x7F090A53;
    public static final int tv_guanlian_number = 0x7F090A54;
    public static final int tv_guige = 0x7F090A55;
    public static final int tv_guige_pd1 = 0x7F090A56;
    public static final int tv_guige_pd1_2 = 0x7F090A57;
    public static final int tv_guige_pd1_3 = 0x7F090A58;
    public static final int tv_heji = 0x7F090A59;
    public static final int tv_hg_info = 0x7F090A5A;
    public static final int tv_hint = 0x7F090A5B;
    public static final int tv_hint_1 = 0x7F090A5C;
    public static final int tv_hint_2 = 0x7F090A5D;
    public static final int tv_hint_heat = 0x7F090A5E;
    public static final int tv_hint_history = 0x7F090A5F;
    public static final int tv_hint_mode = 0x7F090A60;
    public static final int tv_holder = 0x7F090A61;
    public static final int tv_hongbao = 0x7F090A62;
    public static final int tv_hot_num = 0x7F090A63;
    public static final int tv_hour = 0x7F090A64;
    public static final int tv_huan = 0x7F090A65;
    public static final int tv_huangou = 0x7F090A66;
    public static final int tv_huangou_btn_open = 0x7F090A67;
    public static final int tv_huangou_intro = 0x7F090A68;
    public static final int tv_huangou_label = 0x7F090A69;
    public static final int tv_huangou_open_close = 0x7F090A6A;
    public static final int tv_huodong = 0x7F090A6B;
    public static final int tv_huodong_title = 0x7F090A6C;
    public static final int tv_huodong_title2 = 0x7F090A6D;
    public static final int tv_hzb = 0x7F090A6E;
    public static final int tv_icon_search = 0x7F090A6F;
    public static final int tv_ignore = 0x7F090A70;
    public static final int tv_img = 0x7F090A71;
    public static final int tv_img_num = 0x7F090A72;
    public static final int tv_index = 0x7F090A73;
    public static final int tv_info = 0x7F090A74;
    public static final int tv_info1 = 0x7F090A75;
    public static final int tv_info2 = 0x7F090A76;
    public static final int tv_info_3 = 0x7F090A77;
    public static final int tv_info_4 = 0x7F090A78;
    public static final int tv_info_7 = 0x7F090A79;
    public static final int tv_info_8 = 0x7F090A7A;
    public static final int tv_info_title = 0x7F090A7B;
    public static final int tv_infro = 0x7F090A7C;
    public static final int tv_intro = 0x7F090A7D;
    public static final int tv_invoice = 0x7F090A7E;
    public static final int tv_invoice_time = 0x7F090A7F;
    /**
     * Mixed case stays as written. A rename would break every use by name at compile time, while a
     * value change would go unnoticed by code not rebuilt.
     */
    public static final int tv_isGif = 0x7F090A80;
    public static final int tv_item = 0x7F090A81;
    public static final int tv_jf = 0x7F090A82;
    public static final int tv_jian = 0x7F090A83;
    public static final int tv_jiao_label = 0x7F090A84;
    public static final int tv_jinbi = 0x7F090A85;
    public static final int tv_jjf = 0x7F090A86;
    public static final int tv_jushou = 0x7F090A87;
    public static final int tv_jzl = 0x7F090A88;
    public static final int tv_kaipiao_copy = 0x7F090A89;
    public static final int tv_kaipiaodan = 0x7F090A8A;
    public static final int tv_kaipiaoleixing = 0x7F090A8B;
    public static final int tv_kapian = 0x7F090A8C;
    public static final int tv_keep_info = 0x7F090A8D;
    public static final int tv_kexuanze = 0x7F090A8E;
    public static final int tv_key = 0x7F090A8F;
    public static final int tv_keyongquan = 0x7F090A90;
    public static final int tv_kf_title = 0x7F090A91;
    public static final int tv_kyb_amount_1 = 0x7F090A92;
    public static final int tv_kyb_amount_2 = 0x7F090A93;
    public static final int tv_kyb_amount_3 = 0x7F090A94;
    public static final int tv_kyb_amount_4 = 0x7F090A95;
    public static final int tv_kyb_amount_remind = 0x7F090A96;
    public static final int tv_kyb_amount_status = 0x7F090A97;
    public static final int tv_kyb_info = 0x7F090A98;
    public static final int tv_kyb_remind = 0x7F090A99;
    public static final int tv_kyb_scan = 0x7F090A9A;
    public static final int tv_kyb_title_1 = 0x7F090A9B;
    public static final int tv_kyb_title_2 = 0x7F090A9C;
    public static final int tv_kyb_title_3 = 0x7F090A9D;
    public static final int tv_kyb_title_4 = 0x7F090A9E;
    public static final int tv_label = 0x7F090A9F;
    public static final int tv_label_1 = 0x7F090AA0;
    public static final int tv_label_2 = 0x7F090AA1;
    public static final int tv_label_3 = 0x7F090AA2;
    public static final int tv_label_content = 0x7F090AA3;
    public static final int tv_label_content_6 = 0x7F090AA4;
    public static final int tv_label_price1 = 0x7F090AA5;
    public static final int tv_label_price2 = 0x7F090AA6;
    public static final int tv_label_title = 0x7F090AA7;
    public static final int tv_label_title_6 = 0x7F090AA8;
    public static final int tv_label_title_price = 0x7F090AA9;
    public static final int tv_label_title_price_6 = 0x7F090AAA;
    public static final int tv_ladder_price_coupon = 0x7F090AAB;
    public static final int tv_lijikaitong = 0x7F090AAC;
    public static final int tv_like = 0x7F090AAD;
    public static final int tv_limit_time = 0x7F090AAE;
    public static final int tv_line = 0x7F090AAF;
    public static final int tv_line_1 = 0x7F090AB0;
    public static final int tv_line_2 = 0x7F090AB1;
    public static final int tv_line_3 = 0x7F090AB2;
    public static final int tv_live = 0x7F090AB3;
    public static final int tv_live_1 = 0x7F090AB4;
    public static final int tv_live_customer = 0x7F090AB5;
    public static final int tv_live_more = 0x7F090AB6;
    public static final int tv_live_name = 0x7F090AB7;
    public static final int tv_live_price = 0x7F090AB8;
    public static final int tv_live_state = 0x7F090AB9;
    public static final int tv_live_time = 0x7F090ABA;
    public static final int tv_live_title = 0x7F090ABB;
    public static final int tv_long_chart = 0x7F090ABC;
    public static final int tv_lt_hint = 0x7F090ABD;
    public static final int tv_lt_msg = 0x7F090ABE;
    public static final int tv_lt_qr = 0x7F090ABF;
    public static final int tv_maizeng_btn_open = 0x7F090AC0;
    public static final int tv_maizeng_intro = 0x7F090AC1;
    public static final int tv_maizeng_open_close = 0x7F090AC2;
    public static final int tv_make_time = 0x7F090AC3;
    public static final int tv_manjian = 0x7F090AC4;
    public static final int tv_manjian_price = 0x7F090AC5;
    public static final int tv_match_price = 0x7F090AC6;
    /**
     * tv_maxBuy comes before tv_media_num because 'a' is below 'e' at the second letter. The
     * uppercase 'B' never takes part in that comparison.
     */
    public static final int tv_maxBuy = 0x7F090AC7;
    public static final int tv_media_num = 0x7F090AC8;
    public static final int tv_medium_unit = 0x7F090AC9;
    public static final int tv_message = 0x7F090ACA;
    public static final int tv_miaosah_price = 0x7F090ACB;
    public static final int tv_min = 0x7F090ACC;
    public static final int tv_minute = 0x7F090ACD;
    public static final int tv_model = 0x7F090ACE;
    public static final int tv_model_title = 0x7F090ACF;
    public static final int tv_money = 0x7F090AD0;
    public static final int tv_money_real = 0x7F090AD1;
    public static final int tv_month = 0x7F090AD2;
    public static final int tv_more = 0x7F090AD3;
    public static final int tv_msg = 0x7F090AD4;
    public static final int tv_msg_1 = 0x7F090AD5;
    public static final int tv_msg_2 = 0x7F090AD6;
    public static final int tv_msg_3 = 0x7F090AD7;
    public static final int tv_msg_num_1 = 0x7F090AD8;
    public static final int tv_msg_num_2 = 0x7F090AD9;
    public static final int tv_msg_num_3 = 0x7F090ADA;
    /**
     * tv_musicStatus, tv_musicTime and tv_musicTotal are ordered by their capital letters, 'S'
     * before 'T'. Then "Time" comes before "Total" because 'i' is below 'o'.
     */
    public static final int tv_musicStatus = 0x7F090ADB;
    public static final int tv_musicTime = 0x7F090ADC;
    public static final int tv_musicTotal = 0x7F090ADD;
    public static final int tv_myvip = 0x7F090ADE;
    public static final int tv_mz_info = 0x7F090ADF;
    public static final int tv_name = 0x7F090AE0;
    public static final int tv_name_ad4 = 0x7F090AE1;
    public static final int tv_name_ad4_2 = 0x7F090AE2;
    public static final int tv_name_ad4_3 = 0x7F090AE3;
    public static final int tv_name_pd1 = 0x7F090AE4;
    public static final int tv_name_pd1_2 = 0x7F090AE5;
    public static final int tv_name_pd1_3 = 0x7F090AE6;
    public static final int tv_name_refresh = 0x7F090AE7;
    public static final int tv_next_hint = 0x7F090AE8;
    public static final int tv_no_check_number = 0x7F090AE9;
    public static final int tv_no_coupon = 0x7F090AEA;
    public static final int tv_nohint = 0x7F090AEB;
    public static final int tv_notice = 0x7F090AEC;
    public static final int tv_num = 0x7F090AED;
    public static final int tv_num_0 = 0x7F090AEE;
    public static final int tv_num_1 = 0x7F090AEF;
    public static final int tv_num_exchange = 0x7F090AF0;
    public static final int tv_num_title = 0x7F090AF1;
    public static final int tv_number = 0x7F090AF2;
    public static final int tv_number_title = 0x7F090AF3;
    public static final int tv_ofd = 0x7F090AF4;
    public static final int tv_ok = 0x7F090AF5;
    public static final int tv_old_hint = 0x7F090AF6;
    public static final int tv_open_close = 0x7F090AF7;
    public static final int tv_open_pop = 0x7F090AF8;
    public static final int tv_open_vip = 0x7F090AF9;
    public static final int tv_order = 0x7F090AFA;
    public static final int tv_order_1 = 0x7F090AFB;
    public static final int tv_order_2 = 0x7F090AFC;
    public static final int tv_order_3 = 0x7F090AFD;
    public static final int tv_order_all = 0x7F090AFE;
    public static final int tv_order_amount = 0x7F090AFF;
    public static final int tv_order_code_1 = 0x7F090B00;
    public static final int tv_order_code_2 = 0x7F090B01;
    public static final int tv_order_code_3 = 0x7F090B02;
    public static final int tv_order_number = 0x7F090B03;
    public static final int tv_order_price = 0x7F090B04;
    public static final int tv_order_title = 0x7F090B05;
    public static final int tv_order_type = 0x7F090B06;
    public static final int tv_origin_price = 0x7F090B07;
    public static final int tv_original_price = 0x7F090B08;
    public static final int tv_other = 0x7F090B09;
    public static final int tv_pad_balance = 0x7F090B0A;
    public static final int tv_pad_errmsg = 0x7F090B0B;
    public static final int tv_pay = 0x7F090B0C;
    public static final int tv_pay_1 = 0x7F090B0D;
    public static final int tv_pay_2 = 0x7F090B0E;
    public static final int tv_pay_3 = 0x7F090B0F;
    public static final int tv_pay_price = 0x7F090B10;
    public static final int tv_pay_price_1 = 0x7F090B11;
    public static final int tv_pay_price_2 = 0x7F090B12;
    public static final int tv_pay_price_3 = 0x7F090B13;
    public static final int tv_pay_title = 0x7F090B14;
    public static final int tv_payf_1 = 0x7F090B15;
    public static final int tv_payf_2 = 0x7F090B16;
    public static final int tv_payf_3 = 0x7F090B17;
    public static final int tv_pdf = 0x7F090B18;
    public static final int tv_phone = 0x7F090B19;
    public static final int tv_phone_info = 0x7F090B1A;
    public static final int tv_phone_kf = 0x7F090B1B;
    public static final int tv_phone_status = 0x7F090B1C;
    public static final int tv_pic = 0x7F090B1D;
    public static final int tv_piece = 0x7F090B1E;
    public static final int tv_pihao = 0x7F090B1F;
    public static final int tv_pingandai = 0x7F090B20;
    public static final int tv_pizhun = 0x7F090B21;
    public static final int tv_post = 0x7F090B22;
    public static final int tv_post_info = 0x7F090B23;
    public static final int tv_preferential_total = 0x7F090B24;
    public static final int tv_preview_name = 0x7F090B25;
    public static final int tv_preview_price = 0x7F090B26;
    public static final int tv_preview_scan = 0x7F090B27;
    public static final int tv_preview_time = 0x7F090B28;
    public static final int tv_price = 0x7F090B29;
    public static final int tv_price_0 = 0x7F090B2A;
    public static final int tv_price_1 = 0x7F090B2B;
    /**
     * A name that is a prefix of another sorts first: tv_price_1 (0x7F090B2B), tv_price_1_end
     * (0x7F090B2C), tv_price_1_start (0x7F090B2D). Only after those does tv_price_2 (0x7F090B2E)
     * appear.
     */
    public static final int tv_price_1_end = 0x7F090B2C;
    public static final int tv_price_1_start = 0x7F090B2D;
    public static final int tv_price_2 = 0x7F090B2E;
    public static final int tv_price_3 = 0x7F090B2F;
    public static final int tv_price_4_end = 0x7F090B30;
    public static final int tv_price_4_start = 0x7F090B31;
    public static final int tv_price_4_tag = 0x7F090B32;
    public static final int tv_price_8 = 0x7F090B33;
    public static final int tv_price_balance = 0x7F090B34;
    public static final int tv_price_cost = 0x7F090B35;
    public static final int tv_price_coupon = 0x7F090B36;
    public static final int tv_price_discount = 0x7F090B37;
    public static final int tv_price_end = 0x7F090B38;
    public static final int tv_price_left = 0x7F090B39;
    public static final int tv_price_original = 0x7F090B3A;
    public static final int tv_price_other = 0x7F090B3B;
    public static final int tv_price_right = 0x7F090B3C;
    public static final int tv_price_rule = 0x7F090B3D;
    public static final int tv_price_start = 0x7F090B3E;
    public static final int tv_price_sum = 0x7F090B3F;
    /**
     * Highest value in the list. With tv_btn_cancel_3 it bounds the 457 consecutive values, so a
     * count of the names must match 0x7F090B40 - 0x7F090978 + 1.
     */
    public static final int tv_price_symbol = 0x7F090B40;
}
