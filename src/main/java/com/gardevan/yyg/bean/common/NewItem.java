/*
 * Public id, title, content and creation time, all set directly.
 */
package com.gardevan.yyg.bean.common;

public class NewItem {

    public int id;
    public String title;
    public String content;
    public String createTime;
}
