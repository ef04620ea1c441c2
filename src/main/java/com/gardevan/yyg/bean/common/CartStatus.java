/*
 * Pairs a shopping cart id with its selection value; both are set by the constructor and can be
 * changed through setters.
 */
package com.gardevan.yyg.bean.common;

public class CartStatus {

    private String shoppingCartId;
    private int selection;//0未选定  1 选定

    /**
     * No no-argument constructor is declared, so both values must be supplied when creating one.
     */
    public CartStatus(String shoppingCartId, int selection){
        this.shoppingCartId = shoppingCartId;
        this.selection = selection;
    }


    public int getSelection() {
        return selection;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }
}
