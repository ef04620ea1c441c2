/*
 * Named group holding a list of goods ids kept as strings.
 */
package com.gardevan.yyg.bean.ai;

import java.util.List;

public class AiGoodsIds {

    public String name;
    public List<String> goodsIdList;
}
