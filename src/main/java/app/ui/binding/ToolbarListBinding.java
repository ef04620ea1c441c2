/*
 * Abstract holder for a Banner, a Toolbar, two RecyclerViews, search, title and content layouts
 * and a set of text views. The constructor forwards its first three arguments to ViewDataBinding
 * and stores all seventeen views in final fields of matching names. It adds no binding logic, so a
 * subclass must supply the views in the parameter order below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.youth.banner.Banner;

public abstract class ToolbarListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMsg;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final LinearLayout contentLayout;
  /**
   * searchLayout, tvTitleOne and tvTitleTwo use the MyRelativeLayout and MyTextView types, so a
   * subclass must cast those views to them rather than to the platform base types.
   */
  @NonNull
  public final MyRelativeLayout searchLayout;
  @NonNull
  public final RecyclerView rvBank;
  @NonNull
  public final RecyclerView rvItem;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final MyTextView tvTitleOne;
  @NonNull
  public final TextView tvPosOne;
  @NonNull
  public final TextView tvPosTwo;
  @NonNull
  public final MyTextView tvTitleTwo;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvButton;
  @NonNull
  public final TextView tvHome;


  /**
   * Parameter and field order agree here, with one argument per field and all seventeen views
   * after localFieldCount.
   */
  public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
    , Banner banner, Toolbar toolbar, ImageView ivBack, ImageView ivMsg, RelativeLayout titleLayout
    , LinearLayout contentLayout, MyRelativeLayout searchLayout, RecyclerView rvBank
    , RecyclerView rvItem, TextView tvHeader, MyTextView tvTitleOne, TextView tvPosOne
    , TextView tvPosTwo, MyTextView tvTitleTwo, TextView tvLabel, TextView tvButton
    , TextView tvHome) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivMsg = ivMsg;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.rvBank = rvBank;
    this.rvItem = rvItem;
    this.tvHeader = tvHeader;
    this.tvTitleOne = tvTitleOne;
    this.tvPosOne = tvPosOne;
    this.tvPosTwo = tvPosTwo;
    this.tvTitleTwo = tvTitleTwo;
    this.tvLabel = tvLabel;
    this.tvButton = tvButton;
    this.tvHome = tvHome;
  }
}
