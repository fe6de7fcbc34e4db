/*
 * Pair of a face-shape name and its evaluation text, set only in the constructor; DataProvider
 * builds these and screens read them through the two getters.
 */
package com.peldeto.designinfo.entitys;

public class FaceEntity {
    private String face;
    private String evaluate;

    public FaceEntity(String face, String evaluate) {
        this.face = face;
        this.evaluate = evaluate;
    }

    public String getFace() {
        return face;
    }

    public String getEvaluate() {
        return evaluate;
    }
}
