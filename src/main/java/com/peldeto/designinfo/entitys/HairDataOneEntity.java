/*
 * Record that Gson fills from the one array of hair_data.json, read through HairDataDaoUtil: a
 * title, a creation-time string, a guide text and a list of image strings. Underscored field names
 * match the JSON keys, since Gson maps by field name by default.
 */
package com.peldeto.designinfo.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 明星同款；create_time 形如 "yyyy-MM-dd HH:mm"
 */
public class HairDataOneEntity implements Serializable {
    private String title;
    private String create_time;
    private String guide;
    private List<String> imgs;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGuide() {
        return guide;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
