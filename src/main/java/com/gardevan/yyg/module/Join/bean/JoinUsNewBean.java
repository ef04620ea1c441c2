/*
 * Holds plain data and no logic. The outer class keeps twelve independent AdvUnit slots. Fourteen
 * static nested classes each describe a topic record with id, name, position, targetType, url,
 * params, an items list and a subTopic list, and several add their own typed item or child-topic
 * class. Every getter returns its field as stored and every setter overwrites that field with the
 * given value, so state lives only in the fields and no call order is required. Until a setter
 * runs, reference fields read null, int fields 0 and the single double field 0.0.
 */
package com.gardevan.yyg.module.Join.bean;

import com.gardevan.yyg.bean.common.AdvUnit;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one yields an instance whose
 * twelve slots are all null. equals, hashCode and toString are not overridden, so two instances
 * holding the same AdvUnit references still compare unequal under equals, and toString prints the
 * class name plus a hash. None of the nested classes below is the type of these twelve fields.
 * Outside code reaches them by qualified name, such as JoinUsNewBean.FranchiseBannerBean.
 */
public class JoinUsNewBean {

    /**
     * Each slot is independent of the others: a setter changes only its own field. The getter
     * hands back the very reference the setter stored, with no copy, so a change made through that
     * reference is seen by anyone reading the slot later.
     */
    private AdvUnit franchiseAPPEntry;

    private AdvUnit franchiseBanner;

    private AdvUnit franchiseEssentialBanner;

    private AdvUnit franchiseEssentialList;

    private AdvUnit franchiseFreeGift;

    private AdvUnit franchiseHZSellWell;

    private AdvUnit franchiseProfitBanner;

    private AdvUnit franchiseProfitList;

    private AdvUnit franchisePromotional;

    private AdvUnit franchiseSellWellBanner;

    private AdvUnit franchiseSellWellList;

    private AdvUnit franchiseUnderEntry;

    /**
     * Returns null if setFranchiseAPPEntry was never called or was last called with null. The
     * other eleven getters here behave the same way for their own slots, so callers should guard
     * each result before dereferencing it.
     */
    public AdvUnit getFranchiseAPPEntry() {
        return franchiseAPPEntry;
    }

    public AdvUnit getFranchiseBanner() {
        return franchiseBanner;
    }

    public AdvUnit getFranchiseEssentialBanner() {
        return franchiseEssentialBanner;
    }

    public AdvUnit getFranchiseEssentialList() {
        return franchiseEssentialList;
    }

    public AdvUnit getFranchiseFreeGift() {
        return franchiseFreeGift;
    }

    public AdvUnit getFranchiseHZSellWell() {
        return franchiseHZSellWell;
    }

    public AdvUnit getFranchiseProfitBanner() {
        return franchiseProfitBanner;
    }

    public AdvUnit getFranchiseProfitList() {
        return franchiseProfitList;
    }

    public AdvUnit getFranchisePromotional() {
        return franchisePromotional;
    }

    public AdvUnit getFranchiseSellWellBanner() {
        return franchiseSellWellBanner;
    }

    public AdvUnit getFranchiseSellWellList() {
        return franchiseSellWellList;
    }

    public AdvUnit getFranchiseUnderEntry() {
        return franchiseUnderEntry;
    }

    /**
     * Replaces the slot with the argument without validation or copying. The last call wins:
     * calling it with A and then B leaves B, and passing null returns the slot to its initial
     * state.
     */
    public void setFranchiseAPPEntry(AdvUnit franchiseAPPEntry) {
        this.franchiseAPPEntry = franchiseAPPEntry;
    }

    public void setFranchiseBanner(AdvUnit franchiseBanner) {
        this.franchiseBanner = franchiseBanner;
    }

    public void setFranchiseEssentialBanner(AdvUnit franchiseEssentialBanner) {
        this.franchiseEssentialBanner = franchiseEssentialBanner;
    }

    public void setFranchiseEssentialList(AdvUnit franchiseEssentialList) {
        this.franchiseEssentialList = franchiseEssentialList;
    }

    public void setFranchiseFreeGift(AdvUnit franchiseFreeGift) {
        this.franchiseFreeGift = franchiseFreeGift;
    }

    public void setFranchiseHZSellWell(AdvUnit franchiseHZSellWell) {
        this.franchiseHZSellWell = franchiseHZSellWell;
    }

    public void setFranchiseProfitBanner(AdvUnit franchiseProfitBanner) {
        this.franchiseProfitBanner = franchiseProfitBanner;
    }

    public void setFranchiseProfitList(AdvUnit franchiseProfitList) {
        this.franchiseProfitList = franchiseProfitList;
    }

    public void setFranchisePromotional(AdvUnit franchisePromotional) {
        this.franchisePromotional = franchisePromotional;
    }

    public void setFranchiseSellWellBanner(AdvUnit franchiseSellWellBanner) {
        this.franchiseSellWellBanner = franchiseSellWellBanner;
    }

    public void setFranchiseSellWellList(AdvUnit franchiseSellWellList) {
        this.franchiseSellWellList = franchiseSellWellList;
    }

    public void setFranchiseUnderEntry(AdvUnit franchiseUnderEntry) {
        this.franchiseUnderEntry = franchiseUnderEntry;
    }

    /**
     * Static nested class, so an instance needs no enclosing JoinUsNewBean. Its params and url are
     * both typed String, while most sibling topic classes type both as Object. Code moving values
     * from, say, FranchiseRecommendBean into this class must cast or convert url, since an Object
     * can't be passed to setUrl(String) directly.
     */
    public static class FranchiseSalesPromotionBean {

        /**
         * flashSale and targetType are primitive ints, so an unset value reads as 0 and can't be
         * told apart from an explicit setFlashSale(0). Code that needs an "absent" state can't get
         * it from these fields alone.
         */
        private int flashSale;
        /**
         * id is an int, so it holds at most 2147483647. Narrowing a larger long to call setId
         * wraps around: (int) 2147483648L becomes -2147483648, and the setter stores that negative
         * value without complaint.
         */
        private int id;
        private String name;
        private String params;
        private String position;
        private int targetType;
        private String url;
        /**
         * Both lists use the wildcard List<?>. Elements come back only as Object, and nothing but
         * null can be added through that type, so getItems().add("x") fails to compile. Typed use
         * needs an instanceof check per element before casting.
         */
        private List<?> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns String directly, so no cast is needed here, unlike the Object-typed getParams of
         * most sibling topic classes.
         */
        public String getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns the stored list object itself, not a copy, or null if setItems was never called.
         * Iterating the result of a fresh instance without a null check throws
         * NullPointerException.
         */
        public List<?> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Stores the caller's list reference as is. Later additions or removals the caller makes
         * on that list are visible through getItems, and the same sharing applies to setSubTopic.
         */
        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }
    }

    /**
     * Its subTopic list is typed with the nested SubTopicBeanXX, so each child carries the same
     * nine fields as this class. The child's own subTopic is an untyped List<?>, so only the first
     * level of nesting yields typed objects, and deeper levels come back as Object.
     */
    public static class FranchiseRecommendBean {

        private int flashSale;
        private int id;
        private String name;
        /**
         * params and url are typed Object, so setParams and setUrl accept any value. A reader must
         * test the runtime type before casting: if a Map was stored, (String) getParams() throws
         * ClassCastException.
         */
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        /**
         * The element type is fixed to SubTopicBeanXX. A List<SubTopicBean> or List<SubTopicBeanX>
         * from the sibling classes can't be passed to setSubTopic, even though those elements have
         * identical fields.
         */
        private List<SubTopicBeanXX> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns whatever object setParams received, unchanged. Check its type with instanceof
         * before use, since the declared type gives no guarantee.
         */
        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<?> getItems() {
            return items;
        }

        /**
         * Returns the live list. Adding a SubTopicBeanXX to the result changes what later calls to
         * getSubTopic see, because neither the getter nor the setter copies.
         */
        public List<SubTopicBeanXX> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<SubTopicBeanXX> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Static nested type reached as JoinUsNewBean.FranchiseRecommendBean.SubTopicBeanXX. Its
         * nine fields match FranchiseRecommendBean one for one, but the two classes share no
         * supertype besides Object, so an instance of one can't be assigned to a variable of the
         * other. Copying requires calling each setter with the matching getter's value.
         */
        public static class SubTopicBeanXX {

            /**
             * Same int semantics as the parent: flashSale, id and targetType start at 0 and accept
             * any int, negatives included, with no range check.
             */
            private int flashSale;
            private int id;
            private String name;
            private Object params;
            private String position;
            private int targetType;
            private Object url;
            private List<?> items;
            /**
             * Untyped child list. Elements are returned as Object, so any nesting below this level
             * needs runtime-checked casts.
             */
            private List<?> subTopic;

            public int getFlashSale() {
                return flashSale;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getParams() {
                return params;
            }

            public String getPosition() {
                return position;
            }

            public int getTargetType() {
                return targetType;
            }

            public Object getUrl() {
                return url;
            }

            public List<?> getItems() {
                return items;
            }

            /**
             * Returns the stored reference or null. A caller walking the tree must stop or cast
             * here, since the element type is unknown.
             */
            public List<?> getSubTopic() {
                return subTopic;
            }

            public void setFlashSale(int flashSale) {
                this.flashSale = flashSale;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setItems(List<?> items) {
                this.items = items;
            }

            public void setSubTopic(List<?> subTopic) {
                this.subTopic = subTopic;
            }
        }
    }

    /**
     * Here params is String but url is Object. This mix differs from FranchiseSalesPromotionBean
     * (both String) and FranchiseRecommendBean (both Object). FranchiseFreeGiftBean declares
     * exactly the same field types as this class. Both lists are untyped.
     */
    public static class FranchiseBuyFreeBean {

        private int flashSale;
        private int id;
        private String name;
        private String params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Typed String, so callers get text or null with no cast. An empty string is returned as
         * is, not turned into null.
         */
        public String getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        /**
         * Returns Object. To treat it as text, check instanceof String first; otherwise a cast can
         * throw ClassCastException.
         */
        public Object getUrl() {
            return url;
        }

        public List<?> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }


    }

    /**
     * Same shape as FranchiseRecommendBean, with the child list typed to its own SubTopicBeanX.
     * Because SubTopicBeanX and SubTopicBeanXX are separate classes, a helper written for one does
     * not accept the other unless it is duplicated or a conversion copies field by field.
     */
    public static class FranchiseBrandBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        /**
         * Element type fixed to SubTopicBeanX. Only lists declared with that element type, or raw
         * lists passed with an unchecked warning, compile as arguments to setSubTopic.
         */
        private List<SubTopicBeanX> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<?> getItems() {
            return items;
        }

        /**
         * Live list reference, null until set. Modifying it mutates this bean's state directly.
         */
        public List<SubTopicBeanX> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<SubTopicBeanX> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Static nested type reached as JoinUsNewBean.FranchiseBrandBean.SubTopicBeanX. Its nine
         * fields have the same names and types as FranchiseBrandBean's, with params and url as
         * Object. Its own subTopic is untyped, so nesting stops being typed here.
         */
        public static class SubTopicBeanX {

            private int flashSale;
            private int id;
            private String name;
            private Object params;
            private String position;
            private int targetType;
            private Object url;
            private List<?> items;
            private List<?> subTopic;

            public int getFlashSale() {
                return flashSale;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getParams() {
                return params;
            }

            public String getPosition() {
                return position;
            }

            public int getTargetType() {
                return targetType;
            }

            public Object getUrl() {
                return url;
            }

            public List<?> getItems() {
                return items;
            }

            /**
             * Returns the untyped deeper child list or null. Elements need instanceof checks
             * before any cast.
             */
            public List<?> getSubTopic() {
                return subTopic;
            }

            public void setFlashSale(int flashSale) {
                this.flashSale = flashSale;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setItems(List<?> items) {
                this.items = items;
            }

            public void setSubTopic(List<?> subTopic) {
                this.subTopic = subTopic;
            }
        }
    }

    /**
     * Here items is typed, holding ItemsBeanXXXXXX, while subTopic stays untyped. That is the
     * reverse of FranchiseRecommendBean, FranchiseBrandBean and FranchiseSelectionBean, where
     * subTopic is typed and items is not.
     */
    public static class FranchiseAdvantageBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanXXXXXX. Lists of ItemsBeanX or ItemsBeanXXXX can't be
         * passed in, even though those classes declare the same twelve fields with the same types.
         */
        private List<ItemsBeanXXXXXX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        /**
         * Returns the stored list without copying. Sorting or filtering it in place changes the
         * order or content every later reader of this bean sees.
         */
        public List<ItemsBeanXXXXXX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanXXXXXX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Item record with twelve fields: four ints, six Strings counting img and picture, params
         * as Object, and url as String. ItemsBeanXXXX and ItemsBeanX declare the same twelve
         * fields with the same types. ItemsBeanXXXXX, ItemsBeanXX and ItemsBean instead type img
         * and picture as Object, so code shared across item classes must handle both forms.
         */
        public static class ItemsBeanXXXXXX {

            /**
             * adId, newTab, statistics and targetType are primitive ints. They start at 0 and are
             * kept exactly as given, with no range or sign check, so setNewTab(-1) stores -1.
             */
            private int adId;
            private String backgroundColor;
            private String desc;
            /**
             * Declared String here, so null means never set or set to null, and any string, empty
             * or not, is stored unchanged.
             */
            private String img;
            private String name;
            private int newTab;
            /**
             * params remains Object even in this class, where img and picture are String.
             * getParams still needs a runtime type check before a cast.
             */
            private Object params;
            private String picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns String directly. Compare ItemsBeanXXXXX.getImg, which returns Object and
             * needs a cast for the same use.
             */
            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            /**
             * Returns the stored String or null. No trimming or other normalisation happens on get
             * or set.
             */
            public String getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Same topic shape as FranchiseAdvantageBean, with items typed to ItemsBeanXXXXX. Its img and
     * picture fields are Object, so a renderer written for FranchiseAdvantageBean items can't take
     * these items without a cast on each image field.
     */
    public static class FranchiseSellWellListBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanXXXXX. An ItemsBeanXXXXXX list is rejected at compile
         * time, even though the two element classes differ only in the declared types of img and
         * picture.
         */
        private List<ItemsBeanXXXXX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<ItemsBeanXXXXX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanXXXXX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Twelve-field item record whose img and picture are Object. The other ten fields match
         * ItemsBeanXXXXXX in name and type. Being a separate class, it can't be assigned to or
         * from that type.
         */
        public static class ItemsBeanXXXXX {

            private int adId;
            private String backgroundColor;
            private String desc;
            /**
             * Typed Object, so setImg stores any value, a String or otherwise, exactly as given.
             */
            private Object img;
            private String name;
            private int newTab;
            private Object params;
            private Object picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns Object. If a String was stored, (String) getImg() gives back that String.
             * Any other runtime type makes the same cast throw ClassCastException, so test with
             * instanceof first.
             */
            public Object getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            /**
             * Same contract as getImg: the declared Object type means callers must check the
             * runtime type before using the value as text.
             */
            public Object getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Accepts any object, including a number, and keeps it unconverted. A later getImg
             * returns that same object.
             */
            public void setImg(Object img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(Object picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Topic whose items are ItemsBeanXXXX, with img and picture as String.
     * FranchiseSellWellListBean, by contrast, holds ItemsBeanXXXXX with Object img and picture, so
     * the two beans need different item-handling code.
     */
    public static class FranchiseSellWellBannerBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanXXXX. Only lists declared with that element type compile
         * as arguments to setItems.
         */
        private List<ItemsBeanXXXX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        /**
         * Returns the live list or null. Callers should copy it before reordering if other readers
         * depend on the original order.
         */
        public List<ItemsBeanXXXX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanXXXX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Declares the same twelve fields with the same types as ItemsBeanXXXXXX and ItemsBeanX.
         * The three are still unrelated classes, so values move between them only by copying field
         * by field through getters and setters.
         */
        public static class ItemsBeanXXXX {

            private int adId;
            private String backgroundColor;
            private String desc;
            private String img;
            private String name;
            private int newTab;
            private Object params;
            private String picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns String directly, so no cast is needed.
             */
            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            public String getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Topic whose items are ItemsBeanXXX, the largest record type here, while subTopic stays
     * untyped. Apart from the item element type, its field types match FranchiseAdvantageBean and
     * the other typed-item topics.
     */
    public static class FranchiseTopRecommendBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanXXX. A list of the smaller item classes can't be stored
         * here, even though ItemsBeanXXX declares all twelve of their fields among its own.
         */
        private List<ItemsBeanXXX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<ItemsBeanXXX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanXXX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Fifty-eight fields mixing ints, Strings, seven Object-typed fields, one double and four
         * untyped lists. It includes all twelve fields of ItemsBeanXXXXXX with the same types,
         * which makes it the superset record among the item classes. Because there is no
         * inheritance between them, an ItemsBeanXXX is still not usable where an ItemsBeanXXXXXX
         * is expected.
         */
        public static class ItemsBeanXXX {

            /**
             * activity119Entity, expirationDate, goodsLabelVoList, multiPrice, neverBuyPriceGoods,
             * params and promotionDescription are typed Object. Each getter returns whatever was
             * stored, so every read needs an instanceof test before a cast.
             */
            private Object activity119Entity;
            private int activityIng;
            private int adId;
            private String backgroundColor;
            private int chineseHerb;
            private int coupon;
            /**
             * couponDiscountPercent is an int while preferentialPercent is a String. Comparing or
             * combining the two requires parsing the String first, and Integer.parseInt("12.5")
             * throws NumberFormatException, so the parse method must match the text format.
             */
            private int couponDiscountPercent;
            private int couponPrice;
            private String desc;
            private Object expirationDate;
            /**
             * Most price-named fields here are int: franchisePrice, giftPrice, couponPrice,
             * initializeSellingPrice, priceCeil, priceFloor, promotionPrice, retailPrice and
             * preferentialAmount. Int division truncates (7 / 2 gives 3), so dividing or averaging
             * them needs a cast to double first.
             */
            private int franchisePrice;
            private String giftDesc;
            private int giftPrice;
            private Object goodsLabelVoList;
            private int id;
            private String img;
            private int initializeMinimum;
            private int initializeSellingPrice;
            private int isSpecialSale;
            private int itemType;
            private String licenseNumber;
            private String manufacturerName;
            /**
             * The only double field in the document; it starts at 0.0. Binary floating point can't
             * hold every decimal exactly: 0.1 + 0.2 evaluates to 0.30000000000000004. Mixing it
             * with the int price fields promotes those ints to double in the expression.
             */
            private double marketPrice;
            /**
             * No code relates maximum to minimum or initializeMinimum. Calling setMaximum(5) and
             * then setMinimum(10) stores both values, so any ordering rule must be checked by the
             * caller.
             */
            private int maximum;
            private int minimum;
            private Object multiPrice;
            private String name;
            private String nationalDrugCode;
            private Object neverBuyPriceGoods;
            private int newTab;
            private int ordinaryRestrictType;
            private String origin;
            private int packages;
            private Object params;
            private String picture;
            private int piece;
            private int preferentialAmount;
            private String preferentialPercent;
            /**
             * priceCeil and priceFloor are likewise unordered by this class. Each setter accepts
             * any int independently, including a floor above the ceiling.
             */
            private int priceCeil;
            private int priceFloor;
            private Object promotionDescription;
            private int promotionPrice;
            private int quantity;
            private int restrictNum;
            private int restriction;
            private int retailPrice;
            /**
             * Stored as text, so null means unset and a non-numeric string passes through
             * unchanged. Double.parseDouble on it throws NumberFormatException for text like "abc"
             * and NullPointerException for null, so guard before converting.
             */
            private String sellingPrice;
            private int specialPriceCeilingNum;
            private String specification;
            private String standard;
            private int statistics;
            private int targetType;
            private String unit;
            private String url;
            /**
             * goodsLabel, label, list and tieredPricingList are untyped lists returned without
             * copying. goodsLabelVoList, above, is plain Object, not a List, so it can't be
             * iterated without first checking and casting it to a collection type.
             */
            private List<?> goodsLabel;
            private List<?> label;
            private List<?> list;
            private List<?> tieredPricingList;

            public Object getActivity119Entity() {
                return activity119Entity;
            }

            public int getActivity119Ing() {
                return activityIng;
            }

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public int getChineseHerb() {
                return chineseHerb;
            }

            public int getCoupon() {
                return coupon;
            }

            public int getCouponDiscountPercent() {
                return couponDiscountPercent;
            }

            public int getCouponPrice() {
                return couponPrice;
            }

            public String getDesc() {
                return desc;
            }

            public Object getExpirationDate() {
                return expirationDate;
            }

            public int getFranchisePrice() {
                return franchisePrice;
            }

            public String getGiftDesc() {
                return giftDesc;
            }

            public int getGiftPrice() {
                return giftPrice;
            }

            public Object getGoodsLabelVoList() {
                return goodsLabelVoList;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getInitializeMinimum() {
                return initializeMinimum;
            }

            public int getInitializeSellingPrice() {
                return initializeSellingPrice;
            }

            public int getIsSpecialSale() {
                return isSpecialSale;
            }

            public int getItemType() {
                return itemType;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public String getManufacturerName() {
                return manufacturerName;
            }

            /**
             * Returns the stored double. Testing it with == against a computed amount can fail
             * from rounding, so comparisons usually allow a small tolerance.
             */
            public double getMarketPrice() {
                return marketPrice;
            }

            public int getMaximum() {
                return maximum;
            }

            public int getMinimum() {
                return minimum;
            }

            public Object getMultiPrice() {
                return multiPrice;
            }

            public String getName() {
                return name;
            }

            public String getNationalDrugCode() {
                return nationalDrugCode;
            }

            public Object getNeverBuyPriceGoods() {
                return neverBuyPriceGoods;
            }

            public int getNewTab() {
                return newTab;
            }

            public int getOrdinaryRestrictType() {
                return ordinaryRestrictType;
            }

            public String getOrigin() {
                return origin;
            }

            public int getPackages() {
                return packages;
            }

            public Object getParams() {
                return params;
            }

            public String getPicture() {
                return picture;
            }

            public int getPiece() {
                return piece;
            }

            public int getPreferentialAmount() {
                return preferentialAmount;
            }

            public String getPreferentialPercent() {
                return preferentialPercent;
            }

            public int getPriceCeil() {
                return priceCeil;
            }

            public int getPriceFloor() {
                return priceFloor;
            }

            public Object getPromotionDescription() {
                return promotionDescription;
            }

            public int getPromotionPrice() {
                return promotionPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getRestrictNum() {
                return restrictNum;
            }

            public int getRestriction() {
                return restriction;
            }

            public int getRetailPrice() {
                return retailPrice;
            }

            /**
             * Returns the text exactly as set, with no formatting or parsing applied.
             */
            public String getSellingPrice() {
                return sellingPrice;
            }

            public int getSpecialPriceCeilingNum() {
                return specialPriceCeilingNum;
            }

            public String getSpecification() {
                return specification;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUnit() {
                return unit;
            }

            public String getUrl() {
                return url;
            }

            public List<?> getGoodsLabel() {
                return goodsLabel;
            }

            public List<?> getLabel() {
                return label;
            }

            /**
             * Returns the stored list reference or null. Changes made to it are changes to this
             * item.
             */
            public List<?> getList() {
                return list;
            }

            public List<?> getTieredPricingList() {
                return tieredPricingList;
            }

            public void setActivity119Entity(Object activity119Entity) {
                this.activity119Entity = activity119Entity;
            }

            public void setActivityIng(int activityIng) {
                this.activityIng = activityIng;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setChineseHerb(int chineseHerb) {
                this.chineseHerb = chineseHerb;
            }

            public void setCoupon(int coupon) {
                this.coupon = coupon;
            }

            public void setCouponDiscountPercent(int couponDiscountPercent) {
                this.couponDiscountPercent = couponDiscountPercent;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExpirationDate(Object expirationDate) {
                this.expirationDate = expirationDate;
            }

            public void setFranchisePrice(int franchisePrice) {
                this.franchisePrice = franchisePrice;
            }

            public void setGiftDesc(String giftDesc) {
                this.giftDesc = giftDesc;
            }

            public void setGiftPrice(int giftPrice) {
                this.giftPrice = giftPrice;
            }

            public void setGoodsLabelVoList(Object goodsLabelVoList) {
                this.goodsLabelVoList = goodsLabelVoList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setInitializeMinimum(int initializeMinimum) {
                this.initializeMinimum = initializeMinimum;
            }

            public void setInitializeSellingPrice(int initializeSellingPrice) {
                this.initializeSellingPrice = initializeSellingPrice;
            }

            public void setIsSpecialSale(int isSpecialSale) {
                this.isSpecialSale = isSpecialSale;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLicenseNumber(String licenseNumber) {
                this.licenseNumber = licenseNumber;
            }

            public void setManufacturerName(String manufacturerName) {
                this.manufacturerName = manufacturerName;
            }

            /**
             * Stores the value unchecked, so NaN, infinities and negatives are all accepted and
             * returned as is by getMarketPrice.
             */
            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setMaximum(int maximum) {
                this.maximum = maximum;
            }

            public void setMinimum(int minimum) {
                this.minimum = minimum;
            }

            public void setMultiPrice(Object multiPrice) {
                this.multiPrice = multiPrice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNationalDrugCode(String nationalDrugCode) {
                this.nationalDrugCode = nationalDrugCode;
            }

            public void setNeverBuyPriceGoods(Object neverBuyPriceGoods) {
                this.neverBuyPriceGoods = neverBuyPriceGoods;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setOrdinaryRestrictType(int ordinaryRestrictType) {
                this.ordinaryRestrictType = ordinaryRestrictType;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public void setPackages(int packages) {
                this.packages = packages;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPiece(int piece) {
                this.piece = piece;
            }

            public void setPreferentialAmount(int preferentialAmount) {
                this.preferentialAmount = preferentialAmount;
            }

            public void setPreferentialPercent(String preferentialPercent) {
                this.preferentialPercent = preferentialPercent;
            }

            public void setPriceCeil(int priceCeil) {
                this.priceCeil = priceCeil;
            }

            public void setPriceFloor(int priceFloor) {
                this.priceFloor = priceFloor;
            }

            public void setPromotionDescription(Object promotionDescription) {
                this.promotionDescription = promotionDescription;
            }

            public void setPromotionPrice(int promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setRestrictNum(int restrictNum) {
                this.restrictNum = restrictNum;
            }

            public void setRestriction(int restriction) {
                this.restriction = restriction;
            }

            public void setRetailPrice(int retailPrice) {
                this.retailPrice = retailPrice;
            }

            /**
             * No format check happens on set. Any string, including an empty one, is kept, and the
             * numeric meaning is left to whoever parses it.
             */
            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public void setSpecialPriceCeilingNum(int specialPriceCeilingNum) {
                this.specialPriceCeilingNum = specialPriceCeilingNum;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setGoodsLabel(List<?> goodsLabel) {
                this.goodsLabel = goodsLabel;
            }

            public void setLabel(List<?> label) {
                this.label = label;
            }

            public void setList(List<?> list) {
                this.list = list;
            }

            /**
             * Keeps the caller's list reference. Mutating that list afterwards changes what
             * getTieredPricingList returns.
             */
            public void setTieredPricingList(List<?> tieredPricingList) {
                this.tieredPricingList = tieredPricingList;
            }
        }
    }

    /**
     * Both lists are untyped and params and url are Object. Its nine field types are exactly those
     * of SubTopicBean, SubTopicBeanX and SubTopicBeanXX, yet it is a separate class, so its
     * instances are not interchangeable with theirs.
     */
    public static class FranchiseStandingBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        /**
         * Returns Object-typed elements or null, so callers need per-element instanceof checks to
         * read anything meaningful.
         */
        public List<?> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }
    }

    /**
     * Topic whose items are ItemsBeanXX, with img and picture as Object. In this respect it
     * matches FranchiseSellWellListBean and FranchiseEssentialListBean rather than
     * FranchiseBannerBean.
     */
    public static class FranchiseProfitListBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanXX. The otherwise identical ItemsBeanXXXXX and ItemsBean
         * lists can't be passed to setItems.
         */
        private List<ItemsBeanXX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<ItemsBeanXX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanXX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Same twelve fields and types as ItemsBeanXXXXX and ItemsBean, with Object img and
         * picture. It remains a distinct class, so conversion between them is field by field.
         */
        public static class ItemsBeanXX {

            private int adId;
            private String backgroundColor;
            private String desc;
            private Object img;
            private String name;
            private int newTab;
            private Object params;
            private Object picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns Object. Check for a String before treating the value as a path or address,
             * since any type may have been stored.
             */
            public Object getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            public Object getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(Object picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Topic whose items are ItemsBeanX, with img and picture as String. Its item type matches
     * ItemsBeanXXXX and ItemsBeanXXXXXX in field types, not ItemsBeanXX.
     */
    public static class FranchiseBannerBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBeanX. Only lists declared with that element type compile as
         * arguments to setItems.
         */
        private List<ItemsBeanX> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        /**
         * Live list or null. Removing an element here removes it from this bean's state.
         */
        public List<ItemsBeanX> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Twelve-field item record with String img and picture. The types match ItemsBeanXXXX and
         * ItemsBeanXXXXXX, but each is a separate class.
         */
        public static class ItemsBeanX {

            private int adId;
            private String backgroundColor;
            private String desc;
            private String img;
            private String name;
            private int newTab;
            private Object params;
            private String picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns String directly; no cast is needed.
             */
            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            public String getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Third topic class whose subTopic is typed, here to SubTopicBean, while items stays untyped.
     * Code walking FranchiseRecommendBean, FranchiseBrandBean and this class needs one branch per
     * child class, because the children share no common type.
     */
    public static class FranchiseSelectionBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        /**
         * Element type fixed to SubTopicBean. Lists of SubTopicBeanX or SubTopicBeanXX are
         * rejected at compile time.
         */
        private List<SubTopicBean> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<?> getItems() {
            return items;
        }

        public List<SubTopicBean> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<SubTopicBean> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Static nested type reached as JoinUsNewBean.FranchiseSelectionBean.SubTopicBean. Its
         * nine fields mirror its parent's, and its own subTopic is untyped, so typed nesting ends
         * one level down.
         */
        public static class SubTopicBean {

            private int flashSale;
            private int id;
            private String name;
            private Object params;
            private String position;
            private int targetType;
            private Object url;
            private List<?> items;
            private List<?> subTopic;

            public int getFlashSale() {
                return flashSale;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getParams() {
                return params;
            }

            public String getPosition() {
                return position;
            }

            public int getTargetType() {
                return targetType;
            }

            public Object getUrl() {
                return url;
            }

            public List<?> getItems() {
                return items;
            }

            /**
             * Returns the untyped grandchild list or null. Elements need instanceof checks before
             * any cast.
             */
            public List<?> getSubTopic() {
                return subTopic;
            }

            public void setFlashSale(int flashSale) {
                this.flashSale = flashSale;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setItems(List<?> items) {
                this.items = items;
            }

            public void setSubTopic(List<?> subTopic) {
                this.subTopic = subTopic;
            }
        }
    }

    /**
     * Topic whose items are ItemsBean, with img and picture as Object. It is the same arrangement
     * as FranchiseProfitListBean and FranchiseSellWellListBean, but each has its own element
     * class.
     */
    public static class FranchiseEssentialListBean {

        private int flashSale;
        private int id;
        private String name;
        private Object params;
        private String position;
        private int targetType;
        private Object url;
        /**
         * Element type fixed to ItemsBean. Equivalent lists of ItemsBeanXX or ItemsBeanXXXXX won't
         * compile as arguments to setItems.
         */
        private List<ItemsBean> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }

        /**
         * Twelve-field item record with Object img and picture. Its field types match ItemsBeanXX
         * and ItemsBeanXXXXX exactly, yet it is not assignable to either.
         */
        public static class ItemsBean {

            private int adId;
            private String backgroundColor;
            private String desc;
            private Object img;
            private String name;
            private int newTab;
            private Object params;
            private Object picture;
            private String standard;
            private int statistics;
            private int targetType;
            private String url;

            public int getAdId() {
                return adId;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns whatever was stored. Cast to String only after an instanceof check, or a
             * non-String value throws ClassCastException.
             */
            public Object getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getNewTab() {
                return newTab;
            }

            public Object getParams() {
                return params;
            }

            public Object getPicture() {
                return picture;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatistics() {
                return statistics;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewTab(int newTab) {
                this.newTab = newTab;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setPicture(Object picture) {
                this.picture = picture;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStatistics(int statistics) {
                this.statistics = statistics;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * params is String and url is Object, with both lists untyped. These are the same field types
     * as FranchiseBuyFreeBean, though the two classes remain unrelated.
     */
    public static class FranchiseFreeGiftBean {

        private int flashSale;
        private int id;
        private String name;
        private String params;
        private String position;
        private int targetType;
        private Object url;
        private List<?> items;
        private List<?> subTopic;

        public int getFlashSale() {
            return flashSale;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns String directly, so no cast is needed, unlike the Object-typed params of most
         * sibling topics.
         */
        public String getParams() {
            return params;
        }

        public String getPosition() {
            return position;
        }

        public int getTargetType() {
            return targetType;
        }

        public Object getUrl() {
            return url;
        }

        public List<?> getItems() {
            return items;
        }

        public List<?> getSubTopic() {
            return subTopic;
        }

        public void setFlashSale(int flashSale) {
            this.flashSale = flashSale;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        /**
         * Stores the caller's list without copying. Changes the caller makes to that list
         * afterwards show through getItems.
         */
        public void setItems(List<?> items) {
            this.items = items;
        }

        public void setSubTopic(List<?> subTopic) {
            this.subTopic = subTopic;
        }
    }

}
