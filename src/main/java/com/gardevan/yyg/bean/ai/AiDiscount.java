/*
 * Discount summary in which amounts, counts and dates arrive as strings and only status is
 * numeric.
 */
package com.gardevan.yyg.bean.ai;

public class AiDiscount {
    public String date;
    public String endData;
    public String discountAmount;
    public String goodsOriginalAmount;
    public String quantity;
    public int status;
    public String orderTotalCount;
    public String actualAmount;
    public String goodsTotalCount;
}
