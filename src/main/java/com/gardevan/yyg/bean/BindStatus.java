/*
 * Serializable plain holder of an int id plus code, fingerprint, token and user contact strings.
 */
package com.gardevan.yyg.bean;

import java.io.Serializable;

public class BindStatus implements Serializable {
    public int id;
    public String code;
    public String fingerprint;
    public String token;
    public String mobile;
    public String userName;
}
