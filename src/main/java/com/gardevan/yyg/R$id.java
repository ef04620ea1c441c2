package com.gardevan.yyg;

/**
 * Each field is an int id for a view or tag, and each is a compile-time constant because it is
 * static final with a literal initializer. Java copies such values into any class that reads them,
 * so code built against an older value keeps that number until it is recompiled. The constants can
 * also serve as switch case labels, which only works while the values stay distinct.
 */
public final
class R$id {
    /**
     * The values rise by exactly one per field, in ASCII order of the names. This first value is
     * 2131296759 and the last is 2131297238, so 2131297238 - 2131296759 = 479 and the table holds
     * 480 ids. Put a new name in the middle while keeping that order and every later value shifts
     * by one.
     */
    public final static int fragment_cate = 2131296759;

    public final static int fragment_container_view_tag = 2131296760;

    public final static int fragment_content = 2131296761;

    public final static int fragment_content_1 = 2131296762;

    public final static int fragment_coupon = 2131296763;

    public final static int fragment_diamand = 2131296764;

    public final static int fragment_goods = 2131296765;

    public final static int fragment_hint = 2131296766;

    public final static int fragment_list = 2131296767;

    public final static int fragment_rv1 = 2131296768;

    public final static int fragment_rv2 = 2131296769;

    public final static int fragment_rv3 = 2131296770;

    public final static int fragment_rv4 = 2131296771;

    public final static int fragment_sj = 2131296772;

    public final static int fragment_web = 2131296773;

    public final static int front = 2131296774;

    public final static int fullscreen = 2131296775;

    public final static int ghost_view = 2131296776;

    public final static int ghost_view_holder = 2131296777;

    public final static int glide_custom_view_target_tag = 2131296778;

    public final static int go_member_center = 2131296779;

    public final static int gone = 2131296780;

    public final static int goodsView = 2131296781;

    public final static int goodsView1 = 2131296782;

    public final static int goodsView2 = 2131296783;

    public final static int goods_from = 2131296784;

    public final static int goods_tag = 2131296785;

    public final static int graph = 2131296786;

    public final static int graph_wrap = 2131296787;

    public final static int groupFeeView = 2131296788;

    public final static int groupHgView = 2131296789;

    public final static int groupMzView = 2131296790;

    public final static int group_divider = 2131296791;

    public final static int grouping = 2131296792;

    public final static int groups = 2131296793;

    public final static int gtv_time = 2131296794;

    public final static int guideline = 2131296795;

    /**
     * The name is used as it stands. The ordering places it between guideline and header, so the
     * value is 2131296795 + 1.
     */
    public final static int he = 2131296796;

    public final static int header = 2131296797;

    public final static int header_title = 2131296798;

    public final static int height = 2131296799;

    public final static int hidden = 2131296800;

    public final static int hideable = 2131296801;

    public final static int home = 2131296802;

    public final static int homeAsUp = 2131296803;

    public final static int honorRequest = 2131296804;

    public final static int horizontal = 2131296805;

    public final static int horizontal_scroll = 2131296806;

    public final static int hour = 2131296807;

    public final static int ib_delete = 2131296808;

    public final static int ic_load = 2131296809;

    public final static int icon = 2131296810;

    public final static int icon_group = 2131296811;

    public final static int id_recycler = 2131296812;

    public final static int id_view = 2131296813;

    public final static int ifRoom = 2131296814;

    public final static int ignore = 2131296815;

    public final static int ignoreRequest = 2131296816;

    public final static int image = 2131296817;

    public final static int image_flash = 2131296818;

    public final static int image_preview = 2131296819;

    public final static int image_switch = 2131296820;

    public final static int image_view = 2131296821;

    public final static int image_view_crop = 2131296822;

    public final static int image_view_logo = 2131296823;

    public final static int image_view_state_aspect_ratio = 2131296824;

    public final static int image_view_state_rotate = 2131296825;

    public final static int image_view_state_scale = 2131296826;

    public final static int imgView1 = 2131296827;

    public final static int imgView2 = 2131296828;

    public final static int img_activit_pp = 2131296829;

    public final static int immersion_fits_layout_overlap = 2131296830;

    public final static int immersion_navigation_bar_view = 2131296831;

    public final static int immersion_status_bar_view = 2131296832;

    public final static int inCode = 2131296833;

    public final static int inPsd = 2131296834;

    public final static int inPsd1 = 2131296835;

    public final static int inPsd2 = 2131296836;

    public final static int in_num = 2131296837;

    public final static int indicator_container = 2131296838;

    public final static int info = 2131296839;

    public final static int infoMain = 2131296840;

    public final static int inputView1 = 2131296841;

    public final static int inputView2 = 2131296842;

    public final static int inputView3 = 2131296843;

    public final static int inputView4 = 2131296844;

    public final static int inputView5 = 2131296845;

    public final static int inputView6 = 2131296846;

    public final static int invisible = 2131296847;

    public final static int inward = 2131296848;

    public final static int italic = 2131296849;

    public final static int itemPayDf = 2131296850;

    public final static int itemPayDg = 2131296851;

    public final static int itemPayWx = 2131296852;

    public final static int itemPayYjl = 2131296853;

    public final static int itemPayZfb = 2131296854;

    public final static int item_1 = 2131296855;

    public final static int item_2 = 2131296856;

    public final static int item_3 = 2131296857;

    public final static int item_edt_tips_text = 2131296858;

    public final static int item_list_go_xq = 2131296859;

    public final static int item_list_go_zm = 2131296860;

    public final static int item_list_rel_butview = 2131296861;

    public final static int item_list_rel_detailed = 2131296862;

    public final static int item_list_rel_img = 2131296863;

    public final static int item_list_rel_itimg = 2131296864;

    public final static int item_list_rel_lyout = 2131296865;

    public final static int item_list_rel_msg = 2131296866;

    public final static int item_list_rel_price = 2131296867;

    public final static int item_list_rel_re = 2131296868;

    public final static int item_list_rel_time = 2131296869;

    public final static int item_list_rel_title = 2131296870;

    public final static int item_list_rel_view = 2131296871;

    public final static int item_list_rel_yhprice = 2131296872;

    public final static int item_name = 2131296873;

    public final static int item_touch_helper_previous_elevation = 2131296874;

    public final static int ivAdv1 = 2131296875;

    public final static int ivAdv2 = 2131296876;

    public final static int ivArrow = 2131296877;

    public final static int ivBackground = 2131296878;

    public final static int ivBankLogo = 2131296879;

    public final static int ivBg = 2131296880;

    public final static int ivBgDefaultLeft = 2131296881;

    public final static int ivBgDefaultRight = 2131296882;

    public final static int ivBgImg = 2131296883;

    public final static int ivBgLeft = 2131296884;

    public final static int ivBgRight = 2131296885;

    public final static int ivBtn1 = 2131296886;

    public final static int ivBtn2 = 2131296887;

    public final static int ivBtn3 = 2131296888;

    public final static int ivBtnAdd = 2131296889;

    public final static int ivBtnAi = 2131296890;

    public final static int ivBtnApply = 2131296891;

    public final static int ivBtnBack = 2131296892;

    public final static int ivBtnClose = 2131296893;

    public final static int ivBtnCreate = 2131296894;

    public final static int ivBtnCut = 2131296895;

    public final static int ivBtnDm = 2131296896;

    public final static int ivBtnGoods = 2131296897;

    public final static int ivBtnHistory = 2131296898;

    public final static int ivBtnHunt = 2131296899;

    public final static int ivBtnPlay = 2131296900;

    public final static int ivBtnRefresh = 2131296901;

    /**
     * ivBtnScan (2131296902) and iv_btn_scan (2131297022) differ only in naming style but hold
     * unrelated values. The same holds for pairs like ivBtnClose and iv_btn_close, so neither can
     * stand in for the other.
     */
    public final static int ivBtnScan = 2131296902;

    public final static int ivBtnScan1 = 2131296903;

    public final static int ivBtnScan2 = 2131296904;

    public final static int ivBtnScan3 = 2131296905;

    public final static int ivBtnSearch = 2131296906;

    public final static int ivBtnService = 2131296907;

    public final static int ivBtnSubmit = 2131296908;

    public final static int ivBtnSure = 2131296909;

    public final static int ivChoose = 2131296910;

    public final static int ivChooseGou = 2131296911;

    public final static int ivChooseStatus = 2131296912;

    public final static int ivCover = 2131296913;

    public final static int ivEmj = 2131296914;

    public final static int ivFlashBg = 2131296915;

    public final static int ivFlashBgDefault = 2131296916;

    public final static int ivFlashStatus = 2131296917;

    public final static int ivGiftImg = 2131296918;

    public final static int ivGoodsImg = 2131296919;

    public final static int ivGou = 2131296920;

    public final static int ivHasGoods = 2131296921;

    public final static int ivHead = 2131296922;

    public final static int ivHeadGif = 2131296923;

    public final static int ivIcon = 2131296924;

    public final static int ivImage = 2131296925;

    public final static int ivImg = 2131296926;

    public final static int ivImg1 = 2131296927;

    public final static int ivImg2 = 2131296928;

    public final static int ivImg3 = 2131296929;

    public final static int ivImg4 = 2131296930;

    public final static int ivImg5 = 2131296931;

    public final static int ivKybAdv = 2131296932;

    public final static int ivLeft = 2131296933;

    public final static int ivLiveIcon = 2131296934;

    public final static int ivLoad = 2131296935;

    public final static int ivLog = 2131296936;

    public final static int ivLogo = 2131296937;

    public final static int ivLuckImg = 2131296938;

    public final static int ivLuckLabel = 2131296939;

    public final static int ivMainBg = 2131296940;

    public final static int ivMainTab = 2131296941;

    public final static int ivPayLogo = 2131296942;

    public final static int ivPayTip = 2131296943;

    public final static int ivPicture = 2131296944;

    public final static int ivPlay = 2131296945;

    public final static int ivPriceTag = 2131296946;

    public final static int ivProgress = 2131296947;

    public final static int ivQr = 2131296948;

    public final static int ivReached1 = 2131296949;

    public final static int ivRedIcon = 2131296950;

    public final static int ivRight = 2131296951;

    public final static int ivSjStatus = 2131296952;

    public final static int ivStatus = 2131296953;

    public final static int ivStatus2 = 2131296954;

    public final static int ivStatusIcon = 2131296955;

    public final static int ivTag = 2131296956;

    public final static int ivTagLabel = 2131296957;

    public final static int ivTime = 2131296958;

    public final static int ivTmHint = 2131296959;

    public final static int ivVideo = 2131296960;

    public final static int ivVideoImg = 2131296961;

    public final static int ivWxQr = 2131296962;

    public final static int ivYYGBt = 2131296963;

    public final static int ivZyLevel = 2131296964;

    public final static int iv_1 = 2131296965;

    public final static int iv_12service1 = 2131296966;

    public final static int iv_12service2 = 2131296967;

    public final static int iv_account_change = 2131296968;

    public final static int iv_account_level = 2131296969;

    public final static int iv_account_vip = 2131296970;

    public final static int iv_active = 2131296971;

    public final static int iv_ad = 2131296972;

    public final static int iv_ad_1 = 2131296973;

    public final static int iv_ad_2 = 2131296974;

    public final static int iv_ad_linshi = 2131296975;

    public final static int iv_adders = 2131296976;

    public final static int iv_adv = 2131296977;

    public final static int iv_adv_float = 2131296978;

    public final static int iv_adv_float1 = 2131296979;

    public final static int iv_adv_float1_close = 2131296980;

    public final static int iv_adv_float_close = 2131296981;

    public final static int iv_adv_skip = 2131296982;

    public final static int iv_anchor = 2131296983;

    public final static int iv_arrow = 2131296984;

    public final static int iv_attention = 2131296985;

    public final static int iv_back = 2131296986;

    public final static int iv_banner = 2131296987;

    public final static int iv_banner1 = 2131296988;

    public final static int iv_bottom = 2131296989;

    public final static int iv_bpj = 2131296990;

    public final static int iv_brand_img_1 = 2131296991;

    public final static int iv_brand_img_2 = 2131296992;

    public final static int iv_btn_add = 2131296993;

    public final static int iv_btn_again = 2131296994;

    public final static int iv_btn_back = 2131296995;

    public final static int iv_btn_back_black = 2131296996;

    public final static int iv_btn_buy = 2131296997;

    public final static int iv_btn_ch = 2131296998;

    public final static int iv_btn_clear = 2131296999;

    public final static int iv_btn_close = 2131297000;

    public final static int iv_btn_close_1 = 2131297001;

    public final static int iv_btn_close_2 = 2131297002;

    public final static int iv_btn_close_3 = 2131297003;

    public final static int iv_btn_cut = 2131297004;

    /**
     * Two near-identical names follow. iv_btn_del is 2131297005 and iv_btn_dell on the next entry
     * is 2131297006. They are separate constants, so using one for the other reaches a different
     * id.
     */
    public final static int iv_btn_del = 2131297005;

    public final static int iv_btn_dell = 2131297006;

    public final static int iv_btn_dm = 2131297007;

    public final static int iv_btn_exit = 2131297008;

    public final static int iv_btn_full = 2131297009;

    public final static int iv_btn_goods = 2131297010;

    public final static int iv_btn_hunt = 2131297011;

    public final static int iv_btn_img = 2131297012;

    public final static int iv_btn_mius = 2131297013;

    public final static int iv_btn_more = 2131297014;

    public final static int iv_btn_msg = 2131297015;

    public final static int iv_btn_name = 2131297016;

    public final static int iv_btn_open = 2131297017;

    public final static int iv_btn_pay_psd = 2131297018;

    public final static int iv_btn_play = 2131297019;

    public final static int iv_btn_psd = 2131297020;

    public final static int iv_btn_qr = 2131297021;

    public final static int iv_btn_scan = 2131297022;

    public final static int iv_btn_scan_1 = 2131297023;

    public final static int iv_btn_scan_2 = 2131297024;

    public final static int iv_btn_screen = 2131297025;

    public final static int iv_btn_search = 2131297026;

    public final static int iv_btn_search_black = 2131297027;

    public final static int iv_btn_setting = 2131297028;

    public final static int iv_btn_sign = 2131297029;

    public final static int iv_btn_skip = 2131297030;

    public final static int iv_btn_sure = 2131297031;

    public final static int iv_btn_time_dell = 2131297032;

    public final static int iv_btn_to_bottom = 2131297033;

    public final static int iv_btn_zm = 2131297034;

    public final static int iv_buy_hint = 2131297035;

    public final static int iv_camera_close = 2131297036;

    public final static int iv_camera_crop = 2131297037;

    public final static int iv_camera_flash = 2131297038;

    public final static int iv_camera_img = 2131297039;

    public final static int iv_camera_take = 2131297040;

    public final static int iv_card = 2131297041;

    public final static int iv_card_logo = 2131297042;

    public final static int iv_cart = 2131297043;

    public final static int iv_center_position = 2131297044;

    public final static int iv_check = 2131297045;

    public final static int iv_check_all = 2131297046;

    public final static int iv_choice = 2131297047;

    public final static int iv_close = 2131297048;

    public final static int iv_close1 = 2131297049;

    public final static int iv_collect = 2131297050;

    public final static int iv_content = 2131297051;

    public final static int iv_coupon = 2131297052;

    public final static int iv_cover = 2131297053;

    /**
     * iv_del (2131297054) and iv_dell (2131297055) sit next to each other and differ by one. A
     * lookup with either name matches only its own id.
     */
    public final static int iv_del = 2131297054;

    public final static int iv_dell = 2131297055;

    public final static int iv_dev = 2131297056;

    public final static int iv_dot = 2131297057;

    public final static int iv_duigong = 2131297058;

    public final static int iv_frame = 2131297059;

    public final static int iv_goods_detail_back = 2131297060;

    public final static int iv_goods_img_1 = 2131297061;

    public final static int iv_goods_img_2 = 2131297062;

    public final static int iv_goods_img_3 = 2131297063;

    public final static int iv_goods_name_1 = 2131297064;

    public final static int iv_goods_name_2 = 2131297065;

    public final static int iv_goods_name_3 = 2131297066;

    public final static int iv_goods_price_1 = 2131297067;

    public final static int iv_goods_price_2 = 2131297068;

    public final static int iv_goods_price_3 = 2131297069;

    public final static int iv_green = 2131297070;

    public final static int iv_head = 2131297071;

    public final static int iv_help_invoice = 2131297072;

    public final static int iv_help_post = 2131297073;

    public final static int iv_hg_8 = 2131297074;

    public final static int iv_hg_bg = 2131297075;

    public final static int iv_hint = 2131297076;

    public final static int iv_hint_btn_close = 2131297077;

    public final static int iv_hongbao = 2131297078;

    public final static int iv_icon = 2131297079;

    public final static int iv_img = 2131297080;

    public final static int iv_img_1 = 2131297081;

    public final static int iv_img_2 = 2131297082;

    public final static int iv_img_3 = 2131297083;

    public final static int iv_img_4 = 2131297084;

    public final static int iv_img_5 = 2131297085;

    public final static int iv_img_6 = 2131297086;

    public final static int iv_img_9 = 2131297087;

    public final static int iv_img_ad4 = 2131297088;

    public final static int iv_img_ad4_2 = 2131297089;

    public final static int iv_img_ad4_3 = 2131297090;

    public final static int iv_img_anim = 2131297091;

    public final static int iv_img_pd1 = 2131297092;

    public final static int iv_img_pd1_2 = 2131297093;

    public final static int iv_img_pd1_3 = 2131297094;

    public final static int iv_in_num = 2131297095;

    public final static int iv_kyb_close = 2131297096;

    public final static int iv_label = 2131297097;

    public final static int iv_label_1 = 2131297098;

    public final static int iv_label_gjm = 2131297099;

    public final static int iv_label_jc = 2131297100;

    public final static int iv_label_jm = 2131297101;

    public final static int iv_label_jp = 2131297102;

    public final static int iv_ladder_tag = 2131297103;

    public final static int iv_left = 2131297104;

    public final static int iv_level_logo = 2131297105;

    public final static int iv_linshi_1 = 2131297106;

    public final static int iv_linshi_2 = 2131297107;

    public final static int iv_live = 2131297108;

    public final static int iv_live_left = 2131297109;

    public final static int iv_live_right = 2131297110;

    public final static int iv_load = 2131297111;

    public final static int iv_loading = 2131297112;

    public final static int iv_logo = 2131297113;

    public final static int iv_lt_hint = 2131297114;

    public final static int iv_lt_qr = 2131297115;

    public final static int iv_main = 2131297116;

    public final static int iv_main_to_top = 2131297117;

    public final static int iv_mingxi_arrow = 2131297118;

    public final static int iv_more = 2131297119;

    public final static int iv_msg = 2131297120;

    public final static int iv_mz_bg_left = 2131297121;

    public final static int iv_mz_bg_right = 2131297122;

    public final static int iv_name_refresh = 2131297123;

    public final static int iv_net_hint = 2131297124;

    public final static int iv_open_or_close = 2131297125;

    public final static int iv_phone_right = 2131297126;

    public final static int iv_photo = 2131297127;

    public final static int iv_pic = 2131297128;

    public final static int iv_pingandai = 2131297129;

    public final static int iv_play = 2131297130;

    public final static int iv_point = 2131297131;

    public final static int iv_pp = 2131297132;

    public final static int iv_prize_img = 2131297133;

    public final static int iv_quehuo = 2131297134;

    public final static int iv_receive_status = 2131297135;

    public final static int iv_red_0 = 2131297136;

    public final static int iv_red_bg = 2131297137;

    public final static int iv_region_cut = 2131297138;

    public final static int iv_right = 2131297139;

    public final static int iv_right_1 = 2131297140;

    public final static int iv_right_2 = 2131297141;

    public final static int iv_right_3 = 2131297142;

    public final static int iv_search = 2131297143;

    public final static int iv_sj_status = 2131297144;

    public final static int iv_status = 2131297145;

    public final static int iv_stock_status = 2131297146;

    public final static int iv_tab_icon = 2131297147;

    public final static int iv_tab_img = 2131297148;

    public final static int iv_tetuipinpai = 2131297149;

    public final static int iv_tetuipinzhong = 2131297150;

    public final static int iv_toggle = 2131297151;

    public final static int iv_top = 2131297152;

    public final static int iv_triangle_arrow = 2131297153;

    public final static int iv_tuan = 2131297154;

    public final static int iv_type_1 = 2131297155;

    public final static int iv_type_2 = 2131297156;

    public final static int iv_type_3 = 2131297157;

    public final static int iv_underentry = 2131297158;

    public final static int iv_use_status = 2131297159;

    public final static int iv_video = 2131297160;

    public final static int iv_video_tag = 2131297161;

    public final static int iv_vip_card_1 = 2131297162;

    public final static int iv_vip_card_2 = 2131297163;

    public final static int iv_vip_card_3 = 2131297164;

    public final static int iv_vip_detail = 2131297165;

    public final static int iv_vip_logo_1 = 2131297166;

    public final static int iv_vip_logo_2 = 2131297167;

    public final static int iv_vip_logo_3 = 2131297168;

    public final static int iv_vip_tag = 2131297169;

    public final static int iv_weixin_right = 2131297170;

    public final static int iv_xinren = 2131297171;

    public final static int iv_yao = 2131297172;

    public final static int iv_yimanzu = 2131297173;

    public final static int iv_zaixian = 2131297174;

    public final static int iv_zhangqi = 2131297175;

    public final static int iv_zhixiang = 2131297176;

    public final static int iv_zp_top = 2131297177;

    public final static int iv_zuidi = 2131297178;

    public final static int jiaobiao = 2131297179;

    public final static int join_refresh = 2131297180;

    public final static int jumpToEnd = 2131297181;

    public final static int jumpToStart = 2131297182;

    public final static int jushou = 2131297183;

    public final static int kybView = 2131297184;

    public final static int label_left_top = 2131297185;

    public final static int label_line = 2131297186;

    public final static int label_maizeng_right_top = 2131297187;

    public final static int label_right_bottom = 2131297188;

    public final static int label_right_top = 2131297189;

    public final static int label_zaizeng_right_bottom = 2131297190;

    public final static int labeled = 2131297191;

    public final static int layout = 2131297192;

    public final static int layout_aspect_ratio = 2131297193;

    public final static int layout_bottom = 2131297194;

    public final static int layout_rotate_wheel = 2131297195;

    public final static int layout_scale_wheel = 2131297196;

    public final static int layout_title_black = 2131297197;

    public final static int layout_title_white = 2131297198;

    public final static int layout_top = 2131297199;

    public final static int left = 2131297200;

    /**
     * leftToRight (2131297201) and left_to_right (2131297203) are distinct. left_back falls
     * between them because '_' sorts after 'T' in ASCII.
     */
    public final static int leftToRight = 2131297201;

    public final static int left_back = 2131297202;

    public final static int left_to_right = 2131297203;

    public final static int line = 2131297204;

    public final static int line1 = 2131297205;

    public final static int line3 = 2131297206;

    public final static int linear = 2131297207;

    public final static int list = 2131297208;

    public final static int listGoods = 2131297209;

    public final static int listMode = 2131297210;

    /**
     * listView (2131297211) and listview (2131297214) differ only in letter case, and Java names
     * are case-sensitive, so these are two ids. list_account and list_item sort between them
     * because '_' (95) comes before 'v' (118).
     */
    public final static int listView = 2131297211;

    public final static int list_account = 2131297212;

    public final static int list_item = 2131297213;

    public final static int listview = 2131297214;

    public final static int live_person_icon = 2131297215;

    public final static int living_image = 2131297216;

    public final static int ll = 2131297217;

    public final static int llActive = 2131297218;

    public final static int llActiveInfo = 2131297219;

    public final static int llAll = 2131297220;

    public final static int llAmount = 2131297221;

    public final static int llApply = 2131297222;

    public final static int llArea = 2131297223;

    public final static int llAreaPrice = 2131297224;

    public final static int llAttr1 = 2131297225;

    public final static int llAuth = 2131297226;

    public final static int llBankChoose = 2131297227;

    public final static int llBottom = 2131297228;

    public final static int llBtn = 2131297229;

    public final static int llBtn1 = 2131297230;

    public final static int llBtn2 = 2131297231;

    public final static int llBtn3 = 2131297232;

    public final static int llBtnAdd = 2131297233;

    public final static int llBtnBuy = 2131297234;

    public final static int llBtnCate = 2131297235;

    public final static int llBtnMore = 2131297236;

    public final static int llBtnScan = 2131297237;

    /**
     * This is the highest value in the table. Every value here is positive and well below
     * Integer.MAX_VALUE (2147483647), so adding one to any of them cannot overflow.
     */
    public final static int llBtnSkip1 = 2131297238;

}
