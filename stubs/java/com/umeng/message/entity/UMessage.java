// Stand-in for a Umeng push message: the fields the app's handlers read.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String custom;
    public String title;
    public String text;
    public int builder_id;
    public Map<String, String> extra;
}
