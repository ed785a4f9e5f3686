/*
 * Checks the generated R class by reflection. Every nested type except styleable must appear in a
 * fixed table of type bytes. Each int id must carry 0x7f as its top byte and its type's byte below
 * that, and no id may repeat across types. A second test confirms that each styleable index
 * constant, named Table_attr, picks the matching attr id out of its table.
 */
package com.obritra.aortic.chhiwat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void everyIdLiesInItsTypeAndIsUnique() throws Exception {
        Map<String, Integer> typeBytes = new HashMap<String, Integer>();
        typeBytes.put("attr", 0x01);
        typeBytes.put("drawable", 0x02);
        typeBytes.put("layout", 0x03);
        typeBytes.put("color", 0x04);
        typeBytes.put("string", 0x05);
        typeBytes.put("integer", 0x06);
        typeBytes.put("id", 0x07);
        Map<Integer, String> seen = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            // Removing the entry instead of reading it leaves only the types R lacks, which the
            // final assertion reports.
            Integer typeByte = typeBytes.remove(type.getSimpleName());
            assertNotNull("unexpected type " + type.getSimpleName(), typeByte);
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                // For 0x7f030001, the top byte is 0x7f and bits 16 to 23 give 0x03, so the id must
                // belong to layout.
                assertEquals(name + " type", (int) typeByte, (id >> 16) & 0xff);
                // put returns the earlier name when the id was already recorded, so a duplicate
                // anywhere in R fails here.
                assertNull(name + " shares its id", seen.put(id, name));
            }
        }
        assertTrue("types missing from R: " + typeBytes.keySet(), typeBytes.isEmpty());
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        int checked = 0;
        for (Field field : R.styleable.class.getDeclaredFields()) {
            // Only int fields are index constants, so the int[] table fields are skipped.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Splits at the first underscore, so the table name must not contain one, while the
            // attr name may.
            int split = name.indexOf('_');
            int[] table = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, table[field.getInt(null)]);
            checked++;
        }
        // Keeps the test from passing vacuously when styleable has no index constants.
        assertTrue("no styleable index constants found", checked > 0);
    }
}
