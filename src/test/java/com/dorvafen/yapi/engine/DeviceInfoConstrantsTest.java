/*
 * Reads every public field of DeviceInfoConstrants as a static String and fails when two fields
 * share a value, naming both fields.
 */
package com.dorvafen.yapi.engine;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoConstrantsTest {

    @Test
    public void everySettingHasItsOwnKey() throws IllegalAccessException {
        Map<String, String> nameByKey = new HashMap<>();
        for (Field field : DeviceInfoConstrants.class.getFields()) {
            String key = (String) field.get(null);
            String other = nameByKey.put(key, field.getName());
            assertTrue(field.getName() + " and " + other + " share the key " + key, other == null);
        }
        // Also requires that the values QS_WIFI and WIFI are both present as separate keys.
        assertTrue(nameByKey.containsKey("QS_WIFI") && nameByKey.containsKey("WIFI"));
    }
}
