/*
 * Reflects over the Doh class with AppUtils.collectFieldMembers and reads each returned member's
 * value by name from one Doh instance. The TreeMaps sort by name, so the check does not depend on
 * member order. The exact four-entry match shows that only the properties come back.
 */
package com.solrenix.film.libs;

import static org.junit.Assert.assertEquals;

import com.c.data.Doh;
import com.gardelia.AppUtils;
import com.obtalix.MemberProperty;
import com.reflection.ReflectionProvider;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class FieldMembersTest {
    @Test
    public void aLogObjectGivesItsPropertiesAndNotItsFunctions() {
        Doh doh = new Doh("ali", "AliDNS", "https://dns.example/dns-query", null);
        ArrayList fields = AppUtils.collectFieldMembers(ReflectionProvider.INSTANCE.classOf(Doh.class));
        Map<String, Object> values = new TreeMap<>();
        for (Object field : fields) {
            values.put(((MemberProperty) field).getName(), ((MemberProperty) field).get(doh));
        }
        Map<String, Object> expected = new TreeMap<>();
        expected.put("id", "ali");
        expected.put("name", "AliDNS");
        expected.put("url", "https://dns.example/dns-query");
        expected.put("dohHosts", null);
        assertEquals(expected, values);
    }
}
