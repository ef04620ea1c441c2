/*
 * Turns the root view of an inflated layout into its generated binding object for 179 layouts, and
 * answers the other queries the data binding runtime makes of a DataBinderMapper. A layout
 * resource id goes through LAYOUT_ID_TO_CODE to a code. getDataBinder then picks one of four group
 * methods by (code - 1) / 50. That group method compares the root view's tag with the layout's own
 * tag literal before it calls the binding constructor with the component and the view. getLayoutId
 * works the other way: it turns a tag string into a resource id by reflection over R.layout and
 * then checks that id against the same table. The table is the only field. It is filled once in
 * the static block before any method of the class can run, and every lookup reads it.
 */
package com.gardevan.yyg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

import app.ui.binding.AiBottomViewBindingImpl;
import app.ui.binding.TitleAiListBinding;
import app.ui.binding.CompanyFormBinding;
import app.ui.binding.AiMainBinding2;
import app.ui.binding.HomeMainBindingImpl;
import app.ui.binding.BankCardBinding;
import app.ui.binding.SearchBinding4;
import app.ui.binding.RepaymentListBinding;
import app.ui.binding.RepaymentBinding;
import app.ui.binding.TitleOkBinding;
import app.ui.binding.OrderAmountBinding;
import app.ui.binding.TitleFragmentBinding;
import app.ui.binding.CaCertificateBinding;
import app.ui.binding.CaStatusBinding2;
import app.ui.binding.TitleListBinding;
import app.ui.binding.GoodsNavigator;
import app.ui.binding.ListWithTitleBinding2;
import app.ui.binding.CartBinding;
import app.ui.binding.HomeBinding3;
import app.ui.binding.StoreListBinding;
import app.ui.binding.HomeBannerBinding2;
import app.ui.binding.ActivityFlashSaleBinding;
import app.ui.binding.ActivityGoodsDetailBinding;
import app.ui.binding.GoodsDetailBinding5;
import app.ui.binding.GoodsSortBinding;
import app.ui.binding.ListPageBinding4;
import app.ui.binding.ListBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.TopBarTabsBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.LoadTabBinding;
import app.ui.binding.PurchaseDetailBinding;
import app.ui.binding.ActivityMemberCenterBinding;
import app.ui.binding.BillDetailBinding;
import app.ui.binding.VipCardDetailBinding;
import app.ui.binding.ActivityNewPromotionalBinding;
import app.ui.binding.TabPagerBinding5;
import app.ui.binding.OrderDetailBinding2;
import app.ui.binding.SureOrderBinding2;
import app.ui.binding.VipDrawBinding;
import app.ui.binding.UnitFormBinding;
import app.ui.binding.ImageTitleBtnsBinding;
import app.ui.binding.PasswordSetBinding;
import app.ui.binding.ButtonBinding;
import app.ui.binding.CodeInputBinding3;
import app.ui.binding.ActivityPayPsdVerifyBinding;
import app.ui.binding.ListPageBinding3;
import app.ui.binding.MainTabBinding3;
import app.ui.binding.ListViewBinding2;
import app.ui.binding.RecordListBinding2;
import app.ui.binding.HintDialogBinding;
import app.ui.binding.RepaymentBinding2;
import app.ui.binding.ActivityRepaymentChooseBinding;
import app.ui.binding.LiveGoodsBinding;
import app.ui.binding.AddressEditBinding;
import app.ui.binding.GoodsDetailBinding;
import app.ui.binding.PurchaseHomeBinding;
import app.ui.binding.ActivitySwapMallMoreBinding;
import app.ui.binding.ActivitySwapMallSureBinding;
import app.ui.binding.BillOverviewBinding;
import app.ui.binding.GoodsItemBinding7;
import app.ui.binding.LuckyBagListBinding;
import app.ui.binding.DrugInfoDialogBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.ItemListDialogBinding;
import app.ui.binding.PayDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.AgreeDialogBinding;
import app.ui.binding.ResetDialogBinding;
import app.ui.binding.CloseListBinding;
import app.ui.binding.CloseDialogBinding;
import app.ui.binding.DialogExpireSoonRedBinding;
import app.ui.binding.ResetSheetBinding;
import app.ui.binding.BuyDialogBinding2;
import app.ui.binding.LuckyBagCardBinding;
import app.ui.binding.PurchaseDialogBinding;
import app.ui.binding.ListDialogBinding;
import app.ui.binding.GiftDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.PayChannelBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.PsdInputBinding;
import app.ui.binding.PasswordDialogBinding;
import app.ui.binding.ContentDialogBinding;
import app.ui.binding.DialogRedMainRemindBinding;
import app.ui.binding.VideoInfoBinding;
import app.ui.binding.PayDialogBinding2;
import app.ui.binding.CartBinding2;
import app.ui.binding.FlashSaleBinding3;
import app.ui.binding.QualificationBinding;
import app.ui.binding.ListViewBinding;
import app.ui.binding.SearchPageBinding;
import app.ui.binding.AboutPageBinding;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.FragmentMemberCenterBinding;
import app.ui.binding.MainFragmentBinding;
import app.ui.binding.HomeBinding6;
import app.ui.binding.FragmentNewMainsBinding;
import app.ui.binding.ListOnlyBinding2;
import app.ui.binding.SearchListBinding3;
import app.ui.binding.GoodsItemBinding8;
import app.ui.binding.GoodsItemBinding11;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.GoodsItemBinding2;
import app.ui.binding.ProductItemBindingImpl;
import app.ui.binding.PriceItemBinding2;
import app.ui.binding.GoodsItemBinding4;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.GoodsItemBinding6;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.GoodsItemBinding9;
import app.ui.binding.LayoutLiveTopGoodsBinding;
import app.ui.binding.AdSlidesBindingImpl;
import app.ui.binding.AdCardsBinding;
import app.ui.binding.PurchaseProductBinding;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.TitleBarBinding2;
import app.ui.binding.BalanceBinding;
import app.ui.binding.KybStatusBinding;
import app.ui.binding.AccountHeaderBinding;
import app.ui.binding.PurchaseApplyBinding;
import app.ui.binding.ActiveFilterTabBinding;
import app.ui.binding.OrderInputBinding;
import app.ui.binding.RepaymentItemBindingImpl;
import app.ui.binding.ItemGridBinding;
import app.ui.binding.AiResultItemBinding;
import app.ui.binding.DisplayListBinding;
import app.ui.binding.PasswordResultBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.LinkListBinding;
import app.ui.binding.SkipPageBinding;
import app.ui.binding.ScanResultBinding;
import app.ui.binding.HeadLoadBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.ResultPanelBinding;
import app.ui.binding.LogisticsBinding;
import app.ui.binding.GoodsResultBindingImpl;
import app.ui.binding.ResultOrderBinding;
import app.ui.binding.AiResultDetailBinding;
import app.ui.binding.FlashSaleBinding;
import app.ui.binding.CertInfoBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.EditFieldBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.CartTotalBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.FlashSaleBinding2;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.GroupPreviewBinding;
import app.ui.binding.OnlinePriceItemBindingImpl;
import app.ui.binding.LabelListBinding;
import app.ui.binding.RedPacketBackBinding;
import app.ui.binding.GoodsItemBinding3;
import app.ui.binding.LuckDrawBinding;
import app.ui.binding.LiveRoomBinding3;
import app.ui.binding.GoodsBarrageBinding;
import app.ui.binding.TotalPriceBinding;
import app.ui.binding.GoodsGroupBinding;
import app.ui.binding.GoodsExpandBinding2;
import app.ui.binding.GroupBuyBinding;
import app.ui.binding.GiftGoodsBinding;
import app.ui.binding.SwapGoodsBinding;
import app.ui.binding.PayItemBindingImpl;
import app.ui.binding.CardListBinding;
import app.ui.binding.PayChannelItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.ShortVideoBinding2;
import app.ui.binding.GoodsExpandBinding;
import app.ui.binding.HuangouBinding;
import app.ui.binding.PromotionBinding;
import app.ui.binding.CouponItemBinding2;
import app.ui.binding.PlayerControlBinding;
import app.ui.binding.ViewVideoGoodsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout resource id to a binding object in two steps. First the resource id is turned into
 * a local code from 1 to 179 using LAYOUT_ID_TO_CODE. Then that code selects a constructor, but
 * only if the root view's tag names the same layout. Layouts missing from the table are left to
 * the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a local code. The initial capacity of 179 matches the
   * number of entries put in the static block, so filling it does not grow the array. Codes must
   * stay above zero: SparseIntArray.get returns 0 for a missing key, and the getDataBinder methods read 0 as "not a
   * layout of this mapper". This is a public static final reference to a mutable array. Any later
   * put or remove changes which layouts the getDataBinder methods recognise.
   */
  public static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(179);

  static {
    // Codes run from 1 to 179 with no gaps, assigned in the text order of the layout names. Each
    // code must also have a case in the group method whose range covers it. If a code is in the
    // table but has no case, getDataBinder returns null for that layout. If a case has no table entry, it can
    // never be reached. Putting a layout id a second time replaces its earlier code rather than
    // adding a new one.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ai_chat, 1);
    // Code 2 follows code 1 only because activity_ai_history sorts after activity_ai_chat.
    // SparseIntArray keeps its keys ordered by resource id, so the order of these puts does not
    // affect get; it only decides which code each layout receives.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ai_history, 2);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ai_in, 3);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ai_main, 4);
    // activity_area_new takes 5 after activity_ai_main takes 4, because the two names first differ
    // at the letter after "a", and "i" comes before "r".
    LAYOUT_ID_TO_CODE.put(R.layout.activity_area_new, 5);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bank_bind, 6);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bank_choose, 7);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bill_detail, 8);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bill_main, 9);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bind_finish, 10);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_bt_log_detail, 11);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_buy_often, 12);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ca_apply, 13);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ca_detail, 14);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_ca_record, 15);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_category_list, 16);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_collage_order, 17);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_collection, 18);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_coupon_center, 19);
    // activity_fee_match is a prefix of activity_fee_match_list, so it sorts first and takes 20,
    // which leaves 21 for the longer name. In createBindingForIds1To50 each name has its own tag
    // literal, and a tag must match the whole literal, not just a prefix of it.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_fee_match, 20);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_fee_match_list, 21);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_flash_sale, 22);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_goods_detail, 23);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_goods_detail_flash, 24);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_goods_list, 25);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_goods_list_type, 26);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_history_bill, 27);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_join_child_new, 28);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_join_hint, 29);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_live_main, 30);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_magnification_main, 31);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_main, 32);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_means, 33);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_member_buy, 34);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_member_center, 35);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_my_bill, 36);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_my_member, 37);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_new_promotional, 38);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_news, 39);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_order_detail, 40);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_order_sure, 41);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_finish, 42);
    // activity_pay_finish_1 already ends in a digit, so its tag is that name with "_0" added,
    // "layout/activity_pay_finish_1_0". getLayoutId removes only the last two characters and gets
    // back activity_pay_finish_1, not activity_pay_finish.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_finish_1, 43);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_finish_2, 44);
    // activity_pay_psd, activity_pay_psd_finish, activity_pay_psd_setting and
    // activity_pay_psd_verify take 45 to 48. The bare name comes first and its suffixed forms
    // follow in letter order f, s, v.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_psd, 45);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_psd_finish, 46);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_psd_setting, 47);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_pay_psd_verify, 48);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_payment_record, 49);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_promtional_new1, 50);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_questionnaire, 51);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_questionnaire_detail, 52);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_questionnaire_success, 53);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_repayment, 54);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_repayment_choose, 55);
    // activity_short_video here and view_short_video at 173 are separate layouts with separate
    // codes and tags. Only the full layout name decides the code.
    LAYOUT_ID_TO_CODE.put(R.layout.activity_short_video, 56);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_swap_address_edit, 57);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_swap_detail, 58);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_swap_mall, 59);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_swap_mall_more, 60);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_swap_mall_sure, 61);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_yyg_bt, 62);
    // dialog_119_yuanbao sorts before dialog_ai_goods_price_detail because digits come before
    // letters in character order. That is why the dialog_ codes start here at 63 with this name.
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_119_yuanbao, 63);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_119_yuanbao_record, 64);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_ai_goods_price_detail, 65);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_bank_bind, 66);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_bank_card_choose, 67);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_bill_type, 68);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_ca_cert_type, 69);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_ca_home_hint, 70);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_cart_match_lost, 71);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_cart_red_gain, 72);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_cele_more, 73);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_expire_soon_red, 74);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_fee_match_category, 75);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_flash_add_cart, 76);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_layout_luckybag, 77);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_live_add_cart, 78);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_luckybag_goods, 79);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_luckybag_result, 80);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_luckybag_result_fail, 81);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_pay_choice, 82);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_pay_discount, 83);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_pay_psd, 84);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_pay_psd_hint, 85);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_red_back_rule, 86);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_red_main_remind, 87);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_video_info, 88);
    LAYOUT_ID_TO_CODE.put(R.layout.dialog_vip_discount_detail, 89);
    // fragment_ names start at 90 and run across the boundary between group 1 (51 to 100) and
    // group 2 (101 to 150). fragment_new_mains at 100 and fragment_news_list at 101 are therefore
    // handled by different group methods, even though they sit next to each other here.
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_cart_new, 90);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_flash_card, 91);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_home, 92);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_live_room, 93);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_live_video, 94);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_main_about, 95);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_main_home, 96);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_member_center, 97);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_new_hot, 98);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_new_main1, 99);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_new_mains, 100);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_news_list, 101);
    LAYOUT_ID_TO_CODE.put(R.layout.fragment_promotional_new, 102);
    LAYOUT_ID_TO_CODE.put(R.layout.item_area_flow_goods, 103);
    LAYOUT_ID_TO_CODE.put(R.layout.item_flash_recommend, 104);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_ad_3, 105);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_banner1, 106);
    // item_new_main_goods_10 and item_new_main_goods_11 take 107 and 108, ahead of
    // item_new_main_goods_2 at 109. Names are compared character by character, and "1" comes
    // before "2". A new name that falls between existing ones, such as goods_5, can only keep the
    // codes gapless and in text order if every later code and its case are shifted.
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_10, 107);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_11, 108);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_2, 109);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_3, 110);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_4, 111);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_6, 112);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_8, 113);
    LAYOUT_ID_TO_CODE.put(R.layout.item_new_main_goods_9, 114);
    // item_ names end at 114 and layout_ names start at 115. layout_new_main_ad3 at 118 and
    // item_new_main_ad_3 at 105 are different layouts, each with its own code and tag literal.
    LAYOUT_ID_TO_CODE.put(R.layout.layout_empty, 115);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_goods_from, 116);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_live_top_goods, 117);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_new_main_ad3, 118);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_new_main_ad4, 119);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_new_main_pindiao, 120);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_title_ai, 121);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_title_transparent, 122);
    LAYOUT_ID_TO_CODE.put(R.layout.layout_title_white, 123);
    LAYOUT_ID_TO_CODE.put(R.layout.view_about_asset, 124);
    LAYOUT_ID_TO_CODE.put(R.layout.view_about_kyb, 125);
    LAYOUT_ID_TO_CODE.put(R.layout.view_about_top, 126);
    LAYOUT_ID_TO_CODE.put(R.layout.view_about_yyg_bt, 127);
    LAYOUT_ID_TO_CODE.put(R.layout.view_active_filter, 128);
    // view_active_filter at 128 sorts before view_ai_bottom at 129 because, after "view_a", "c"
    // comes before "i".
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_bottom, 129);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_bt, 130);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_card, 131);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_delivery, 132);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_like, 133);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_password, 134);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_qual, 135);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_recommend, 136);
    // view_ai_main_recommend_item comes right after view_ai_main_recommend. No other name falls
    // between a name and its own "_item" extension here, since view_ai_main_red_rem differs at "d"
    // after "rec".
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_recommend_item, 137);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_main_red_rem, 138);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply, 139);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_cust, 140);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_goods_price, 141);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_logistics, 142);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_often_buy, 143);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_order, 144);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ai_reply_stat, 145);
    LAYOUT_ID_TO_CODE.put(R.layout.view_area_flash_card, 146);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ca_choose, 147);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ca_img, 148);
    LAYOUT_ID_TO_CODE.put(R.layout.view_ca_input, 149);
    // Code 150 is the last code of group 2, because (150 - 1) / 50 = 2. The next code, 151, is the
    // first one handled by createBindingForIds151To179.
    LAYOUT_ID_TO_CODE.put(R.layout.view_cart_match, 150);
    LAYOUT_ID_TO_CODE.put(R.layout.view_fee_match_details, 151);
    LAYOUT_ID_TO_CODE.put(R.layout.view_fee_match_search, 152);
    LAYOUT_ID_TO_CODE.put(R.layout.view_flash_card, 153);
    LAYOUT_ID_TO_CODE.put(R.layout.view_goods_buy_main, 154);
    LAYOUT_ID_TO_CODE.put(R.layout.view_goods_detail_from, 155);
    LAYOUT_ID_TO_CODE.put(R.layout.view_list_active_tag, 156);
    LAYOUT_ID_TO_CODE.put(R.layout.view_list_name, 157);
    LAYOUT_ID_TO_CODE.put(R.layout.view_list_red_back, 158);
    LAYOUT_ID_TO_CODE.put(R.layout.view_live_goods, 159);
    LAYOUT_ID_TO_CODE.put(R.layout.view_live_lucky_bag, 160);
    LAYOUT_ID_TO_CODE.put(R.layout.view_live_v, 161);
    LAYOUT_ID_TO_CODE.put(R.layout.view_lucky_bag_card, 162);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_amount, 163);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_goods, 164);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_group_fee, 165);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_group_hg, 166);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_group_mz, 167);
    LAYOUT_ID_TO_CODE.put(R.layout.view_order_swap_goods, 168);
    LAYOUT_ID_TO_CODE.put(R.layout.view_pay_item, 169);
    LAYOUT_ID_TO_CODE.put(R.layout.view_pay_jd, 170);
    LAYOUT_ID_TO_CODE.put(R.layout.view_pay_yygbt, 171);
    LAYOUT_ID_TO_CODE.put(R.layout.view_short_play, 172);
    LAYOUT_ID_TO_CODE.put(R.layout.view_short_video, 173);
    LAYOUT_ID_TO_CODE.put(R.layout.view_sure_group_fee, 174);
    LAYOUT_ID_TO_CODE.put(R.layout.view_sure_group_hg, 175);
    LAYOUT_ID_TO_CODE.put(R.layout.view_sure_group_mz, 176);
    LAYOUT_ID_TO_CODE.put(R.layout.view_swap_conpon, 177);
    LAYOUT_ID_TO_CODE.put(R.layout.view_video_full, 178);
    // Code 179 is the highest code in the table and equals the capacity passed to the
    // SparseIntArray constructor. A new layout would take 180, which getDataBinder still routes to
    // the last group method, because (180 - 1) / 50 = 3.
    LAYOUT_ID_TO_CODE.put(R.layout.view_video_goods, 179);
  }

  /**
   * Builds a new list on every call, holding the two other mappers of the libraries in the order
   * they are added: the runtime's adapters and the signature pad. The capacity of 2 matches those
   * two adds. This mapper is not in its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 is only a sizing hint for ArrayList. If a third mapper were added, the list would
    // simply grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mappers are constructed inside the method, so each call creates new instances, and this
    // class keeps no reference to them after returning the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" of one of this mapper's layouts, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // These checks run before the substring call, so its indexes below are always in range. A tag
    // that starts with "layout/" (7 characters) and ends with "_0" (2 characters) is at least 9
    // characters long, because the slash cannot also be the underscore.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // For "layout/activity_main_0" (22 characters), substring(7, 20) gives "activity_main".
      // getField then finds the public static int R.layout.activity_main. getInt takes null
      // because the field is static and needs no instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // R.layout can hold an id that was never put in the table. Such an id reads as 0 here, so
      // the method returns 0 for it, just as it does for an unknown name.
      return LAYOUT_ID_TO_CODE.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts bind no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id gives null, for example 1, or a negative id.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns null only when layoutId is not in the table. For codes 1 to 179, this path either
   * returns a new binding or throws. It throws RuntimeException when the tag is missing, and the
   * group method throws IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id that the static block put with code 96, this holds 96. For any id that was never
    // put, it holds 0.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    // The view is only dereferenced inside this branch, so an unknown layout id returns null even
    // when view is null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, so the check there compares the same
      // object that was tested for null here.
      final Object tag = view.getTag();
      // A null tag is rejected here, before dispatch. The group methods therefore only see a
      // non-null tag when called through getDataBinder.
      if(tag == null) {
        // This class catches neither this RuntimeException nor the IllegalArgumentException from
        // the group methods, so both reach the caller of getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Code 1 gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0, so both land here. Integer
        // division drops the remainder.
        case 0: {
          // The group method receives the code, not the resource id, so its cases are written
          // against the codes from the static block.
          return createBindingForIds1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Code 51 gives 50 / 50 = 1, and code 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingForIds51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150 give 100 / 50 = 2 through 149 / 50 = 2.
        case 2: {
          return createBindingForIds101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Every code from 151 to 200 gives 3. So this case covers 29 codes that are in use and 21
        // that are free, and only 151 to 179 have a matching case in the group method.
        case 3: {
          return createBindingForIds151To179(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table. It would also be reached if a code of 201 or
    // more were stored, since (201 - 1) / 50 = 4 has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so that index cannot go out of bounds. A
    // null array and an empty one are treated the same way.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in getDataBinder: a missing layout id gives 0, which skips the tag check entirely.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. This is the same null check that the single-view
      // getDataBinder makes on its view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for codes 1 to 50. getDataBinder only calls this with a code in that range and a
   * non-null tag. Called directly with any other code, it returns null. Called with a null tag, it
   * throws IllegalArgumentException, because the literal's equals returns false for null. The tag
   * must equal "layout/" + layout name + "_0" exactly, including case. A tag that is not a String
   * never matches.
   */
  public final ViewDataBinding createBindingForIds1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case below pairs one code with one tag literal. The code names the layout through the
    // table, and the tag must name the same layout before its binding constructor runs.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag of any type can be passed in without a
        // cast. Only a String with exactly these characters passes the check.
        if ("layout/activity_ai_chat_0".equals(tag)) {
          // A new binding object is created on every call, and nothing in this class caches
          // bindings per view. Two calls for the same view therefore give two distinct objects.
          return new AiBottomViewBindingImpl(bindingComponent, view);
        }
        // String concatenation turns the tag into text with its toString, or "null" when it is
        // null, so the message shows what was found. For example, an Integer tag of 5 appears as
        // "Received: 5".
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      case 2: {
        // Every case has the same shape: an equals check that returns, then an unconditional
        // throw. A case can never fall through into the next one.
        if ("layout/activity_ai_history_0".equals(tag)) {
          return new TitleAiListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_history is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_ai_in_0".equals(tag)) {
          return new CompanyFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_in is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_ai_main_0".equals(tag)) {
          return new AiMainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_main is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_area_new_0".equals(tag)) {
          return new HomeMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_new is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new BankCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_bank_choose_0".equals(tag)) {
          return new SearchBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_choose is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new RepaymentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_bill_main_0".equals(tag)) {
          return new RepaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_main is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_bind_finish_0".equals(tag)) {
          return new TitleOkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_finish is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bt_log_detail_0".equals(tag)) {
          return new OrderAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bt_log_detail is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_buy_often_0".equals(tag)) {
          return new TitleFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_often is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_ca_apply_0".equals(tag)) {
          return new CaCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ca_apply is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_ca_detail_0".equals(tag)) {
          return new CaStatusBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ca_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_ca_record_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ca_record is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new GoodsNavigator(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_collage_order_0".equals(tag)) {
          return new ListWithTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collage_order is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new CartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_coupon_center_0".equals(tag)) {
          return new HomeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_fee_match_0".equals(tag)) {
          return new StoreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_match is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_fee_match_list_0".equals(tag)) {
          return new HomeBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_match_list is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_flash_sale_0".equals(tag)) {
          return new ActivityFlashSaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_sale is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case 24: {
        // activity_goods_detail_flash has its own code, 24. A view inflated from it but looked up
        // under code 23 throws, because "layout/activity_goods_detail_0" and
        // "layout/activity_goods_detail_flash_0" are different strings, even though one layout
        // name starts with the other.
        if ("layout/activity_goods_detail_flash_0".equals(tag)) {
          return new GoodsDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail_flash is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new GoodsSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_goods_list_type_0".equals(tag)) {
          return new ListPageBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list_type is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_history_bill_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_bill is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_join_child_new_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_child_new is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_join_hint_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_hint is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_live_main_0".equals(tag)) {
          return new TopBarTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_main is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_magnification_main_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_magnification_main is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_means_0".equals(tag)) {
          return new LoadTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_means is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_member_buy_0".equals(tag)) {
          return new PurchaseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_buy is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new BillDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_my_member_0".equals(tag)) {
          return new VipCardDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_new_promotional_0".equals(tag)) {
          return new ActivityNewPromotionalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_promotional is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_news_0".equals(tag)) {
          return new TabPagerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_order_sure_0".equals(tag)) {
          return new SureOrderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_sure is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_pay_finish_0".equals(tag)) {
          return new VipDrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finish is invalid. Received: " + tag);
      }
      case 43: {
        // The layout name's own "_1" comes before the "_0" suffix. A view from this layout looked
        // up under code 42 throws, because code 42 compares against
        // "layout/activity_pay_finish_0".
        if ("layout/activity_pay_finish_1_0".equals(tag)) {
          return new UnitFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finish_1 is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_pay_finish_2_0".equals(tag)) {
          return new ImageTitleBtnsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finish_2 is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_pay_psd_0".equals(tag)) {
          return new PasswordSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_psd is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_pay_psd_finish_0".equals(tag)) {
          return new ButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_psd_finish is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_pay_psd_setting_0".equals(tag)) {
          return new CodeInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_psd_setting is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_pay_psd_verify_0".equals(tag)) {
          return new ActivityPayPsdVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_psd_verify is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_payment_record_0".equals(tag)) {
          return new ListPageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
      }
      // Code 50 is the top of group 0, since (50 - 1) / 50 = 0. Moving it to a different group
      // method would make it unreachable from getDataBinder.
      case 50: {
        if ("layout/activity_promtional_new1_0".equals(tag)) {
          return new MainTabBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promtional_new1 is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 1 to 50. Through getDataBinder that cannot happen, because the group
    // index already limits the range.
    return null;
  }

  /**
   * Builds the binding for codes 51 to 100 under the same rules as createBindingForIds1To50. A
   * code outside the range returns null, and any tag other than that code's exact literal throws
   * IllegalArgumentException. getDataBinder sends a code here when (code - 1) / 50 is 1.
   */
  public final ViewDataBinding createBindingForIds51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // There is one case for each code from 51 to 100, with no gaps. If a case were removed,
    // getDataBinder would return null for that layout, because its code would still select this
    // method.
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ListViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_questionnaire_detail_0".equals(tag)) {
          return new RecordListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_detail is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_questionnaire_success_0".equals(tag)) {
          return new HintDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_success is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_repayment_0".equals(tag)) {
          return new RepaymentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_repayment_choose_0".equals(tag)) {
          return new ActivityRepaymentChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_choose is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_short_video_0".equals(tag)) {
          return new LiveGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_swap_address_edit_0".equals(tag)) {
          return new AddressEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_address_edit is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_swap_detail_0".equals(tag)) {
          return new GoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_swap_mall_0".equals(tag)) {
          return new PurchaseHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_mall is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_swap_mall_more_0".equals(tag)) {
          return new ActivitySwapMallMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_mall_more is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_swap_mall_sure_0".equals(tag)) {
          return new ActivitySwapMallSureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swap_mall_sure is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_yyg_bt_0".equals(tag)) {
          return new BillOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yyg_bt is invalid. Received: " + tag);
      }
      case 63: {
        // The digits in dialog_119_yuanbao belong to the layout name, so they appear unchanged
        // between "layout/" and "_0". getLayoutId relies on the same exact name to find the
        // R.layout field.
        if ("layout/dialog_119_yuanbao_0".equals(tag)) {
          return new GoodsItemBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_119_yuanbao is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_119_yuanbao_record_0".equals(tag)) {
          return new LuckyBagListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_119_yuanbao_record is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_ai_goods_price_detail_0".equals(tag)) {
          return new DrugInfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_goods_price_detail is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_bank_bind_0".equals(tag)) {
          return new VerifyCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_bind is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_bank_card_choose_0".equals(tag)) {
          return new ItemListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_card_choose is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_bill_type_0".equals(tag)) {
          return new PayDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bill_type is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_ca_cert_type_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ca_cert_type is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_ca_home_hint_0".equals(tag)) {
          return new AgreeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ca_home_hint is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_cart_match_lost_0".equals(tag)) {
          return new ResetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_match_lost is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_cart_red_gain_0".equals(tag)) {
          return new CloseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_red_gain is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_cele_more_0".equals(tag)) {
          return new CloseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cele_more is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_expire_soon_red_0".equals(tag)) {
          return new DialogExpireSoonRedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expire_soon_red is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_fee_match_category_0".equals(tag)) {
          return new ResetSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fee_match_category is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_flash_add_cart_0".equals(tag)) {
          return new BuyDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_add_cart is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_layout_luckybag_0".equals(tag)) {
          return new LuckyBagCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_luckybag is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_live_add_cart_0".equals(tag)) {
          return new PurchaseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_add_cart is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_luckybag_goods_0".equals(tag)) {
          return new ListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luckybag_goods is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_luckybag_result_0".equals(tag)) {
          return new GiftDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luckybag_result is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_luckybag_result_fail_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luckybag_result_fail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_pay_choice_0".equals(tag)) {
          return new PayChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_choice is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_pay_discount_0".equals(tag)) {
          return new CouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_discount is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_pay_psd_0".equals(tag)) {
          return new PsdInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_psd is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_pay_psd_hint_0".equals(tag)) {
          return new PasswordDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_psd_hint is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_red_back_rule_0".equals(tag)) {
          return new ContentDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_back_rule is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_red_main_remind_0".equals(tag)) {
          return new DialogRedMainRemindBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_main_remind is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_video_info_0".equals(tag)) {
          return new VideoInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_info is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_vip_discount_detail_0".equals(tag)) {
          return new PayDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_discount_detail is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_cart_new_0".equals(tag)) {
          return new CartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_new is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_flash_card_0".equals(tag)) {
          return new FlashSaleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_card is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new QualificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_live_room_0".equals(tag)) {
          return new ListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_live_video_0".equals(tag)) {
          return new SearchPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_main_about_0".equals(tag)) {
          return new AboutPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_about is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_member_center_0".equals(tag)) {
          return new FragmentMemberCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_new_hot_0".equals(tag)) {
          return new MainFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_hot is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_new_main1_0".equals(tag)) {
          return new HomeBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main1 is invalid. Received: " + tag);
      }
      // Code 100 is the top of group 1, because (100 - 1) / 50 = 1. Code 101, fragment_news_list,
      // goes to the next group method.
      case 100: {
        if ("layout/fragment_new_mains_0".equals(tag)) {
          return new FragmentNewMainsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mains is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 51 to 100, which getDataBinder never passes here. A direct call
    // with 101, for example, gets null rather than the fragment_news_list binding.
    return null;
  }

  /**
   * Builds the binding for codes 101 to 150 under the same tag rules as the other group methods.
   * getDataBinder sends a code here when (code - 1) / 50 is 2.
   */
  public final ViewDataBinding createBindingForIds101To150(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2, so code 101 is the first code sent here.
      case 101: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new ListOnlyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_promotional_new_0".equals(tag)) {
          return new SearchListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotional_new is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_area_flow_goods_0".equals(tag)) {
          return new GoodsItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area_flow_goods is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_flash_recommend_0".equals(tag)) {
          return new GoodsItemBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_recommend is invalid. Received: " + tag);
      }
      case 105: {
        // The tag keeps the layout name's "_3" before the "_0" suffix, giving
        // "layout/item_new_main_ad_3_0". That is a different tag from layout_new_main_ad3 at code
        // 118, and each tag is accepted only under its own code.
        if ("layout/item_new_main_ad_3_0".equals(tag)) {
          return new GoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_ad_3 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_new_main_banner1_0".equals(tag)) {
          return new ImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_banner1 is invalid. Received: " + tag);
      }
      case 107: {
        // Code 107 belongs to item_new_main_goods_10 because codes follow text order, which puts
        // goods_10 and goods_11 ahead of goods_2. Any change here must keep the table entry and
        // this case in step.
        if ("layout/item_new_main_goods_10_0".equals(tag)) {
          return new PriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_10 is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_new_main_goods_11_0".equals(tag)) {
          return new GoodsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_11 is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_new_main_goods_2_0".equals(tag)) {
          return new ProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_2 is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_new_main_goods_3_0".equals(tag)) {
          return new PriceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_3 is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_new_main_goods_4_0".equals(tag)) {
          return new GoodsItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_4 is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_new_main_goods_6_0".equals(tag)) {
          return new ProductCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_6 is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_new_main_goods_8_0".equals(tag)) {
          return new GoodsItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_8 is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_new_main_goods_9_0".equals(tag)) {
          return new GoodsItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main_goods_9 is invalid. Received: " + tag);
      }
      case 115: {
        // The tag is "layout/layout_empty_0". The "layout/" prefix goes in front of every name,
        // including names that already begin with layout_.
        if ("layout/layout_empty_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/layout_goods_from_0".equals(tag)) {
          return new GoodsItemBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_from is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/layout_live_top_goods_0".equals(tag)) {
          return new LayoutLiveTopGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_top_goods is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/layout_new_main_ad3_0".equals(tag)) {
          return new AdSlidesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_main_ad3 is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/layout_new_main_ad4_0".equals(tag)) {
          return new AdCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_main_ad4 is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/layout_new_main_pindiao_0".equals(tag)) {
          return new PurchaseProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_main_pindiao is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/layout_title_ai_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_ai is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_title_transparent_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_transparent is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/layout_title_white_0".equals(tag)) {
          return new TitleBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_white is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/view_about_asset_0".equals(tag)) {
          return new BalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_about_asset is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/view_about_kyb_0".equals(tag)) {
          return new KybStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_about_kyb is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/view_about_top_0".equals(tag)) {
          return new AccountHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_about_top is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/view_about_yyg_bt_0".equals(tag)) {
          return new PurchaseApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_about_yyg_bt is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/view_active_filter_0".equals(tag)) {
          return new ActiveFilterTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_active_filter is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/view_ai_bottom_0".equals(tag)) {
          return new OrderInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_bottom is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/view_ai_main_bt_0".equals(tag)) {
          return new RepaymentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_bt is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/view_ai_main_card_0".equals(tag)) {
          return new ItemGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_card is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/view_ai_main_delivery_0".equals(tag)) {
          return new AiResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_delivery is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/view_ai_main_like_0".equals(tag)) {
          return new DisplayListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_like is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/view_ai_main_password_0".equals(tag)) {
          return new PasswordResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_password is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/view_ai_main_qual_0".equals(tag)) {
          return new RecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_qual is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/view_ai_main_recommend_0".equals(tag)) {
          return new LinkListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_recommend is invalid. Received: " + tag);
      }
      case 137: {
        // The tag for code 136 is not a prefix of this literal, because it ends in "_0". Since
        // equals compares whole strings, a view of either layout is accepted only under its own
        // code.
        if ("layout/view_ai_main_recommend_item_0".equals(tag)) {
          return new SkipPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_recommend_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/view_ai_main_red_rem_0".equals(tag)) {
          return new ScanResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_main_red_rem is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/view_ai_reply_0".equals(tag)) {
          return new HeadLoadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/view_ai_reply_cust_0".equals(tag)) {
          return new QrCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_cust is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/view_ai_reply_goods_price_0".equals(tag)) {
          return new ResultPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_goods_price is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/view_ai_reply_logistics_0".equals(tag)) {
          return new LogisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_logistics is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/view_ai_reply_often_buy_0".equals(tag)) {
          return new GoodsResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_often_buy is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/view_ai_reply_order_0".equals(tag)) {
          return new ResultOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_order is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/view_ai_reply_stat_0".equals(tag)) {
          return new AiResultDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ai_reply_stat is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/view_area_flash_card_0".equals(tag)) {
          return new FlashSaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_flash_card is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/view_ca_choose_0".equals(tag)) {
          return new CertInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ca_choose is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/view_ca_img_0".equals(tag)) {
          return new ItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ca_img is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/view_ca_input_0".equals(tag)) {
          return new EditFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ca_input is invalid. Received: " + tag);
      }
      // Code 150 is the top of group 2, because (150 - 1) / 50 = 2. Code 151 belongs to
      // createBindingForIds151To179.
      case 150: {
        if ("layout/view_cart_match_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cart_match is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 101 to 150, which can only happen on a direct call, since
    // getDataBinder never passes one here.
    return null;
  }

  /**
   * Builds the binding for codes 151 to 179 under the same tag rules as the other group methods.
   * getDataBinder routes every code from 151 to 200 here, so a case for a new code 180 would
   * belong in this method.
   */
  public final ViewDataBinding createBindingForIds151To179(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 151 to 179 with no gaps, matching the table. A code in the table that had no
    // case here would get null from getDataBinder instead of an exception.
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3, so code 151 is the first code sent here.
      case 151: {
        if ("layout/view_fee_match_details_0".equals(tag)) {
          return new CartTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fee_match_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/view_fee_match_search_0".equals(tag)) {
          return new SearchListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fee_match_search is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/view_flash_card_0".equals(tag)) {
          return new FlashSaleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_card is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/view_goods_buy_main_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_buy_main is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/view_goods_detail_from_0".equals(tag)) {
          return new GroupPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_from is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/view_list_active_tag_0".equals(tag)) {
          return new OnlinePriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_list_active_tag is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/view_list_name_0".equals(tag)) {
          return new LabelListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_list_name is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/view_list_red_back_0".equals(tag)) {
          return new RedPacketBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_list_red_back is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/view_live_goods_0".equals(tag)) {
          return new GoodsItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_goods is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/view_live_lucky_bag_0".equals(tag)) {
          return new LuckDrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_lucky_bag is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/view_live_v_0".equals(tag)) {
          return new LiveRoomBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_v is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/view_lucky_bag_card_0".equals(tag)) {
          return new GoodsBarrageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_bag_card is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/view_order_amount_0".equals(tag)) {
          return new TotalPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_amount is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/view_order_goods_0".equals(tag)) {
          return new GoodsGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_goods is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/view_order_group_fee_0".equals(tag)) {
          return new GoodsExpandBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_group_fee is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/view_order_group_hg_0".equals(tag)) {
          return new GroupBuyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_group_hg is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/view_order_group_mz_0".equals(tag)) {
          return new GiftGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_group_mz is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/view_order_swap_goods_0".equals(tag)) {
          return new SwapGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_swap_goods is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/view_pay_item_0".equals(tag)) {
          return new PayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/view_pay_jd_0".equals(tag)) {
          return new CardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_jd is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_pay_yygbt_0".equals(tag)) {
          return new PayChannelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_yygbt is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_short_play_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_short_play is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_short_video_0".equals(tag)) {
          return new ShortVideoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_short_video is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_sure_group_fee_0".equals(tag)) {
          return new GoodsExpandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sure_group_fee is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_sure_group_hg_0".equals(tag)) {
          return new HuangouBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sure_group_hg is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_sure_group_mz_0".equals(tag)) {
          return new PromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sure_group_mz is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_swap_conpon_0".equals(tag)) {
          return new CouponItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_swap_conpon is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_video_full_0".equals(tag)) {
          return new PlayerControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_full is invalid. Received: " + tag);
      }
      // The last case. Its code equals the number of table entries, because codes start at 1 and
      // have no gaps.
      case 179: {
        if ("layout/view_video_goods_0".equals(tag)) {
          return new ViewVideoGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_goods is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 151 to 179, including 180 to 200, which getDataBinder would route to this
    // method.
    return null;
  }
}
