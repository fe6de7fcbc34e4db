/*
 * Article record that Gson fills from the two array of hair_data.json: a title, publish date and
 * viewer as strings, plus an ordered list of DataKindEntity blocks forming the body. Only getters
 * exist, so every value comes from parsing.
 */
package com.peldeto.designinfo.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 发型资讯
 */
public class HairDataTwoEntity implements Serializable {
    private String title;
    private String publish_date;
    private String viewer;
    private List<DataKindEntity> content;

    public String getTitle() {
        return title;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getViewer() {
        return viewer;
    }

    public List<DataKindEntity> getContent() {
        return content;
    }
}
