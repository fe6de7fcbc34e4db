/*
 * Loads every article and picture entry from the bundled JSON asset once, in the constructor, and
 * then serves them from memory. The two count methods return a copy of the first count items,
 * while the two All methods return the parsed list itself.
 */
package com.peldeto.designinfo.greendao.daoUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 发型资讯（two）与明星同款（one），数据随应用放在 assets/hair_data.json
 */
public class HairDataDaoUtil {
    private final Data data;

    /**
     * Shape of the JSON root: the keys two and one fill these lists.
     */
    private static class Data {
        List<HairDataTwoEntity> two = new ArrayList<>();
        List<HairDataOneEntity> one = new ArrayList<>();
    }

    public HairDataDaoUtil(Context context) {
        // An I/O failure while opening or reading the asset surfaces as an unchecked
        // IllegalStateException rather than producing a half-built object.
        try (Reader reader = new InputStreamReader(context.getAssets().open("hair_data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<HairDataTwoEntity> getDbTwoOnCount(int count) {
        // Clamps count to the list size. For example, a count of 10 with 4 items copies items 0 to
        // 3, while a negative count makes subList throw. The copy detaches the result from the
        // shared list.
        return new ArrayList<>(data.two.subList(0, Math.min(count, data.two.size())));
    }

    public List<HairDataTwoEntity> getDbTwoOnAll() {
        // Returns the shared list, not a copy, so any change a caller makes is seen by every later
        // call on this instance.
        return data.two;
    }

    public List<HairDataOneEntity> getDbOneOnCount(int count) {
        return new ArrayList<>(data.one.subList(0, Math.min(count, data.one.size())));
    }

    public List<HairDataOneEntity> getDbOneOnAll() {
        return data.one;
    }
}
