/*
 * Describes one advertising topic that can nest sub-topics, each with its own list of items.
 */
package com.gardevan.yyg.bean.base;

import java.util.ArrayList;
import java.util.List;

public class AdvDomain {
    public int id;
    public int targetType;         //广告分类
    public int flashSale;          //秒杀
    public String position;        //位置描述
    public String name;            //名称
    public String params;
    public String url;             //跳转链接
    public List<AdvItem> items;    //广告商品列表
    public List<AdvDomain> subTopic;   //子专场

    /**
     * Flattens the tree depth-first: this topic's items come first, then each sub-topic's items in
     * order. Null lists and null children are skipped, and the result is a new list that is never
     * null.
     */
    public List<AdvItem> getSubItems() {
        List<AdvItem> data = new ArrayList<>();
        if(null != items) data.addAll(items);
        if(null != subTopic) {
            for(AdvDomain adv: subTopic) {
                if (null != adv) {
                    data.addAll(adv.getSubItems());
                }
            }
        }
        return data;
    }
}
