/*
 * Supplies a fixed, in-code list of five face shapes, each paired with its evaluation text. Every
 * call builds a new list, so a caller may change the result without affecting later calls.
 */
package com.peldeto.designinfo.common;

import com.peldeto.designinfo.entitys.FaceEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {
    // 脸型及评价
    public static List<FaceEntity> getListFour() {
        List<FaceEntity> list = new ArrayList<>();
        list.add(new FaceEntity("鹅蛋脸", "额头与颧骨宽度相近，下巴圆润，线条柔和流畅，几乎适合所有发型，是公认的标准脸型。"));
        list.add(new FaceEntity("圆脸", "脸长与脸宽接近，轮廓圆润显年轻，适合头顶蓬松、两侧贴服的发型，可拉长脸部线条。"));
        list.add(new FaceEntity("方脸", "额头、颧骨与下颌宽度相近，轮廓分明有个性，适合柔和的卷发或侧分长发来修饰下颌线。"));
        list.add(new FaceEntity("瓜子脸", "额头较宽、下巴尖细，五官精致，适合齐肩发或带刘海的发型，平衡上下比例。"));
        list.add(new FaceEntity("长脸", "脸长明显大于脸宽，气质成熟，适合带刘海、两侧有蓬松感的发型，缩短脸部视觉长度。"));
        return list;
    }
}
