/*
 * Pair of an image URL and its category, set only in the constructor. HairDaoUtil stores each one
 * as a table row and rebuilds them from query results in insertion order.
 */
package com.peldeto.designinfo.entitys;

import java.io.Serializable;

public class HairEntity implements Serializable {
    private String url;
    private String category;

    public HairEntity(String url, String category) {
        this.url = url;
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }
}
