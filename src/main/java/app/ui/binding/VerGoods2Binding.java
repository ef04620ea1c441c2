/*
 * Holds typed references to views of the view_ver_goods_2 layout, each found once by ID. inflate
 * builds the layout and hands the root to bind. bind looks up each required view in a fixed order
 * and stops at the first ID that returns null, throwing NullPointerException with that ID's
 * resource name. When every lookup succeeds, bind passes the views to the constructor, which
 * stores them in final fields that never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * Final and with no superclass of its own, so it does no data binding or rebinding and only keeps
 * view references for callers to update directly.
 */
public final class VerGoods2Binding {
  /**
   * The layout's top view; bind casts rootView to LinearLayout, so a layout with a top view of
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * These five layout fields are found under IDs that differ from their names: moreLayout under
   * R.id.llMore, originLayout under llOrigin, qiXieLayout under llQiXie, zhiShu1Layout under
   * llZhiShu1 and zyLayout under llZy; each TextView field uses an ID of the same name.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final LinearLayout qiXieLayout;

  @NonNull
  public final LinearLayout zhiShu1Layout;

  @NonNull
  public final LinearLayout zyLayout;

  @NonNull
  public final TextView tv69;

  @NonNull
  public final TextView tvBeiAnRen;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvChiyouren;

  @NonNull
  public final TextView tvChucun;

  @NonNull
  public final TextView tvChucunTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGjPrice;

  @NonNull
  public final TextView tvGjPriceTitle;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvJiXing;

  @NonNull
  public final TextView tvJiXingTitle;

  @NonNull
  public final TextView tvJianNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as MyTextView rather than TextView, so bind casts the view at R.id.tvNumJian to that
   * class.
   */
  @NonNull
  public final MyTextView tvNumJian;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPihao;

  @NonNull
  public final TextView tvPizhun;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetail;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvShixiaoRiqi;

  @NonNull
  public final TextView tvTotalprice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZhishu1;

  @NonNull
  public final TextView tvZhishu2;

  @NonNull
  public final TextView tvZhishuTitle2;

  @NonNull
  public final TextView tvZhucezheng;

  @NonNull
  public final TextView tvZyPrice1;

  @NonNull
  public final TextView tvZyPrice2;

  @NonNull
  public final TextView tvZyPrice3;

  public VerGoods2Binding(@NonNull LinearLayout root, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout originLayout, @NonNull LinearLayout qiXieLayout,
      @NonNull LinearLayout zhiShu1Layout, @NonNull LinearLayout zyLayout, @NonNull TextView tv69,
      @NonNull TextView tvBeiAnRen, @NonNull TextView tvBeian, @NonNull TextView tvBtnClose,
      @NonNull TextView tvChiyouren, @NonNull TextView tvChucun, @NonNull TextView tvChucunTitle,
      @NonNull TextView tvCompany, @NonNull TextView tvGjPrice, @NonNull TextView tvGjPriceTitle,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsTitle, @NonNull TextView tvJiXing,
      @NonNull TextView tvJiXingTitle, @NonNull TextView tvJianNum, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull MyTextView tvNumJian,
      @NonNull TextView tvOrigin, @NonNull TextView tvPihao, @NonNull TextView tvPizhun,
      @NonNull TextView tvPrice, @NonNull TextView tvRetail, @NonNull TextView tvRiqi,
      @NonNull TextView tvScan, @NonNull TextView tvScanTitle, @NonNull TextView tvShixiaoRiqi,
      @NonNull TextView tvTotalprice, @NonNull TextView tvUnit, @NonNull TextView tvZhishu1,
      @NonNull TextView tvZhishu2, @NonNull TextView tvZhishuTitle2, @NonNull TextView tvZhucezheng,
      @NonNull TextView tvZyPrice1, @NonNull TextView tvZyPrice2, @NonNull TextView tvZyPrice3) {
    this.root = root;
    this.moreLayout = moreLayout;
    this.originLayout = originLayout;
    this.qiXieLayout = qiXieLayout;
    this.zhiShu1Layout = zhiShu1Layout;
    this.zyLayout = zyLayout;
    this.tv69 = tv69;
    this.tvBeiAnRen = tvBeiAnRen;
    this.tvBeian = tvBeian;
    this.tvBtnClose = tvBtnClose;
    this.tvChiyouren = tvChiyouren;
    this.tvChucun = tvChucun;
    this.tvChucunTitle = tvChucunTitle;
    this.tvCompany = tvCompany;
    this.tvGjPrice = tvGjPrice;
    this.tvGjPriceTitle = tvGjPriceTitle;
    this.tvGoods = tvGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvJiXing = tvJiXing;
    this.tvJiXingTitle = tvJiXingTitle;
    this.tvJianNum = tvJianNum;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumJian = tvNumJian;
    this.tvOrigin = tvOrigin;
    this.tvPihao = tvPihao;
    this.tvPizhun = tvPizhun;
    this.tvPrice = tvPrice;
    this.tvRetail = tvRetail;
    this.tvRiqi = tvRiqi;
    this.tvScan = tvScan;
    this.tvScanTitle = tvScanTitle;
    this.tvShixiaoRiqi = tvShixiaoRiqi;
    this.tvTotalprice = tvTotalprice;
    this.tvUnit = tvUnit;
    this.tvZhishu1 = tvZhishu1;
    this.tvZhishu2 = tvZhishu2;
    this.tvZhishuTitle2 = tvZhishuTitle2;
    this.tvZhucezheng = tvZhucezheng;
    this.tvZyPrice1 = tvZyPrice1;
    this.tvZyPrice2 = tvZyPrice2;
    this.tvZyPrice3 = tvZyPrice3;
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout's own root rather than
   * the parent, then adds it to parent by hand when asked; passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static VerGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ver_goods_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, root has already been added to
    // parent and stays there when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static VerGoods2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is declared outside the labeled block so that,
    // after a break, the code below still knows which ID failed.
    int id;
    // Each lookup is checked in turn, and the first null jumps out of this block, skipping the
    // constructor; later lookups do not run. For example, if both R.id.llOrigin and R.id.tvUnit
    // are absent, the break happens at llOrigin and only that ID is reported.
    missingId: {
      id = R.id.llMore;
      // findViewById searches rootView and its descendants; the cast comes before the null check,
      // so a view of the wrong class throws ClassCastException instead of the missing-view error.
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.llOrigin;
      LinearLayout originLayout = (LinearLayout) rootView.findViewById(id);
      if (originLayout == null) {
        break missingId;
      }

      id = R.id.llQiXie;
      LinearLayout qiXieLayout = (LinearLayout) rootView.findViewById(id);
      if (qiXieLayout == null) {
        break missingId;
      }

      id = R.id.llZhiShu1;
      LinearLayout zhiShu1Layout = (LinearLayout) rootView.findViewById(id);
      if (zhiShu1Layout == null) {
        break missingId;
      }

      id = R.id.llZy;
      LinearLayout zyLayout = (LinearLayout) rootView.findViewById(id);
      if (zyLayout == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern in the same order as the field declarations;
      // the order matters only for which ID is reported when several are absent.
      id = R.id.tv69;
      TextView tv69 = (TextView) rootView.findViewById(id);
      if (tv69 == null) {
        break missingId;
      }

      id = R.id.tvBeiAnRen;
      TextView tvBeiAnRen = (TextView) rootView.findViewById(id);
      if (tvBeiAnRen == null) {
        break missingId;
      }

      id = R.id.tvBeian;
      TextView tvBeian = (TextView) rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tvBtnClose;
      TextView tvBtnClose = (TextView) rootView.findViewById(id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tvChiyouren;
      TextView tvChiyouren = (TextView) rootView.findViewById(id);
      if (tvChiyouren == null) {
        break missingId;
      }

      id = R.id.tvChucun;
      TextView tvChucun = (TextView) rootView.findViewById(id);
      if (tvChucun == null) {
        break missingId;
      }

      id = R.id.tvChucunTitle;
      TextView tvChucunTitle = (TextView) rootView.findViewById(id);
      if (tvChucunTitle == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGjPrice;
      TextView tvGjPrice = (TextView) rootView.findViewById(id);
      if (tvGjPrice == null) {
        break missingId;
      }

      id = R.id.tvGjPriceTitle;
      TextView tvGjPriceTitle = (TextView) rootView.findViewById(id);
      if (tvGjPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = (TextView) rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvJiXing;
      TextView tvJiXing = (TextView) rootView.findViewById(id);
      if (tvJiXing == null) {
        break missingId;
      }

      id = R.id.tvJiXingTitle;
      TextView tvJiXingTitle = (TextView) rootView.findViewById(id);
      if (tvJiXingTitle == null) {
        break missingId;
      }

      id = R.id.tvJianNum;
      TextView tvJianNum = (TextView) rootView.findViewById(id);
      if (tvJianNum == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumJian;
      // Only a MyTextView or one of its subclasses passes this cast; any other view class under
      // R.id.tvNumJian throws ClassCastException.
      MyTextView tvNumJian = (MyTextView) rootView.findViewById(id);
      if (tvNumJian == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = (TextView) rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvPihao;
      TextView tvPihao = (TextView) rootView.findViewById(id);
      if (tvPihao == null) {
        break missingId;
      }

      id = R.id.tvPizhun;
      TextView tvPizhun = (TextView) rootView.findViewById(id);
      if (tvPizhun == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRetail;
      TextView tvRetail = (TextView) rootView.findViewById(id);
      if (tvRetail == null) {
        break missingId;
      }

      id = R.id.tvRiqi;
      TextView tvRiqi = (TextView) rootView.findViewById(id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = (TextView) rootView.findViewById(id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tvShixiaoRiqi;
      TextView tvShixiaoRiqi = (TextView) rootView.findViewById(id);
      if (tvShixiaoRiqi == null) {
        break missingId;
      }

      id = R.id.tvTotalprice;
      TextView tvTotalprice = (TextView) rootView.findViewById(id);
      if (tvTotalprice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvZhishu1;
      TextView tvZhishu1 = (TextView) rootView.findViewById(id);
      if (tvZhishu1 == null) {
        break missingId;
      }

      id = R.id.tvZhishu2;
      TextView tvZhishu2 = (TextView) rootView.findViewById(id);
      if (tvZhishu2 == null) {
        break missingId;
      }

      id = R.id.tvZhishuTitle2;
      TextView tvZhishuTitle2 = (TextView) rootView.findViewById(id);
      if (tvZhishuTitle2 == null) {
        break missingId;
      }

      id = R.id.tvZhucezheng;
      TextView tvZhucezheng = (TextView) rootView.findViewById(id);
      if (tvZhucezheng == null) {
        break missingId;
      }

      id = R.id.tvZyPrice1;
      TextView tvZyPrice1 = (TextView) rootView.findViewById(id);
      if (tvZyPrice1 == null) {
        break missingId;
      }

      id = R.id.tvZyPrice2;
      TextView tvZyPrice2 = (TextView) rootView.findViewById(id);
      if (tvZyPrice2 == null) {
        break missingId;
      }

      // The last of 42 lookups; getting past this check means every required view was found.
      id = R.id.tvZyPrice3;
      TextView tvZyPrice3 = (TextView) rootView.findViewById(id);
      if (tvZyPrice3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; because many parameters
      // share the type TextView, a swapped pair would still compile but bind the wrong views.
      return new VerGoods2Binding((LinearLayout) rootView, moreLayout, originLayout, qiXieLayout,
          zhiShu1Layout, zyLayout, tv69, tvBeiAnRen, tvBeian, tvBtnClose, tvChiyouren, tvChucun,
          tvChucunTitle, tvCompany, tvGjPrice, tvGjPriceTitle, tvGoods, tvGoodsTitle, tvJiXing,
          tvJiXingTitle, tvJianNum, tvModel, tvName, tvNum, tvNumJian, tvOrigin, tvPihao, tvPizhun,
          tvPrice, tvRetail, tvRiqi, tvScan, tvScanTitle, tvShixiaoRiqi, tvTotalprice, tvUnit,
          tvZhishu1, tvZhishu2, tvZhishuTitle2, tvZhucezheng, tvZyPrice1, tvZyPrice2, tvZyPrice3);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
