/*
 * Declares the callbacks a cart page screen offers to whatever drives it. These cover the loading,
 * empty, error and network-error states; the cart items, selection, discount, coupon, exchange and
 * preview details; the totals and messages. The screen can also return its selected ids as one
 * string and is told when a refresh ends.
 */
package app.cart;

import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.main.cart.bean.NewCartBean;
import com.gardevan.yyg.main.cart.bean.NewCartItem;

/**
 * 购物车页面视图接口
 */
public interface CartView {
    void showLoading();
    
    void hideLoading();
    
    void showEmpty();
    
    void showError();

    void showCount(Integer count);

    void showExchangeInfo(CanExchangeBean canExchangeBean,boolean isInitExchangePoint);
    
    void showCartItems(java.util.List<NewCartItem> cartItems);
    
    void showPreview(NewCartBean.PreviewSale preview);
    
    void showSelectedItems(java.util.List<NewCartItem> selectedItems);
    
    void showDiscount(DiscountSummary discount);
    
    void showDiscountSummary(Boolean isPlatform, DiscountSummary discountSummary);
    
    void showCartTotals(int numberTotal, int selectedCount, boolean allSelected, double totalPrice);
    
    void showCouponCart(boolean hasCoupon, CouponCartBean couponCartBean);
    
    void showGoodsInfo(GoodsInfoVo goodsInfoVo);
    
    void showMessage(String message);
    
    void showNetworkError();
    
    void clearSelection();
    
    /**
     * The only member that returns a value. The format of the joined ids is left to the
     * implementation.
     */
    String getSelectedIds();

    void finishRefresh();
}
