/*
 * T is the type of content, so each caller states the payload it expects; every field is public
 * and mutable.
 */
package com.gardevan.yyg.bean.base;

/**
 * The server's reply envelope: code ("000000" is success), message and content.
 */
public class ResponseData<T> {

    public String code;
    public String message;
    public T content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns content as held, without checking code first.
     */
    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
