/*
 * Holds one category record (a numeric id, an ordering number, a name and a premium value kept as
 * text) as a mutable object with getters and setters.
 */
package com.rennerel.fontchangerpro.Model;

public class ModelEmoji {
    int catId;
    int orderId;
    String catName;
    String premium;

    public ModelEmoji(int catId, int orderId, String catName, String premium) {
        this.catId = catId;
        this.orderId = orderId;
        this.catName = catName;
        this.premium = premium;
    }

    /**
     * Leaves orderId at the int default of 0, so anything sorting by getOrder_id sees these
     * records as 0.
     */
    public ModelEmoji(int catId, String catName, String premium) {
        this.catId = catId;
        this.catName = catName;
        this.premium = premium;
    }

    /**
     * Only the name is set: catId and orderId stay 0 and premium stays null, so getPrimium returns
     * null.
     */
    public ModelEmoji(String catName) {
        this.catName = catName;
    }


    public int getCat_id() {
        return catId;
    }

    public String getCat_name() {
        return catName;
    }

    public int getOrder_id() {
        return orderId;
    }

    public String getPrimium() {
        return premium;
    }

    public void setCat_id(int catId) {
        this.catId = catId;
    }

    public void setCat_name(String catName) {
        this.catName = catName;
    }

    public void setOrder_id(int orderId) {
        this.orderId = orderId;
    }

    public void setPrimium(String premium) {
        this.premium = premium;
    }
}
