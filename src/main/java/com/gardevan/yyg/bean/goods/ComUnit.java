/*
 * Groups manufacturer name suggestions under the first letter they share.
 */
package com.gardevan.yyg.bean.goods;

import java.util.List;

/**
 * 生产单位 联想
 */
public class ComUnit {
    public String firstLetter;
    public List<String>manufacturers;

}
