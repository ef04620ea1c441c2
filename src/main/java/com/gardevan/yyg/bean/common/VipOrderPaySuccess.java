/*
 * An empty class with no fields; only its type carries information.
 */
package com.gardevan.yyg.bean.common;

public class VipOrderPaySuccess {
}
