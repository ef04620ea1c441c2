package com.gardevan.live.im.model;

/**
 * 群自定义消息 {"cmd":"8","data":{...}}
 */
public class CustomData<T> {
    public String cmd;
    public T data;
}
