/*
 * Checks three things about the struct and file beans. They report emptiness as their data objects
 * do, and their setters write through to the data object they wrap. They compare by value: beans
 * over equal values are equal, while beans whose hash codes collide are still unequal.
 */
package com.pelmetor.ws.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.pelmetor.ws.data.FiveTenDataObject;
import com.pelmetor.ws.data.FullNameStructDataObject;
import com.pelmetor.ws.data.ScriptFileDataObject;
import com.pelmetor.ws.data.StreetAddressStructDataObject;
import com.pelmetor.ws.data.StyleFileDataObject;

import org.junit.Test;

public class StructBeanTest
{
    @Test
    public void isEmptyFollowsTheDataObjectWhereUuidAloneIsEmpty()
    {
        FullNameStructBean name = new FullNameStructBean();
        name.setUuid("u-1");
        assertTrue(name.isEmpty());
        name.setNote("u-1");
        assertFalse(name.isEmpty());
        // A bean built from null is still asked isEmpty, and the test expects true.
        assertTrue(new FullNameStructBean(null).isEmpty());

        StreetAddressStructBean address = new StreetAddressStructBean();
        address.setUuid("u-2");
        assertTrue(address.isEmpty());
        address.setCountryName("Canada");
        // Checked both on the data object the bean hands back and on the bean itself, so the two
        // have to agree.
        assertFalse(address.toDataObject().isEmpty());
        assertFalse(address.isEmpty());
    }

    @Test
    public void beansHandTheirValuesToTheirDataObjectsAndCompareByThem()
    {
        FiveTenDataObject dataObj = new FiveTenDataObject("g-1");
        // The setter calls below show up on dataObj, so the bean works on the object it was given
        // rather than on a copy.
        FiveTenBean bean = new FiveTenBean(dataObj);
        bean.setCounter(3);
        bean.setRequesterIpAddress("127.0.0.1");
        assertEquals(Integer.valueOf(3), dataObj.getCounter());
        assertEquals("127.0.0.1", dataObj.getRequesterIpAddress());
        assertEquals("g-1", bean.getGuid());

        FiveTenDataObject same = new FiveTenDataObject("g-1");
        same.setCounter(3);
        same.setRequesterIpAddress("127.0.0.1");
        // Two beans over two distinct data objects with the same three values are equal; changing
        // one counter from 3 to 4 breaks that.
        assertEquals(bean, new FiveTenBean(same));
        same.setCounter(4);
        assertNotEquals(bean, new FiveTenBean(same));

        FullNameStructDataObject name = new FullNameStructDataObject();
        name.setLastName("Doe");
        assertEquals(new FullNameStructBean(name), new FullNameStructBean(name));
        StreetAddressStructDataObject address = new StreetAddressStructDataObject();
        // The bean is thrown away at once; the test checks only that its setter reached the
        // address it was built over.
        new StreetAddressStructBean(address).setCity("Oakville");
        assertEquals("Oakville", address.getCity());
    }

    // Both hash alike (as "Aa" and "BB" do), yet neither is equal to the other.
    static void assertCollideButDiffer(Object one, Object other)
    {
        assertEquals(one.hashCode(), other.hashCode());
        assertNotEquals(one, other);
        // Checked in both directions, so equals must reject the other object from either side.
        assertNotEquals(other, one);
    }

    @Test
    public void beansWhoseHashesCollideAreNotEqual()
    {
        // "Aa" and "BB" share the String hash 2112: 65*31+97 and 66*31+66. With every other field
        // null, the values arrays hash alike but differ at one position.
        StreetAddressStructDataObject address = new StreetAddressStructDataObject();
        address.setCity("Aa");
        StreetAddressStructDataObject otherAddress = new StreetAddressStructDataObject();
        otherAddress.setCity("BB");
        assertCollideButDiffer(new StreetAddressStructBean(address), new StreetAddressStructBean(otherAddress));
        // A bean is compared against the data object it wraps, so the two must hash alike while
        // neither equals the other.
        assertCollideButDiffer(new StreetAddressStructBean(address), address);

        FullNameStructDataObject name = new FullNameStructDataObject();
        name.setLastName("Aa");
        FullNameStructDataObject otherName = new FullNameStructDataObject();
        otherName.setLastName("BB");
        assertCollideButDiffer(new FullNameStructBean(name), new FullNameStructBean(otherName));
        // Here the colliding strings are the guids, the first entry of FiveTen's values array.
        FiveTenDataObject fiveTen = new FiveTenDataObject("Aa");
        assertCollideButDiffer(new FiveTenBean(fiveTen), new FiveTenBean(new FiveTenDataObject("BB")));

        // The script and style file objects get the same pair of colliding names.
        ScriptFileDataObject script = new ScriptFileDataObject();
        script.setName("Aa");
        ScriptFileDataObject otherScript = new ScriptFileDataObject();
        otherScript.setName("BB");
        assertCollideButDiffer(new ScriptFileBean(script), new ScriptFileBean(otherScript));
        StyleFileDataObject style = new StyleFileDataObject();
        style.setName("Aa");
        StyleFileDataObject otherStyle = new StyleFileDataObject();
        otherStyle.setName("BB");
        assertCollideButDiffer(new StyleFileBean(style), new StyleFileBean(otherStyle));
    }
}
