/*
 * Checks by reflection that every int field in the nested classes of R holds an id whose top byte
 * is 0x7f, that all ids in one nested class share their upper 16 bits while no two classes do, and
 * that no id repeats anywhere.
 */
package com.sellerex.books22789;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInOneTypePerClassAndAreUnique() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeId = null;
            for (Field field : type.getDeclaredFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " outside the app's package", 0x7f, id >>> 24);
                if (typeId == null) {
                    // The first field read fixes the class's upper 16 bits for the rest, so
                    // 0x7f040003 gives 0x7f04.
                    typeId = id >>> 16;
                    assertNull(name + " shares its type with", types.put(typeId, name));
                }
                assertEquals(name + " outside its class's type", (int) typeId, id >>> 16);
                assertNull(name + " shares its id with", ids.put(id, name));
            }
        }
    }
}
