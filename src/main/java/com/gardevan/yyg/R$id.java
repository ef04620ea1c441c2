/*
 * Declares a flat table of named int constants laid out as Android resource ids, with no methods
 * and no instance state. Every value has 0x7F in its top byte and 0x09 in the next byte, so only
 * the low 16 bits tell two fields apart. Names are ordered by ASCII code point: uppercase letters,
 * then underscore, then lowercase. Within each unbroken run, each value is exactly one above the
 * value before it, which keeps all values distinct. Each initializer is a compile-time constant,
 * so javac copies the value into any class that reads the field.
 */
package com.gardevan.yyg;

/**
 * The class is final, so nothing can extend the table. No constructor is written, so Java supplies
 * a public no-argument one. Even so, an instance would carry nothing, because every field is
 * static and final.
 */
public final
class R$id {
    /**
     * 2131296759 is the decimal form of 0x7F0901F7. Subtracting the shared base 2131296256
     * (0x7F090000) leaves 503, which is 0x1F7 in the low 16 bits. This is the smallest value in
     * the table. Each later field in this decimal run adds one to it.
     */
    public final static int fragment_cate = 2131296759;

    /**
     * Holds 2131296760, one above fragment_cate. Because the step is always one, any entry index
     * in this run can be found by subtracting 2131296256. Here that gives 504, or 0x1F8.
     */
    public final static int fragment_container_view_tag = 2131296760;

    /**
     * Holds 2131296761, entry 505 (0x1F9). It precedes fragment_content_1 because a name that is a
     * strict prefix of another sorts first.
     */
    public final static int fragment_content = 2131296761;

    /**
     * Holds 2131296762, entry 506 (0x1FA), one above fragment_content. A new name that sorted
     * between these two would need every later value in the run moved up by one to keep the table
     * dense.
     */
    public final static int fragment_content_1 = 2131296762;

    /**
     * Holds 2131296763, entry 507 (0x1FB). "coupon" follows "content" because 'u' (0x75) is above
     * 'n' (0x6E) at the first differing character.
     */
    public final static int fragment_coupon = 2131296763;

    public final static int fragment_diamand = 2131296764;

    /**
     * Holds 2131296765, entry 509 (0x1FD). "goods" follows "diamand" because 'g' sorts after 'd'.
     * Its neighbours above and below differ from it by exactly one.
     */
    public final static int fragment_goods = 2131296765;

    public final static int fragment_hint = 2131296766;

    public final static int fragment_list = 2131296767;

    /**
     * 2131296768 minus 2131296256 gives 512, which is 0x200. The hex form is therefore 0x7F090200,
     * and the low byte wraps from 0xFF back to 0x00 at this field. Nothing in the ordering changes
     * at that wrap; the count simply carries into the next byte.
     */
    public final static int fragment_rv1 = 2131296768;

    public final static int fragment_rv2 = 2131296769;

    public final static int fragment_rv3 = 2131296770;

    /**
     * Holds 2131296771, entry 515 (0x203). fragment_rv1 through fragment_rv4 take four consecutive
     * values, 0x7F090200 to 0x7F090203, in digit order.
     */
    public final static int fragment_rv4 = 2131296771;

    public final static int fragment_sj = 2131296772;

    public final static int fragment_web = 2131296773;

    /**
     * Holds 2131296774, entry 518 (0x206). "front" follows "fragment_web" because, after the
     * shared "fr", 'o' sorts above 'a'.
     */
    public final static int front = 2131296774;

    public final static int fullscreen = 2131296775;

    /**
     * Holds 2131296776, entry 520 (0x208). ghost_view_holder takes the next value, 521, because
     * the longer name extends this one.
     */
    public final static int ghost_view = 2131296776;

    public final static int ghost_view_holder = 2131296777;

    /**
     * Holds 2131296778, entry 522 (0x20A). All three int fields in this file are positive. Even
     * the largest, at the end of the table, stays below Integer.MAX_VALUE, so no value here wraps
     * negative.
     */
    public final static int glide_custom_view_target_tag = 2131296778;

    public final static int go_member_center = 2131296779;

    public final static int gone = 2131296780;

    /**
     * Holds 2131296781, entry 525 (0x20D). goodsView, goodsView1 and goodsView2 come before
     * goods_from because 'V' (0x56) sorts below '_' (0x5F).
     */
    public final static int goodsView = 2131296781;

    public final static int goodsView1 = 2131296782;

    public final static int goodsView2 = 2131296783;

    /**
     * Holds 2131296784, entry 528 (0x210). It is three above goodsView, after the two numbered
     * variants have taken 526 and 527.
     */
    public final static int goods_from = 2131296784;

    public final static int goods_tag = 2131296785;

    public final static int graph = 2131296786;

    public final static int graph_wrap = 2131296787;

    /**
     * Holds 2131296788, entry 532 (0x214). groupFeeView, groupHgView and groupMzView sort by their
     * capital letters F, H and M. All three precede group_divider (535), since uppercase letters
     * sort below '_'.
     */
    public final static int groupFeeView = 2131296788;

    public final static int groupHgView = 2131296789;

    public final static int groupMzView = 2131296790;

    public final static int group_divider = 2131296791;

    public final static int grouping = 2131296792;

    /**
     * Holds 2131296793, entry 537 (0x219). "groups" follows "grouping" because 's' sorts above 'i'
     * at the sixth character.
     */
    public final static int groups = 2131296793;

    public final static int gtv_time = 2131296794;

    public final static int guideline = 2131296795;

    /**
     * Holds 2131296796, entry 540 (0x21C). "he" precedes "header" and "height" because it is a
     * prefix of "header". It also precedes "height", because 'e' sorts below 'i' at their first
     * differing character.
     */
    public final static int he = 2131296796;

    public final static int header = 2131296797;

    public final static int header_title = 2131296798;

    public final static int height = 2131296799;

    public final static int hidden = 2131296800;

    public final static int hideable = 2131296801;

    /**
     * Holds 2131296802, entry 546 (0x222). homeAsUp gets 547 because it extends "home". Java hex
     * digits are case-insensitive, so this value could equally be written 0x7F090222 or
     * 0x7f090222.
     */
    public final static int home = 2131296802;

    public final static int homeAsUp = 2131296803;

    public final static int honorRequest = 2131296804;

    public final static int horizontal = 2131296805;

    public final static int horizontal_scroll = 2131296806;

    /**
     * Holds 2131296807, entry 551 (0x227). It is the last name starting with 'h'. ib_delete takes
     * 552 (0x228) on the next line.
     */
    public final static int hour = 2131296807;

    public final static int ib_delete = 2131296808;

    public final static int ic_load = 2131296809;

    public final static int icon = 2131296810;

    public final static int icon_group = 2131296811;

    public final static int id_recycler = 2131296812;

    public final static int id_view = 2131296813;

    /**
     * Holds 2131296814, entry 558 (0x22E). Both ifRoom and ignore follow id_view, because their
     * second letters 'f' and 'g' sort above 'd'.
     */
    public final static int ifRoom = 2131296814;

    public final static int ignore = 2131296815;

    public final static int ignoreRequest = 2131296816;

    /**
     * Holds 2131296817, entry 561 (0x231). The image_ names that extend it follow in order of
     * their suffixes: flash, preview, switch, view.
     */
    public final static int image = 2131296817;

    public final static int image_flash = 2131296818;

    public final static int image_preview = 2131296819;

    public final static int image_switch = 2131296820;

    public final static int image_view = 2131296821;

    /**
     * Holds 2131296822, entry 566 (0x236). It comes right after image_view (565), which is a
     * prefix of it. The image_view_state_ names then take 568 to 570.
     */
    public final static int image_view_crop = 2131296822;

    public final static int image_view_logo = 2131296823;

    public final static int image_view_state_aspect_ratio = 2131296824;

    public final static int image_view_state_rotate = 2131296825;

    public final static int image_view_state_scale = 2131296826;

    /**
     * Holds 2131296827, entry 571 (0x23B). "imgView1" follows every "image" name because, after
     * the shared "im", 'g' sorts above 'a'.
     */
    public final static int imgView1 = 2131296827;

    public final static int imgView2 = 2131296828;

    public final static int img_activit_pp = 2131296829;

    /**
     * Holds 2131296830, entry 574 (0x23E). The three immersion_ names take 574 to 576 and sort by
     * the letter after the underscore: f, n, s.
     */
    public final static int immersion_fits_layout_overlap = 2131296830;

    public final static int immersion_navigation_bar_view = 2131296831;

    public final static int immersion_status_bar_view = 2131296832;

    /**
     * Holds 2131296833, entry 577 (0x241). inCode and the three inPsd names (578 to 580) come
     * before in_num (581), because uppercase letters sort below '_'.
     */
    public final static int inCode = 2131296833;

    public final static int inPsd = 2131296834;

    public final static int inPsd1 = 2131296835;

    public final static int inPsd2 = 2131296836;

    public final static int in_num = 2131296837;

    /**
     * Holds 2131296838, entry 582 (0x246). indicator_container follows in_num because '_' (0x5F)
     * sorts below 'd' (0x64) at the third character.
     */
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

    /**
     * Holds 2131296850, entry 594 (0x252). The five itemPay names take 594 to 598 in the order of
     * their suffixes Df, Dg, Wx, Yjl, Zfb.
     */
    public final static int itemPayDf = 2131296850;

    public final static int itemPayDg = 2131296851;

    public final static int itemPayWx = 2131296852;

    public final static int itemPayYjl = 2131296853;

    public final static int itemPayZfb = 2131296854;

    /**
     * Holds 2131296855, entry 599 (0x257). item_1, item_2 and item_3 come after every itemPay name
     * because '_' sorts above the uppercase 'P'.
     */
    public final static int item_1 = 2131296855;

    public final static int item_2 = 2131296856;

    public final static int item_3 = 2131296857;

    public final static int item_edt_tips_text = 2131296858;

    /**
     * Holds 2131296859, entry 603 (0x25B). The item_list_ names then run from 603 to 616 in ASCII
     * order of their suffixes.
     */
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

    /**
     * Holds 2131296874, entry 618 (0x26A). This is the last item_ name. The iv-prefixed names
     * begin at 619.
     */
    public final static int item_touch_helper_previous_elevation = 2131296874;

    /**
     * Holds 2131296875, entry 619 (0x26B). The iv names with an uppercase letter after "iv" run up
     * to ivZyLevel (708), ahead of every iv_ name.
     */
    public final static int ivAdv1 = 2131296875;

    public final static int ivAdv2 = 2131296876;

    public final static int ivArrow = 2131296877;

    public final static int ivBackground = 2131296878;

    public final static int ivBankLogo = 2131296879;

    public final static int ivBg = 2131296880;

    public final static int ivBgDefaultLeft = 2131296881;

    public final static int ivBgDefaultRight = 2131296882;

    public final static int ivBgImg = 2131296883;

    /**
     * Holds 2131296884, entry 628 (0x274). ivBgImg (627) comes before it, because 'I' sorts below
     * 'L'.
     */
    public final static int ivBgLeft = 2131296884;

    public final static int ivBgRight = 2131296885;

    /**
     * Holds 2131296886, entry 630 (0x276). ivBtn names follow all ivBg names because 't' sorts
     * above 'g'. The numbered forms ivBtn1 to ivBtn3 come first, because digits sort below
     * letters.
     */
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

    public final static int ivBtnScan = 2131296902;

    /**
     * Holds 2131296903, entry 647 (0x287). ivBtnScan (646) precedes it as a prefix, and ivBtnScan2
     * and ivBtnScan3 take 648 and 649.
     */
    public final static int ivBtnScan1 = 2131296903;

    public final static int ivBtnScan2 = 2131296904;

    public final static int ivBtnScan3 = 2131296905;

    /**
     * Holds 2131296906, entry 650 (0x28A). It follows ivBtnScan3 because, after "ivBtnS", 'e'
     * sorts above 'c'.
     */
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

    /**
     * Holds 2131296926, entry 670 (0x29E). ivImage (669) comes just before it, since 'a' sorts
     * below 'g'. ivImg1 to ivImg5 then take 671 to 675.
     */
    public final static int ivImg = 2131296926;

    public final static int ivImg1 = 2131296927;

    public final static int ivImg2 = 2131296928;

    public final static int ivImg3 = 2131296929;

    public final static int ivImg4 = 2131296930;

    public final static int ivImg5 = 2131296931;

    /**
     * Holds 2131296932, entry 676 (0x2A4). It sits between the ivImg names and ivLeft, in line
     * with the K that follows "iv".
     */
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

    /**
     * Holds 2131296949, entry 693 (0x2B5). A field added between two existing names would push
     * this and every later decimal value up by one.
     */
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

    /**
     * Holds 2131296963, entry 707 (0x2C3). The capitals "YYG" still sort below the 'Z' in
     * ivZyLevel (708).
     */
    public final static int ivYYGBt = 2131296963;

    public final static int ivZyLevel = 2131296964;

    /**
     * Holds 2131296965, entry 709 (0x2C5). It is the first iv_ name, and it follows ivZyLevel
     * because '_' sorts above every uppercase letter.
     */
    public final static int iv_1 = 2131296965;

    /**
     * Holds 2131296966, entry 710 (0x2C6). "iv_1" sorts before "iv_12service1" because it is a
     * prefix of it.
     */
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

    /**
     * Holds 2131297000, entry 744 (0x2E8). iv_btn_close_1 to iv_btn_close_3 follow at 745 to 747,
     * each extending this name.
     */
    public final static int iv_btn_close = 2131297000;

    public final static int iv_btn_close_1 = 2131297001;

    public final static int iv_btn_close_2 = 2131297002;

    public final static int iv_btn_close_3 = 2131297003;

    /**
     * Holds 2131297004, entry 748 (0x2EC). It follows iv_btn_close_3 because 'u' sorts above 'l'.
     */
    public final static int iv_btn_cut = 2131297004;

    public final static int iv_btn_del = 2131297005;

    public final static int iv_btn_dell = 2131297006;

    public final static int iv_btn_dm = 2131297007;

    public final static int iv_btn_exit = 2131297008;

    public final static int iv_btn_full = 2131297009;

    public final static int iv_btn_goods = 2131297010;

    public final static int iv_btn_hunt = 2131297011;

    public final static int iv_btn_img = 2131297012;

    /**
     * Holds 2131297013, entry 757 (0x2F5). Under ASCII order, "mius" lands between "img" and
     * "more".
     */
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

    /**
     * Holds 2131297034, entry 778 (0x30A). This is the last iv_btn_ name. iv_buy_hint takes 779,
     * since 'u' sorts above 't'.
     */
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

    public final static int iv_del = 2131297054;

    public final static int iv_dell = 2131297055;

    /**
     * Holds 2131297056, entry 800 (0x320). As a check on the decimal/hex match: 0x7F090320 =
     * 2131296256 + 800.
     */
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

    /**
     * Holds 2131297079, entry 823 (0x337). iv_img (824) comes right after it, because "ico" sorts
     * below "img".
     */
    public final static int iv_icon = 2131297079;

    public final static int iv_img = 2131297080;

    public final static int iv_img_1 = 2131297081;

    public final static int iv_img_2 = 2131297082;

    public final static int iv_img_3 = 2131297083;

    public final static int iv_img_4 = 2131297084;

    public final static int iv_img_5 = 2131297085;

    public final static int iv_img_6 = 2131297086;

    /**
     * Holds 2131297087, entry 831 (0x33F). iv_img_ad4 then takes 832 (0x340), because the digit
     * '9' (0x39) sorts below 'a' (0x61).
     */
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

    /**
     * Holds 2131297111, entry 855 (0x357). iv_loading (856) follows because "load" is a prefix of
     * it. Field order therefore depends on the whole string, not just its length.
     */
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

    /**
     * Holds 2131297136, entry 880 (0x370). iv_red_bg takes 881, since the digit '0' sorts below
     * 'b'.
     */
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

    /**
     * Holds 2131297156, entry 900 (0x384). iv_type_1 to iv_type_3 take three consecutive values,
     * 899 to 901.
     */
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

    /**
     * Holds 2131297178, entry 922 (0x39A). This is the last iv_ name and the highest value among
     * the names starting with 'i'.
     */
    public final static int iv_zuidi = 2131297178;

    /**
     * Holds 2131297179, entry 923 (0x39B), one above iv_zuidi; the count runs straight on from the
     * 'i' names to the 'j' names.
     */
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

    /**
     * Holds 2131297191, entry 935 (0x3A7). "labeled" follows "label_zaizeng_right_bottom" because
     * 'e' sorts above '_'.
     */
    public final static int labeled = 2131297191;

    public final static int layout = 2131297192;

    public final static int layout_aspect_ratio = 2131297193;

    public final static int layout_bottom = 2131297194;

    public final static int layout_rotate_wheel = 2131297195;

    public final static int layout_scale_wheel = 2131297196;

    public final static int layout_title_black = 2131297197;

    public final static int layout_title_white = 2131297198;

    public final static int layout_top = 2131297199;

    /**
     * Holds 2131297200, entry 944 (0x3B0). leftToRight (945) precedes left_back (946) and
     * left_to_right (947), because 'T' sorts below '_'.
     */
    public final static int left = 2131297200;

    public final static int leftToRight = 2131297201;

    public final static int left_back = 2131297202;

    public final static int left_to_right = 2131297203;

    /**
     * Holds 2131297204, entry 948 (0x3B4). line1 and line3 take 949 and 950. The step of one
     * depends on name order, not on the digit in the name.
     */
    public final static int line = 2131297204;

    public final static int line1 = 2131297205;

    public final static int line3 = 2131297206;

    public final static int linear = 2131297207;

    public final static int list = 2131297208;

    public final static int listGoods = 2131297209;

    public final static int listMode = 2131297210;

    public final static int listView = 2131297211;

    public final static int list_account = 2131297212;

    public final static int list_item = 2131297213;

    public final static int listview = 2131297214;

    public final static int live_person_icon = 2131297215;

    public final static int living_image = 2131297216;

    /**
     * Holds 2131297217, entry 961 (0x3C1). Every llX and ll_ name sorts after it, because "ll" is
     * a prefix of each of them.
     */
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
     * Holds 2131297238, entry 982 (0x3D6). It is the last decimal value. The next field, in hex,
     * continues the same sequence at 983.
     */
    public final static int llBtnSkip1 = 2131297238;

  /**
   * This value is written in hex, but Java reads 0x7f0903d7 as the same int as decimal 2131297239.
   * That is one above llBtnSkip1, so the sequence has no gap across the change of notation.
   * Writing the modifiers as "static final" rather than "final static" changes nothing.
   */
  public static final int llCaStatus=0x7f0903d7;
  /**
   * Holds 0x7f0903d8. "llCaStatus" sorts before "llCardEmpty" because 'S' (0x53) sorts below 'r'
   * (0x72), even though 's' would sort above 'r'.
   */
  public static final int llCardEmpty=0x7f0903d8;
  public static final int llCartStatus=0x7f0903d9;
  public static final int llCelebrationArea=0x7f0903da;
  public static final int llChat=0x7f0903db;
  public static final int llContent=0x7f0903dc;
  public static final int llContent1=0x7f0903dd;
  public static final int llContent2=0x7f0903de;
  public static final int llCouponPrice=0x7f0903df;
  public static final int llDraw=0x7f0903e0;
  public static final int llEdit=0x7f0903e1;
  public static final int llEmpty=0x7f0903e2;
  public static final int llGoods=0x7f0903e3;
  public static final int llGoodsInfo=0x7f0903e4;
  public static final int llHzb=0x7f0903e5;
  public static final int llIn=0x7f0903e6;
  public static final int llItem=0x7f0903e7;
  public static final int llItem1=0x7f0903e8;
  public static final int llItem2=0x7f0903e9;
  public static final int llItem3=0x7f0903ea;
  public static final int llItem4=0x7f0903eb;
  public static final int llItemP=0x7f0903ec;
  public static final int llItems=0x7f0903ed;
  public static final int llLabelMore=0x7f0903ee;
  public static final int llLeft=0x7f0903ef;
  public static final int llLimit=0x7f0903f0;
  public static final int llLine=0x7f0903f1;
  public static final int llLiveArea=0x7f0903f2;
  public static final int llLiveStatus=0x7f0903f3;
  public static final int llLoad=0x7f0903f4;
  public static final int llLoadErr=0x7f0903f5;
  public static final int llLogisticsCard=0x7f0903f6;
  public static final int llMain=0x7f0903f7;
  public static final int llMainTop=0x7f0903f8;
  public static final int llMatchPrice=0x7f0903f9;
  public static final int llMenu=0x7f0903fa;
  public static final int llMenu1=0x7f0903fb;
  public static final int llMenu2=0x7f0903fc;
  public static final int llMenu3=0x7f0903fd;
  public static final int llMin=0x7f0903fe;
  public static final int llModel=0x7f0903ff;
  /**
   * Holds 0x7f090400, entry 1024, which is 2131297280 in decimal. Here the low 16 bits carry into
   * a new 0x100 block.
   */
  public static final int llMore=0x7f090400;
  public static final int llMorePup=0x7f090401;
  public static final int llMsg=0x7f090402;
  public static final int llMsgNum=0x7f090403;
  public static final int llName=0x7f090404;
  public static final int llNext=0x7f090405;
  public static final int llNoAuth=0x7f090406;
  public static final int llNotice1=0x7f090407;
  public static final int llNotice2=0x7f090408;
  public static final int llNotice3=0x7f090409;
  public static final int llNotice4=0x7f09040a;
  public static final int llNum=0x7f09040b;
  public static final int llOnlinePrice=0x7f09040c;
  public static final int llOpenTime=0x7f09040d;
  public static final int llOrder=0x7f09040e;
  public static final int llOrigin=0x7f09040f;
  public static final int llPhone=0x7f090410;
  public static final int llPlayNum=0x7f090411;
  public static final int llPrice=0x7f090412;
  public static final int llPriceArea=0x7f090413;
  public static final int llPsd=0x7f090414;
  public static final int llPsd1=0x7f090415;
  public static final int llPsd2=0x7f090416;
  public static final int llQiXie=0x7f090417;
  public static final int llRadioGroup=0x7f090418;
  public static final int llReason=0x7f090419;
  public static final int llRecommend1=0x7f09041a;
  public static final int llRedBack=0x7f09041b;
  public static final int llRedExpired=0x7f09041c;
  public static final int llRepayment=0x7f09041d;
  public static final int llResult=0x7f09041e;
  public static final int llRoot=0x7f09041f;
  public static final int llSearch=0x7f090420;
  public static final int llSku=0x7f090421;
  public static final int llSpeed=0x7f090422;
  public static final int llStatus=0x7f090423;
  public static final int llStatus1=0x7f090424;
  public static final int llStatusLP=0x7f090425;
  public static final int llTab=0x7f090426;
  public static final int llTime=0x7f090427;
  public static final int llTimeArea=0x7f090428;
  public static final int llTimeUnit=0x7f090429;
  public static final int llTitle=0x7f09042a;
  /**
   * Holds 0x7f09042b. "llTitleBar" precedes "llTitlebar" at 0x42c because 'B' sorts below 'b'. The
   * two names differ only in case and still get distinct values.
   */
  public static final int llTitleBar=0x7f09042b;
  public static final int llTitlebar=0x7f09042c;
  public static final int llTop=0x7f09042d;
  public static final int llTrace=0x7f09042e;
  public static final int llUnEdit=0x7f09042f;
  public static final int llVideoDesc=0x7f090430;
  public static final int llWxIn=0x7f090431;
  public static final int llWxQr=0x7f090432;
  public static final int llYG=0x7f090433;
  public static final int llYH=0x7f090434;
  public static final int llZhiShu1=0x7f090435;
  public static final int llZjyeAll=0x7f090436;
  public static final int llZjyeIn=0x7f090437;
  public static final int llZy=0x7f090438;
  /**
   * Holds 0x7f090439. It follows llZy (0x438) because '_' sorts above every uppercase letter.
   */
  public static final int ll_1=0x7f090439;
  /**
   * Holds 0x7f09043a. It comes between ll_1 and ll_2 because "ll_1" is its prefix and the next
   * character, '1', sorts below '2'.
   */
  public static final int ll_1109_jieti_huangoujia_tejia=0x7f09043a;
  public static final int ll_1109_mz=0x7f09043b;
  public static final int ll_2=0x7f09043c;
  public static final int ll_3=0x7f09043d;
  public static final int ll_3_right=0x7f09043e;
  public static final int ll_about=0x7f09043f;
  public static final int ll_account_safe=0x7f090440;
  public static final int ll_activit_pp=0x7f090441;
  public static final int ll_activity=0x7f090442;
  public static final int ll_ad1=0x7f090443;
  public static final int ll_ad_2=0x7f090444;
  public static final int ll_ad_3=0x7f090445;
  public static final int ll_ad_linshi=0x7f090446;
  public static final int ll_addres=0x7f090447;
  public static final int ll_address=0x7f090448;
  public static final int ll_all=0x7f090449;
  public static final int ll_anchor=0x7f09044a;
  public static final int ll_attention=0x7f09044b;
  public static final int ll_badge=0x7f09044c;
  public static final int ll_balance=0x7f09044d;
  public static final int ll_bao_jia=0x7f09044e;
  public static final int ll_bigscan=0x7f09044f;
  public static final int ll_bind_phone=0x7f090450;
  public static final int ll_bottom=0x7f090451;
  public static final int ll_bottom_commit=0x7f090452;
  public static final int ll_btn=0x7f090453;
  public static final int ll_btn_1=0x7f090454;
  public static final int ll_btn_2=0x7f090455;
  public static final int ll_btn_3=0x7f090456;
  public static final int ll_btn_4=0x7f090457;
  public static final int ll_btn_choice=0x7f090458;
  public static final int ll_btn_down=0x7f090459;
  public static final int ll_btn_hunt=0x7f09045a;
  public static final int ll_btn_open=0x7f09045b;
  /**
   * Holds 0x7f09045c, one below ll_btn_pay_zfb (0x45d). The order follows 'w' < 'z'.
   */
  public static final int ll_btn_pay_wx=0x7f09045c;
  public static final int ll_btn_pay_zfb=0x7f09045d;
  public static final int ll_btn_qr=0x7f09045e;
  public static final int ll_btn_receive=0x7f09045f;
  public static final int ll_btn_remind=0x7f090460;
  public static final int ll_btn_scan=0x7f090461;
  public static final int ll_btn_search=0x7f090462;
  public static final int ll_btn_skip=0x7f090463;
  public static final int ll_btn_unit=0x7f090464;
  public static final int ll_bufenyanshou=0x7f090465;
  public static final int ll_buy_hint=0x7f090466;
  public static final int ll_call=0x7f090467;
  public static final int ll_camera_option=0x7f090468;
  public static final int ll_cancellation=0x7f090469;
  public static final int ll_canshu=0x7f09046a;
  public static final int ll_cart=0x7f09046b;
  public static final int ll_cart_hint=0x7f09046c;
  public static final int ll_cart_search=0x7f09046d;
  public static final int ll_check=0x7f09046e;
  public static final int ll_check_fail=0x7f09046f;
  public static final int ll_check_success=0x7f090470;
  public static final int ll_check_surplus=0x7f090471;
  public static final int ll_chongzhidikou=0x7f090472;
  public static final int ll_close=0x7f090473;
  public static final int ll_container=0x7f090474;
  public static final int ll_content=0x7f090475;
  public static final int ll_content_ls=0x7f090476;
  public static final int ll_content_sy=0x7f090477;
  public static final int ll_content_yd=0x7f090478;
  public static final int ll_content_zs=0x7f090479;
  public static final int ll_cou=0x7f09047a;
  public static final int ll_cou_coupon=0x7f09047b;
  public static final int ll_coupon=0x7f09047c;
  public static final int ll_coupon_price=0x7f09047d;
  public static final int ll_coupon_use_cou=0x7f09047e;
  public static final int ll_coupons=0x7f09047f;
  public static final int ll_cover=0x7f090480;
  public static final int ll_customer_call=0x7f090481;
  public static final int ll_daiyanshou=0x7f090482;
  public static final int ll_danhao=0x7f090483;
  public static final int ll_daoshoujia=0x7f090484;
  public static final int ll_detail=0x7f090485;
  public static final int ll_dm=0x7f090486;
  public static final int ll_dm_num=0x7f090487;
  public static final int ll_edit=0x7f090488;
  /**
   * Holds 0x7f090489, entry 1161, which is 2131297417 in decimal.
   */
  public static final int ll_empty=0x7f090489;
  public static final int ll_ems=0x7f09048a;
  public static final int ll_error_detail=0x7f09048b;
  public static final int ll_fragment=0x7f09048c;
  public static final int ll_go_qualification=0x7f09048d;
  public static final int ll_goods=0x7f09048e;
  public static final int ll_goods_1=0x7f09048f;
  public static final int ll_goods_2=0x7f090490;
  public static final int ll_goods_3=0x7f090491;
  public static final int ll_goods_acount=0x7f090492;
  public static final int ll_goods_detail=0x7f090493;
  public static final int ll_goods_save_amount=0x7f090494;
  public static final int ll_group=0x7f090495;
  public static final int ll_group_gift=0x7f090496;
  public static final int ll_hang2=0x7f090497;
  public static final int ll_he=0x7f090498;
  public static final int ll_head=0x7f090499;
  public static final int ll_hint=0x7f09049a;
  public static final int ll_hist=0x7f09049b;
  public static final int ll_holder=0x7f09049c;
  public static final int ll_hongbao=0x7f09049d;
  public static final int ll_hot_num=0x7f09049e;
  public static final int ll_huangou=0x7f09049f;
  public static final int ll_huangou_maizeng=0x7f0904a0;
  public static final int ll_huangou_open_close=0x7f0904a1;
  public static final int ll_huodong=0x7f0904a2;
  public static final int ll_in=0x7f0904a3;
  public static final int ll_in_unit=0x7f0904a4;
  public static final int ll_info=0x7f0904a5;
  public static final int ll_info_1=0x7f0904a6;
  public static final int ll_info_2=0x7f0904a7;
  public static final int ll_introduce=0x7f0904a8;
  /**
   * Holds 0x7f0904a9. ll_item_jt (0x4aa) follows as its extension.
   */
  public static final int ll_item=0x7f0904a9;
  public static final int ll_item_jt=0x7f0904aa;
  public static final int ll_jf=0x7f0904ab;
  public static final int ll_jinbi=0x7f0904ac;
  public static final int ll_jjf=0x7f0904ad;
  public static final int ll_jt=0x7f0904ae;
  public static final int ll_jubao=0x7f0904af;
  public static final int ll_keep=0x7f0904b0;
  public static final int ll_kyb=0x7f0904b1;
  public static final int ll_kyb_amount_1=0x7f0904b2;
  public static final int ll_kyb_amount_2=0x7f0904b3;
  public static final int ll_kyb_amount_3=0x7f0904b4;
  public static final int ll_kyb_amount_4=0x7f0904b5;
  public static final int ll_kyb_remind=0x7f0904b6;
  public static final int ll_label=0x7f0904b7;
  public static final int ll_ladder_price=0x7f0904b8;
  public static final int ll_layout=0x7f0904b9;
  public static final int ll_licenseNumber=0x7f0904ba;
  public static final int ll_live=0x7f0904bb;
  public static final int ll_live_bottom=0x7f0904bc;
  public static final int ll_live_name=0x7f0904bd;
  public static final int ll_live_title=0x7f0904be;
  public static final int ll_load=0x7f0904bf;
  public static final int ll_login_wx=0x7f0904c0;
  public static final int ll_maizeng=0x7f0904c1;
  public static final int ll_maizeng_open_close=0x7f0904c2;
  public static final int ll_match_price=0x7f0904c3;
  public static final int ll_menu=0x7f0904c4;
  public static final int ll_miaosha=0x7f0904c5;
  public static final int ll_min=0x7f0904c6;
  public static final int ll_model=0x7f0904c7;
  public static final int ll_money=0x7f0904c8;
  public static final int ll_money_2=0x7f0904c9;
  public static final int ll_more=0x7f0904ca;
  public static final int ll_msg=0x7f0904cb;
  public static final int ll_name=0x7f0904cc;
  public static final int ll_nest=0x7f0904cd;
  public static final int ll_novip_show=0x7f0904ce;
  public static final int ll_num=0x7f0904cf;
  public static final int ll_number=0x7f0904d0;
  public static final int ll_open_tishi=0x7f0904d1;
  public static final int ll_order=0x7f0904d2;
  public static final int ll_order_detail_top=0x7f0904d3;
  public static final int ll_other=0x7f0904d4;
  public static final int ll_pay=0x7f0904d5;
  public static final int ll_pay_psd=0x7f0904d6;
  public static final int ll_pd=0x7f0904d7;
  public static final int ll_pic=0x7f0904d8;
  public static final int ll_pindao=0x7f0904d9;
  public static final int ll_pingandai_edu=0x7f0904da;
  public static final int ll_pinpai=0x7f0904db;
  public static final int ll_play_back=0x7f0904dc;
  public static final int ll_play_bottom=0x7f0904dd;
  public static final int ll_position=0x7f0904de;
  public static final int ll_preferential_price=0x7f0904df;
  public static final int ll_preview=0x7f0904e0;
  public static final int ll_price=0x7f0904e1;
  public static final int ll_price_0=0x7f0904e2;
  public static final int ll_price_1=0x7f0904e3;
  public static final int ll_price_2=0x7f0904e4;
  public static final int ll_price_content=0x7f0904e5;
  public static final int ll_price_label=0x7f0904e6;
  public static final int ll_problem=0x7f0904e7;
  public static final int ll_progress=0x7f0904e8;
  public static final int ll_promotional_price=0x7f0904e9;
  public static final int ll_psd=0x7f0904ea;
  public static final int ll_quanbu=0x7f0904eb;
  public static final int ll_receive_manage=0x7f0904ec;
  public static final int ll_recommend=0x7f0904ed;
  public static final int ll_red=0x7f0904ee;
  public static final int ll_reply=0x7f0904ef;
  public static final int ll_right=0x7f0904f0;
  public static final int ll_right_top=0x7f0904f1;
  /**
   * Holds 0x7f0904f2, entry 1266. ll_scan_box follows at 0x4f3.
   */
  public static final int ll_root=0x7f0904f2;
  public static final int ll_scan_box=0x7f0904f3;
  public static final int ll_scan_yao=0x7f0904f4;
  public static final int ll_search=0x7f0904f5;
  public static final int ll_share=0x7f0904f6;
  public static final int ll_shengyuyingfu=0x7f0904f7;
  public static final int ll_shibie=0x7f0904f8;
  public static final int ll_shouhuoren=0x7f0904f9;
  public static final int ll_skip=0x7f0904fa;
  public static final int ll_slide=0x7f0904fb;
  public static final int ll_status=0x7f0904fc;
  public static final int ll_status_1=0x7f0904fd;
  public static final int ll_status_2=0x7f0904fe;
  public static final int ll_status_3=0x7f0904ff;
  /**
   * Holds 0x7f090500, entry 1280, which is 2131297536 in decimal. The carry into the next 0x100
   * block happens at this name because of where it falls in the order.
   */
  public static final int ll_status_4=0x7f090500;
  public static final int ll_status_5=0x7f090501;
  public static final int ll_status_bind=0x7f090502;
  public static final int ll_status_going=0x7f090503;
  public static final int ll_status_soon=0x7f090504;
  public static final int ll_status_unbind=0x7f090505;
  public static final int ll_suggest=0x7f090506;
  public static final int ll_swap=0x7f090507;
  public static final int ll_system_notification=0x7f090508;
  public static final int ll_tab_three=0x7f090509;
  public static final int ll_tabbar=0x7f09050a;
  public static final int ll_tag=0x7f09050b;
  public static final int ll_tags=0x7f09050c;
  public static final int ll_tap=0x7f09050d;
  public static final int ll_tejia=0x7f09050e;
  public static final int ll_tejia_price=0x7f09050f;
  public static final int ll_tetuipinpai=0x7f090510;
  public static final int ll_tetuipinzhong=0x7f090511;
  public static final int ll_time=0x7f090512;
  public static final int ll_time_info=0x7f090513;
  public static final int ll_tip=0x7f090514;
  public static final int ll_title=0x7f090515;
  public static final int ll_tjm=0x7f090516;
  public static final int ll_top=0x7f090517;
  public static final int ll_top_money=0x7f090518;
  public static final int ll_unit_1=0x7f090519;
  public static final int ll_unit_2=0x7f09051a;
  public static final int ll_unit_left=0x7f09051b;
  public static final int ll_unit_right=0x7f09051c;
  public static final int ll_up=0x7f09051d;
  public static final int ll_validity=0x7f09051e;
  public static final int ll_version=0x7f09051f;
  public static final int ll_video=0x7f090520;
  public static final int ll_view=0x7f090521;
  public static final int ll_vip=0x7f090522;
  public static final int ll_vip_1=0x7f090523;
  public static final int ll_vip_buy=0x7f090524;
  public static final int ll_xg=0x7f090525;
  public static final int ll_yanshou=0x7f090526;
  public static final int ll_yanshouweiwancheng=0x7f090527;
  public static final int ll_yanshouyiwancheng=0x7f090528;
  public static final int ll_yg=0x7f090529;
  public static final int ll_yh=0x7f09052a;
  public static final int ll_yichang=0x7f09052b;
  public static final int ll_yichang_2=0x7f09052c;
  public static final int ll_yichang_3=0x7f09052d;
  public static final int ll_yichang_4=0x7f09052e;
  public static final int ll_yichang_6=0x7f09052f;
  public static final int ll_youhui=0x7f090530;
  public static final int ll_yudikou=0x7f090531;
  public static final int ll_zhangqi_edu=0x7f090532;
  public static final int ll_zp=0x7f090533;
  public static final int ll_zq=0x7f090534;
  public static final int ll_zuhemaizeng=0x7f090535;
  public static final int ll_zuofei=0x7f090536;
  public static final int ll_zuofeiren=0x7f090537;
  public static final int ll_zuofeiyuanyin=0x7f090538;
  /**
   * Holds 0x7f090539. It follows every ll_ name because '_' (0x5F) sorts below 'l' (0x6C) at the
   * third character.
   */
  public static final int lll_top=0x7f090539;
  public static final int load=0x7f09053a;
  public static final int loadView=0x7f09053b;
  public static final int loadViewHunt=0x7f09053c;
  public static final int load_btn_refresh=0x7f09053d;
  public static final int load_img=0x7f09053e;
  public static final int load_more_load_complete_view=0x7f09053f;
  public static final int load_more_load_end_view=0x7f090540;
  public static final int load_more_load_fail_view=0x7f090541;
  public static final int load_more_loading_view=0x7f090542;
  public static final int load_srl_refresh=0x7f090543;
  public static final int loading=0x7f090544;
  public static final int loading_progress=0x7f090545;
  public static final int loading_text=0x7f090546;
  public static final int loading_tips=0x7f090547;
  public static final int loading_view=0x7f090548;
  /**
   * Holds 0x7f090549. "longImg" follows "loading_view" (0x548) because 'n' sorts above 'a' after
   * the shared "lo".
   */
  public static final int longImg=0x7f090549;
  public static final int luckyBagView=0x7f09054a;
  public static final int lv=0x7f09054b;
  public static final int lv_area=0x7f09054c;
  public static final int lv_chat=0x7f09054d;
  public static final int lv_ctiy=0x7f09054e;
  public static final int lv_data=0x7f09054f;
  public static final int lv_province=0x7f090550;
  /**
   * Holds 0x7f090551. "mViewPager" is the first 'm' name because the uppercase 'V' sorts below
   * every lowercase second letter.
   */
  public static final int mViewPager=0x7f090551;
  public static final int magic_indicator=0x7f090552;
  public static final int mainBt=0x7f090553;
  public static final int mainCardView=0x7f090554;
  public static final int mainDelivery=0x7f090555;
  public static final int mainLike=0x7f090556;
  public static final int mainMarkdown=0x7f090557;
  public static final int mainPsd=0x7f090558;
  public static final int mainQual=0x7f090559;
  public static final int mainReceipt=0x7f09055a;
  public static final int mainRecommend=0x7f09055b;
  public static final int mainRedRem=0x7f09055c;
  /**
   * Holds 0x7f09055d. main_toolbar takes 0x55e because, after "main", 'V' sorts below '_'.
   */
  public static final int mainView=0x7f09055d;
  public static final int main_toolbar=0x7f09055e;
  public static final int masked=0x7f09055f;
  public static final int matchGoodsView=0x7f090560;
  public static final int matchView=0x7f090561;
  /**
   * Holds 0x7f090562. The material_ names take 0x562 to 0x574, seventeen consecutive values in
   * ASCII order.
   */
  public static final int material_clock_display=0x7f090562;
  public static final int material_clock_face=0x7f090563;
  public static final int material_clock_hand=0x7f090564;
  public static final int material_clock_period_am_button=0x7f090565;
  public static final int material_clock_period_pm_button=0x7f090566;
  public static final int material_clock_period_toggle=0x7f090567;
  public static final int material_hour_text_input=0x7f090568;
  public static final int material_hour_tv=0x7f090569;
  public static final int material_label=0x7f09056a;
  public static final int material_minute_text_input=0x7f09056b;
  public static final int material_minute_tv=0x7f09056c;
  public static final int material_textinput_timepicker=0x7f09056d;
  public static final int material_timepicker_cancel_button=0x7f09056e;
  public static final int material_timepicker_container=0x7f09056f;
  public static final int material_timepicker_edit_text=0x7f090570;
  public static final int material_timepicker_mode_button=0x7f090571;
  public static final int material_timepicker_ok_button=0x7f090572;
  public static final int material_timepicker_view=0x7f090573;
  public static final int material_value_index=0x7f090574;
  public static final int media_actions=0x7f090575;
  public static final int menu_crop=0x7f090576;
  public static final int menu_loader=0x7f090577;
  public static final int message=0x7f090578;
  public static final int middle=0x7f090579;
  public static final int min=0x7f09057a;
  public static final int mini=0x7f09057b;
  public static final int mipushTextView=0x7f09057c;
  public static final int mirror=0x7f09057d;
  public static final int mixed=0x7f09057e;
  public static final int ml_bg=0x7f09057f;
  public static final int ml_btn_to_bottom=0x7f090580;
  public static final int ml_daiyanshou=0x7f090581;
  public static final int ml_error=0x7f090582;
  public static final int ml_img=0x7f090583;
  public static final int ml_list=0x7f090584;
  public static final int ml_notice=0x7f090585;
  public static final int ml_yangshi2=0x7f090586;
  public static final int ml_yichang=0x7f090587;
  public static final int ml_yiyanshou=0x7f090588;
  public static final int month=0x7f090589;
  public static final int month_grid=0x7f09058a;
  public static final int month_navigation_bar=0x7f09058b;
  public static final int month_navigation_fragment_toggle=0x7f09058c;
  public static final int month_navigation_next=0x7f09058d;
  public static final int month_navigation_previous=0x7f09058e;
  public static final int month_title=0x7f09058f;
  public static final int motion_base=0x7f090590;
  public static final int msgView=0x7f090591;
  /**
   * Holds 0x7f090592. mtrl_ follows msgView (0x591) because 't' sorts above 's'.
   */
  public static final int mtrl_anchor_parent=0x7f090592;
  public static final int mtrl_calendar_day_selector_frame=0x7f090593;
  public static final int mtrl_calendar_days_of_week=0x7f090594;
  public static final int mtrl_calendar_frame=0x7f090595;
  public static final int mtrl_calendar_main_pane=0x7f090596;
  public static final int mtrl_calendar_months=0x7f090597;
  public static final int mtrl_calendar_selection_frame=0x7f090598;
  public static final int mtrl_calendar_text_input_frame=0x7f090599;
  public static final int mtrl_calendar_year_selector_frame=0x7f09059a;
  public static final int mtrl_card_checked_layer_id=0x7f09059b;
  public static final int mtrl_child_content_container=0x7f09059c;
  public static final int mtrl_internal_children_alpha_tag=0x7f09059d;
  public static final int mtrl_motion_snapshot_view=0x7f09059e;
  public static final int mtrl_picker_fullscreen=0x7f09059f;
  public static final int mtrl_picker_header=0x7f0905a0;
  public static final int mtrl_picker_header_selection_text=0x7f0905a1;
  public static final int mtrl_picker_header_title_and_selection=0x7f0905a2;
  public static final int mtrl_picker_header_toggle=0x7f0905a3;
  public static final int mtrl_picker_text_input_date=0x7f0905a4;
  public static final int mtrl_picker_text_input_range_end=0x7f0905a5;
  public static final int mtrl_picker_text_input_range_start=0x7f0905a6;
  public static final int mtrl_picker_title_text=0x7f0905a7;
  public static final int mtrl_view_tag_bottom_padding=0x7f0905a8;
  public static final int multi_image=0x7f0905a9;
  public static final int multiply=0x7f0905aa;
  public static final int musicSeekBar=0x7f0905ab;
  public static final int my_btn=0x7f0905ac;
  public static final int my_label=0x7f0905ad;
  public static final int nameView=0x7f0905ae;
  public static final int navigation_bar_item_icon_view=0x7f0905af;
  public static final int navigation_bar_item_labels_group=0x7f0905b0;
  public static final int navigation_bar_item_large_label_view=0x7f0905b1;
  public static final int navigation_bar_item_small_label_view=0x7f0905b2;
  public static final int navigation_header_container=0x7f0905b3;
  public static final int nest=0x7f0905b4;
  /**
   * Holds 0x7f0905b5, entry 1461, which is 2131297717 in decimal. The tally holds: 479 fields from
   * 0x3d7 through 0x5b5 in this hex run.
   */
  public static final int never=0x7f0905b5;

    /**
     * Holds 0x7F090978, entry 2424, which is 2131298680 in decimal. From here the hex digits are
     * uppercase, which Java reads identically, and each value again rises by one per field.
     */
    public static final int tv_btn_cancel_3 = 0x7F090978;
    public static final int tv_btn_change = 0x7F090979;
    public static final int tv_btn_clear = 0x7F09097A;
    public static final int tv_btn_close = 0x7F09097B;
    public static final int tv_btn_code = 0x7F09097C;
    public static final int tv_btn_code_1 = 0x7F09097D;
    public static final int tv_btn_code_2 = 0x7F09097E;
    public static final int tv_btn_collect = 0x7F09097F;
    /**
     * Holds 0x7F090980. tv_btn_collect (0x97F) precedes it because it is a prefix of this name.
     * The low byte carries from 0x7F to 0x80 here.
     */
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
    /**
     * Holds 0x7F090996. tv_btn_menu_1 to tv_btn_menu_5 take 0x996 to 0x99A in digit order.
     */
    public static final int tv_btn_menu_1 = 0x7F090996;
    public static final int tv_btn_menu_2 = 0x7F090997;
    public static final int tv_btn_menu_3 = 0x7F090998;
    public static final int tv_btn_menu_4 = 0x7F090999;
    public static final int tv_btn_menu_5 = 0x7F09099A;
    public static final int tv_btn_more = 0x7F09099B;
    public static final int tv_btn_mx = 0x7F09099C;
    public static final int tv_btn_next = 0x7F09099D;
    /**
     * Holds 0x7F09099E. Since these ints are constant expressions, they can appear as case labels
     * in a switch. Editing one here does not reach classes compiled earlier until those classes
     * are recompiled.
     */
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
     * Holds 0x7F0909CB, for a name ending in "_". It precedes tv_btn_vip_more (0x9CC) because it
     * is that name's prefix.
     */
    public static final int tv_btn_vip_ = 0x7F0909CB;
    public static final int tv_btn_vip_more = 0x7F0909CC;
    /**
     * Holds 0x7F0909CD. tv_btn_wxpy takes 0x9CE as its extension.
     */
    public static final int tv_btn_wx = 0x7F0909CD;
    public static final int tv_btn_wxpy = 0x7F0909CE;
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
    /**
     * Holds 0x7F0909FF, entry 2559. The next field, tv_coupon, takes 0xA00, and the carry moves
     * into the next 0x100 block.
     */
    public static final int tv_count = 0x7F0909FF;
    /**
     * Holds 0x7F090A00, entry 2560, which is 2131298816 in decimal. The tv_coupon_ names that
     * extend it follow in suffix order.
     */
    public static final int tv_coupon = 0x7F090A00;
    public static final int tv_coupon_after_price = 0x7F090A01;
    public static final int tv_coupon_info = 0x7F090A02;
    public static final int tv_coupon_price = 0x7F090A03;
    public static final int tv_coupon_price_type = 0x7F090A04;
    public static final int tv_coupon_title = 0x7F090A05;
    public static final int tv_coupon_un = 0x7F090A06;
    /**
     * Holds 0x7F090A07. The five tv_coupon_use_cou_text names take 0xA07 to 0xA0B consecutively.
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
    /**
     * Holds 0x7F090A46. The tv_going_ names sort as dd, hh, mm, name, ss. That puts tv_going_name
     * (0xA49) between mm and ss, because "na" sorts above "mm" and below "ss".
     */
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
     * Holds 0x7F090A80. It follows tv_invoice_time (0xA7F) because 's' sorts above 'n' at the
     * fifth character.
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
    /**
     * Holds 0x7F090A92. tv_kyb_amount_1 to tv_kyb_amount_4 take 0xA92 to 0xA95, followed by
     * _remind and _status, which sort after the digits.
     */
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
     * Holds 0x7F090AC7. It follows tv_match_price (0xAC6) because 'x' sorts above 't'.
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
     * Holds 0x7F090ADB. tv_musicTime and tv_musicTotal take 0xADC and 0xADD. Status, Time, Total
     * is the ASCII order S < Ti < To.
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
    /**
     * Holds 0x7F090B07. tv_original_price takes 0xB08 because "origin_" sorts below "origina": '_'
     * (0x5F) is below 'a' (0x61).
     */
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
    /**
     * Holds 0x7F090B29. Every tv_price_ name follows it as an extension, starting with tv_price_0
     * at 0xB2A.
     */
    public static final int tv_price = 0x7F090B29;
    public static final int tv_price_0 = 0x7F090B2A;
    public static final int tv_price_1 = 0x7F090B2B;
    /**
     * Holds 0x7F090B2C. It precedes tv_price_1_start (0xB2D) because 'e' sorts below 's'. Both
     * follow tv_price_1 (0xB2B), which is their prefix.
     */
    public static final int tv_price_1_end = 0x7F090B2C;
    public static final int tv_price_1_start = 0x7F090B2D;
    public static final int tv_price_2 = 0x7F090B2E;
    public static final int tv_price_3 = 0x7F090B2F;
    public static final int tv_price_4_end = 0x7F090B30;
    public static final int tv_price_4_start = 0x7F090B31;
    public static final int tv_price_4_tag = 0x7F090B32;
    /**
     * Holds 0x7F090B33. tv_price_balance takes 0xB34 because the digit '8' sorts below 'b'.
     */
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
     * Holds 0x7F090B40, entry 2880, which is 2131299136 in decimal and the largest value in the
     * table. It is 16184511 below Integer.MAX_VALUE (2147483647), so it remains a positive int.
     */
    public static final int tv_price_symbol = 0x7F090B40;
}
