/*
 * Plain name, type and value strings with no behavior.
 */
package com.gardevan.yyg.bean.ai;

public class AiBTStatus {
    public String name;
    public String type;
    public String value;
}
