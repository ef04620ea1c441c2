/*
 * Collects the parameters for creating an order. These are the chosen goods quantities, optional
 * codes and remark, invoice and pay choices, a token, and separate id lists for casual, single and
 * multi exchange, and single and multi gift entries. All fields are public with no accessors.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.main.cart.bean.order.MultiExchangeList;
import com.gardevan.yyg.main.cart.bean.order.MultiGiftList;
import com.gardevan.yyg.main.cart.bean.order.SingleExchangeList;
import com.gardevan.yyg.main.cart.bean.order.SingleGiftList;

import java.util.List;

/**
 *  描述:生成订单需要的参数集合
 */
public class SureSubmitData {
    public List<ChoiceGoods> choiceGoods; 		// 选择商品数量集合
    public String promoCode; 					// 选填-优惠码
    public String tjm; 							// 选填-推荐码
    public String remark; 						// 选填-订单备注
    /**
     * invoice and payType are primitive ints, so leaving them unset yields 0 rather than an absent
     * value.
     */
    public int invoice; 						// 选填-发票信息
    public int payType;							// 选填-支付方式
    public String sourceToken; 					// 令牌
    public List<CartMatchId>  casualList; 	//购物车具体类型Id集合
    public List<SingleExchangeList>    singleExchangeList; 	// 单个换购商品Id集合
    public List<MultiExchangeList> multiExchangeList; 	//多个换购商品Id集合
    public List<SingleGiftList>       singleGiftList; 		//单张赠品Id集合
    public List<MultiGiftList>    multiGiftList; 		//多张赠品Id集合
}
