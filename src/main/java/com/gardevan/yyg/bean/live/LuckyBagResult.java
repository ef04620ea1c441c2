/*
 * Public-field prize result: int id, quantity, status and type codes, a name, a picture and an
 * expiry date kept as a string.
 */
package com.gardevan.yyg.bean.live;

public class LuckyBagResult {

    /**
     * expireDate : 2018-08-01 13:44:38
     * id : 312443
     * prizeName : 测试专用送超值大礼包
     * quantity : 1111
     * status : 3
     * type : 1
     */

    public String expireDate;
    public int id;
    public String picture;
    public String prizeName;
    public int quantity;
    public int status;
    public int type;
}
