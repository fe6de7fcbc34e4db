/*
 * Data holder exposing a single integer image id through a getter.
 */
package com.peldeto.designinfo.entitys;

public class ClassifyEntity {
    private int imageId;

    public int getImageId() {
        return imageId;
    }
}
