package com.gardevan.yyg;

/**
 * Holds the view id constants that layouts and code use to find views. Each value has the form
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x09 for ids, and a 16-bit entry index. The fields are
 * compile-time constants, so any class compiled against them has the number copied into it.
 * Changing a value here without rebuilding those classes and the resource table leaves them
 * looking up a different view. An id is only a lookup key. findViewById returns null when the
 * inflated layout holds no view with that id, so callers must handle null.
 */
public final class R$id {
  /**
   * First entry shown: 0x7f0903d7 splits into package 0x7f, type 0x09 and entry 0x03d7 = 983.
   * Entries then rise by exactly one per field, in name order. Adding or removing a name shifts
   * the number of every field after it, which is another reason values must never be hard-coded
   * elsewhere. All values start with 0x7f, so the sign bit is clear and every id is a positive
   * int. None of them can equal 0, which resource APIs treat as no resource.
   */
  public static final int llCaStatus=0x7f0903d7;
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
   * llTitleBar and llTitlebar differ only in the case of one letter and are two separate ids,
   * 0x7f09042b and 0x7f09042c. A layout must use exactly the spelling the code looks up, or the
   * lookup returns null. The uppercase spelling sorts first because 'B' (0x42) comes before 'b'
   * (0x62) in character order.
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
  /**
   * Names sort by raw character code, not alphabetically ignoring case. That is why llZy, ending
   * in 'Z' (0x5A), comes just before ll_1, whose '_' is 0x5F. It also means every camel-case ll
   * name precedes every ll_ name.
   */
  public static final int llZy=0x7f090438;
  /**
   * The ll_ names form a separate set from the camel-case ll names above, even where the words
   * match. ll_content (0x7f090475) and llContent (0x7f0903dc) are different ids, so a view tagged
   * with one is not found by the other.
   */
  public static final int ll_1=0x7f090439;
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
  /**
   * ll_addres and ll_address are two separate ids, 0x7f090447 and 0x7f090448, one entry apart.
   * Each must be matched by name in the layout that declares it.
   */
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
  /**
   * ll_edit here (0x7f090488) and llEdit (0x7f0903e1) are distinct ids despite naming the same
   * word. The same holds for ll_empty and llEmpty, ll_num and llNum, and the other pairs in this
   * list.
   */
  public static final int ll_edit=0x7f090488;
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
   * lll_top follows every ll_ name because its third character 'l' (0x6C) sorts after '_' (0x5F).
   * It is its own id, not an alias of ll_top (0x7f090517).
   */
  public static final int lll_top=0x7f090539;
  public static final int load=0x7f09053a;
  public static final int loadView=0x7f09053b;
  public static final int loadViewHunt=0x7f09053c;
  public static final int load_btn_refresh=0x7f09053d;
  public static final int load_img=0x7f09053e;
  /**
   * The four load_more_* ids occupy consecutive entries 0x53f to 0x542. Code that compares against
   * them must use the named constants, since inserting a name before them renumbers all four.
   */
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
  public static final int longImg=0x7f090549;
  public static final int luckyBagView=0x7f09054a;
  public static final int lv=0x7f09054b;
  public static final int lv_area=0x7f09054c;
  public static final int lv_chat=0x7f09054d;
  public static final int lv_ctiy=0x7f09054e;
  public static final int lv_data=0x7f09054f;
  public static final int lv_province=0x7f090550;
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
  public static final int mainView=0x7f09055d;
  public static final int main_toolbar=0x7f09055e;
  public static final int masked=0x7f09055f;
  public static final int matchGoodsView=0x7f090560;
  public static final int matchView=0x7f090561;
  /**
   * The material_ and mtrl_ ids sit in the same numbering as the app's own names, in the same
   * sorted order. Adding an app id whose name sorts before them shifts their values too. Anything
   * compiled against these constants must be rebuilt along with the resource table.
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
   * mtrl_ sorts after msgView because 't' (0x74) follows 's' (0x73). A renamed id can land far
   * from where it used to sit, with a different entry number.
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
   * Last entry shown: 0x7f0905b5 has entry index 0x05b5 = 1461. From 983 to 1461 inclusive gives
   * 479 consecutive ids in this list, with no gaps. The entry field is 16 bits wide, so indices up
   * to 0xffff fit within the 0x09 type.
   */
  public static final int never=0x7f0905b5;
}
