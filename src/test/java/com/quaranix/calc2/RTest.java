/*
 * Checks that two generated resource classes give each of four resource kinds gap-free IDs counted
 * from zero, each kind with its own type byte.
 */
package com.quaranix.calc2;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowAaptNumbering() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.norvitia.TXIConcreteCalculator.R.class}) {
            Set<Integer> types = new HashSet<>();
            for (String name : new String[] {"drawable", "mipmap", "string", "xml"}) {
                Field[] fields = Class.forName(r.getName() + "$" + name).getFields();
                int[] ids = new int[fields.length];
                for (int i = 0; i < ids.length; i++) ids[i] = fields[i].getInt(null);
                Arrays.sort(ids);
                for (int i = 0; i < ids.length; i++) {
                    // Since & binds before |, the expected ID is 0x7f, the first ID's type byte
                    // and index i; a first ID of 0x7f020000 makes the third 0x7f020002.
                    assertEquals(r + "$" + name, 0x7f000000 | ids[0] & 0xff0000 | i, ids[i]);
                }
                // The set is per class, so add returns false if two kinds share a type byte.
                assertEquals(r + "$" + name, true, types.add(ids[0] >> 16));
            }
        }
    }
}
