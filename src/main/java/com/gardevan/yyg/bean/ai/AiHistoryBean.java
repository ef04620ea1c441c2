/*
 * Chat history entry whose static getShowTitle maps a numeric type and its params string to a
 * fixed display title. For some types params chooses a variant, and for type 4 it is inserted into
 * the title.
 */
package com.gardevan.yyg.bean.ai;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AiHistoryBean {
    public String id;
    public String content;
    public int type;
    public String params;
    public String createTime;

    /**
     * 根据历史记录的类型和参数生成显示标题
     */
    public static String getShowTitle(int type, String params) {
        // Types with no case, including 0, keep "-".
        String showTitle = "-";
        Calendar c;
        switch (type) {
            case 1:
                showTitle = "请告诉我客服联系方式";
                break;
            case 2:
                // The literal goes first, so a null params goes to the else branch instead of
                // throwing.
                if ("1".equals(params)) {
                    showTitle = "按购买时间查询常购商品";
                } else {
                    showTitle = "按购买次数查询常购商品";
                }
                break;
            case 3:
                if ("1".equals(params)) {
                    showTitle = "查询近七日订单";
                } else if ("2".equals(params)) {
                    showTitle = "查询近三十日订单";
                } else if ("3".equals(params)) {
                    showTitle = "查询近三个月订单";
                } else {
                    // Any params other than "2" or "3", including null, gets the same title as
                    // "1".
                    showTitle = "查询近七日订单";
                }
                break;
            case 4:
                // String concatenation turns a null params into the text null.
                showTitle = "查询订单 " + params + " 的物流信息";
                break;
            case 5:
                if ("1".equals(params)) {
                    showTitle = "统计当月优惠金额";
                } else if ("2".equals(params)) {
                    showTitle = "统计上月优惠金额";
                } else if ("3".equals(params)) {
                    // Goes back two months from the device's current date and formats it as year
                    // and month, so when run in January the title names November of the previous
                    // year.
                    c = Calendar.getInstance();
                    c.add(Calendar.MONTH, -2);//月份减2
                    SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");//设置日期格式
                    showTitle = "统计" + df.format(c.getTime()) + "优惠金额";
                } else {
                    showTitle = "统计当月优惠金额";
                }
                break;
            case 6:
                showTitle = "查询商品挂网价";
                break;
        }
        return showTitle;
    }

}
