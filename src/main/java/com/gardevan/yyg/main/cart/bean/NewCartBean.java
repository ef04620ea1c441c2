/*
 * Holds one cart response: the discount summary, the goods groups as NewCartItem entries, a source
 * token, whether the settlement discount breakdown shows, and optional presale details. It is a
 * plain bean with no logic. showSettleDiscount starts true, and every other field stays null until
 * it is set.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class NewCartBean implements Serializable {
    private DiscountSummary moneyDetails;
    /**
     * Stored and returned as the same list reference, so callers that change it change the bean's
     * contents.
     */
    private List<NewCartItem> shoppingCartGoodsGroupList;

    /**
     * Only stored and returned here; nothing in this class reads or checks it.
     */
    private String sourceToken;
    //默认显示优惠明细
    private boolean showSettleDiscount = true;

    // 预售活动信息，可能为null。
    private PreviewSale previewSale;

    public DiscountSummary getMoneyDetails() {
        return moneyDetails;
    }

    public PreviewSale getPreviewSale() {
        return previewSale;
    }

    public List<NewCartItem> getShoppingCartGoodsGroupList() {
        return shoppingCartGoodsGroupList;
    }

    public String getSourceToken() {
        return sourceToken;
    }

    public boolean isShowSettleDiscount() {
        return showSettleDiscount;
    }

    public void setMoneyDetails(DiscountSummary moneyDetails) {
        this.moneyDetails = moneyDetails;
    }

    public void setPreviewSale(PreviewSale previewSale) {
        this.previewSale = previewSale;
    }

    public void setShoppingCartGoodsGroupList(List<NewCartItem> shoppingCartGoodsGroupList) {
        this.shoppingCartGoodsGroupList = shoppingCartGoodsGroupList;
    }

    public void setShowSettleDiscount(boolean showSettleDiscount) {
        this.showSettleDiscount = showSettleDiscount;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken = sourceToken;
    }

    /**
     * A non-static inner class, so each PreviewSale holds a reference to an enclosing NewCartBean
     * and must be created through one. Java serialization writes that enclosing bean along with
     * it. The class only holds the presale's time, announce and type codes, main venue and three
     * text blocks.
     */
    public class PreviewSale implements Serializable{
        private String time;
        /**
         * A plain int code passed through unchanged; no value is interpreted in this class.
         */
        private int announce;
        private int type;
        private String mainVenue;
        private String topDescribe;
        private String saleDescribe;
        private String bottomDescribe;

        public int getAnnounce() {
            return announce;
        }

        public String getBottomDescribe() {
            return bottomDescribe;
        }

        public String getMainVenue() {
            return mainVenue;
        }

        public String getSaleDescribe() {
            return saleDescribe;
        }

        public String getTime() {
            return time;
        }

        public String getTopDescribe() {
            return topDescribe;
        }

        public int getType() {
            return type;
        }

        public void setAnnounce(int announce) {
            this.announce = announce;
        }

        public void setBottomDescribe(String bottomDescribe) {
            this.bottomDescribe = bottomDescribe;
        }

        public void setMainVenue(String mainVenue) {
            this.mainVenue = mainVenue;
        }

        public void setSaleDescribe(String saleDescribe) {
            this.saleDescribe = saleDescribe;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTopDescribe(String topDescribe) {
            this.topDescribe = topDescribe;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
