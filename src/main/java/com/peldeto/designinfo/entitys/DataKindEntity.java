/*
 * One content block of an article, pairing a kind code with its content string. There are no
 * setters, so values come from Gson when HairDataDaoUtil parses the asset.
 */
package com.peldeto.designinfo.entitys;

import java.io.Serializable;

/**
 * 文章的一段内容：kind "1" 时 cont 为图片地址，否则为文字
 */
public class DataKindEntity implements Serializable {
    private String kind;
    private String cont;

    public String getKind() {
        return kind;
    }

    public String getCont() {
        return cont;
    }
}
