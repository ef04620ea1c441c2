/*
 * Plain name, type and value strings with no logic.
 */
package com.gardevan.yyg.bean.ai;

public class AiHomeQual {

    public String name;
    public String type;
    public String value;
}
