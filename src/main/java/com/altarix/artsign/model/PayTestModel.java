/*
 * Plain data holder for an order: an order number, an integer amount, a list of display entries
 * and a JSONObject of extras. Each DisplayEntity pairs a name with a list of content strings.
 * Setters keep the given objects by reference, so the lists and the JSON stay shared with the
 * caller. Unset fields read null, and amount reads 0.
 */
package com.altarix.artsign.model;

import java.util.List;

import org.json.JSONObject;

public class PayTestModel {
    private String order_no;

    private int amount;

    private List<DisplayEntity> display;

    private JSONObject extras;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDisplay(List<DisplayEntity> display) {
        this.display = display;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getAmount() {
        return amount;
    }

    public List<DisplayEntity> getDisplay() {
        return display;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public static class DisplayEntity {
        private List<String> contents;

        private String name;

        public void setContents(List<String> contents) {
            this.contents = contents;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContents() {
            return contents;
        }

        public String getName() {
            return name;
        }

    }
}
