/*
 * Reflectively checks each field of R's nested classes: top byte 0x7f, value unique overall, and a
 * type byte shared within its class yet distinct between classes.
 */
package com.ralnerex.science10908;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                // The unsigned shift leaves only the top byte, so 0x7f020001 gives 0x7f.
                assertTrue(name + " outside 0x7f", id >>> 24 == 0x7f);
                assertTrue(name + " shares its id", ids.add(id));
                // Bits 16 to 23 hold the type byte, 0x02 in that example.
                bytes.add((id >> 16) & 0xff);
            }
            assertTrue(type.getSimpleName() + " mixes types", bytes.size() == 1);
            // addAll returns false when an earlier class already claimed this type byte.
            assertTrue(type.getSimpleName() + " shares its type", types.addAll(bytes));
        }
    }
}
