/*
 * Drives CartController with no context and a CartView made by a dynamic proxy that records each
 * showCartTotals argument array into totals. Tests fill cartItems by hand using the goods and item
 * helpers, then check grouping, selection, totals and removal. In these tests, status 1 marks
 * goods that land in the 失效 group, and selection 1 is the server's selected flag.
 */
package app.cart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.gardevan.yyg.bean.base.PriceRule;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.main.cart.bean.NewCartBean;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.NewCartItem;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The cart's own rules: how the server's groups are laid out, what counts as selected, the totals. */
public class CartControllerTest {

    /**
     * The arguments of the last showCartTotals call: line count, selected count, all-selected flag
     * and sum; null until it is called.
     */
    Object[] totals;
    final CartController controller = new CartController(null, (CartView) Proxy.newProxyInstance(
            CartView.class.getClassLoader(), new Class<?>[]{CartView.class}, (proxy, method, args) -> {
                if (method.getName().equals("showCartTotals")) totals = args;
                // String methods get "" so callers receive text; every other method gets null.
                return method.getReturnType() == String.class ? "" : null;
            }));

    /**
     * price and number feed the sum, so a line at 2.5 with number 4 adds 10.0.
     */
    static NewCartGoods goods(String cartId, int status, int selection, double price, int number) {
        GoodsInfoVo info = new GoodsInfoVo();
        info.setShoppingCartId(cartId);
        info.setGoodsStatus(status);
        info.setSelection(selection);
        info.price = price;
        info.setCartNumber(number);
        NewCartGoods goods = new NewCartGoods();
        goods.setGoodsInfoVO(info);
        return goods;
    }

    static NewCartItem item(String tag, NewCartGoods... goods) {
        NewCartItem item = new NewCartItem();
        item.setTag(tag);
        item.setShoppingCartGoodsList(new ArrayList<>(Arrays.asList(goods)));
        return item;
    }

    /**
     * Renders each group as its tag, a colon and its cart ids joined, for example "失效:be".
     */
    static String[] layout(List<NewCartItem> items) {
        List<String> out = new ArrayList<>();
        for (NewCartItem item : items) {
            StringBuilder text = new StringBuilder(item.getTag() + ":");
            for (NewCartGoods g : item.getShoppingCartGoodsList()) text.append(g.goodsInfoVO.getShoppingCartId());
            out.add(text.toString());
        }
        return out.toArray(new String[0]);
    }

    @Test
    public void exchangeGroupFirstCombinationsWholeOtherGoodsAloneAndInvalidGoodsLast() {
        CanExchangeBean exchange = new CanExchangeBean();
        exchange.setAlreadyExchangeViewList(new ArrayList<>());
        exchange.setMultiCanExchangeViewList(new ArrayList<>());
        controller.rebuildCartItems(exchange, Arrays.asList(
                item("满减", goods("a", 0, 1, 1, 1), goods("b", 1, 1, 1, 1), goods("c", 0, 1, 1, 1)),
                item("组合购", goods("d", 0, 1, 1, 1), goods("e", 1, 1, 1, 1))));
        // The empty 换购 group comes first and each 满减 goods gets its own group. The 组合购 group keeps
        // its valid goods together, and b and e, both status 1, gather in a final 失效 group.
        assertArrayEquals(new String[]{"换购:", "满减:a", "满减:c", "组合购:d", "失效:be"}, layout(controller.cartItems));
        assertEquals(Arrays.asList("b", "e"), controller.getInvalidIds());
    }

    @Test
    public void settleModeCountsServerSelectionAndNeverSelectsInvalidGoods() {
        NewCartGoods second = goods("b", 0, 0, 3, 1);
        controller.cartItems.addAll(Arrays.asList(item("满减", goods("a", 0, 1, 2.5, 4)), item("满减", second),
                item("失效", goods("x", 1, 1, 100, 1))));
        // Lines a, b and x make 3. Only a counts as selected, since x is invalid and b is
        // unselected, and its sum is 2.5×4 = 10.0.
        controller.updateSummary();
        assertArrayEquals(new Object[]{3, 1, false, 10.0}, totals);
        assertEquals(Collections.singletonList("a"), controller.getSelectedIds());

        second.goodsInfoVO.setSelection(1);
        controller.updateSummary();
        // With b selected, the sum is 10.0 + 3×1 = 13.0, and all-selected becomes true because
        // invalid x is left out of that check.
        assertArrayEquals(new Object[]{3, 2, true, 13.0}, totals);
    }

    @Test
    public void editModeStartsClearedAndCountsLocalChoicesInvalidGoodsIncluded() {
        NewCartGoods invalid = goods("x", 1, 0, 100, 1);
        controller.cartItems.addAll(Arrays.asList(item("满减", goods("a", 0, 1, 2, 1)), item("失效", invalid)));
        // Entering edit mode clears the choices, so nothing is selected even though a has
        // selection 1.
        controller.setEditMode(true);
        controller.updateSummary();
        assertArrayEquals(new Object[]{2, 0, false, 0.0}, totals);

        invalid.goodsInfoVO.choice = true;
        controller.updateSummary();
        // In edit mode the local choice counts even for invalid x, giving 1 selected and a sum of
        // 100.0.
        assertArrayEquals(new Object[]{2, 1, false, 100.0}, totals);
        assertEquals(Collections.singletonList("x"), controller.getSelectedIds());
    }

    @Test
    public void choicesOfACartFetchedWithoutMoneyDetailsGoAsPlainSale() {
        // A bare NewCartBean, with no money details, stands for the last reply.
        controller.cartBean = new NewCartBean(); // the last reply carried no money details
        NewCartGoods a = goods("a", 0, 1, 2, 1);
        controller.cartItems.add(item("满减", a));
        // In settle mode, a, selected by the server, is offered as type 0.
        assertEquals(0, controller.getSelectedChoices().get(0).type);
        controller.setEditMode(true);
        a.goodsInfoVO.choice = true;
        // In edit mode, the local choice alone decides which goods are picked.
        assertEquals("a", controller.getSelectedChoices().get(0).shoppingCartId);
    }

    @Test
    public void aLineWhollyAtTheFirstPurchasePriceAveragesThatPrice() {
        GoodsInfoVo info = new GoodsInfoVo();
        info.outsidePrice = false;
        info.goodsPriceStruct = new PriceRule();
        info.goodsPriceStruct.multiPrice = new PriceRule.MultiPrice();
        info.goodsPriceStruct.multiPrice.neverBuyPriceGoods = new PriceRule.PriceItem();
        info.goodsPriceStruct.multiPrice.neverBuyPriceGoods.setPrice(9.9);
        info.goodsPriceStruct.multiPrice.neverBuyPriceGoods.setRestrictNum(2);
        // Both pieces fall within the restrict number of 2, so the sum is 2×9.9 = 19.8.
        assertEquals(19.8, info.getSumPrice(2), 0.001);
        // Dividing 19.8 by 2 pieces gives 9.9 each.
        assertEquals(9.9, info.getNumPrice(2), 0.001); // no ordinary price and nothing left over
    }

    @Test
    public void removedGoodsLeaveTheListAndEmptiedGroupsGoWithThem() {
        controller.cartItems.addAll(Arrays.asList(item("满减", goods("a", 0, 1, 1, 1)),
                item("组合购", goods("b", 0, 1, 1, 1), goods("c", 0, 0, 1, 1))));
        // The selected ids are a and b; removing them empties the 满减 group, which goes too, and
        // leaves unselected c.
        controller.removeGoods(controller.getSelectedIds());
        assertArrayEquals(new String[]{"组合购:c"}, layout(controller.cartItems));
    }
}
