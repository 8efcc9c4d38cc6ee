/*
 * Holds eleven nullable address strings with setters. The uuid comes first, followed by street,
 * city, region, postal, country and note fields. Emptiness, equality and hashing are all worked
 * out from the one private values array, so the positions in that array govern all three.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.StreetAddressStruct;

import java.util.Arrays;

public class StreetAddressStructDataObject implements StreetAddressStruct
{
    private String uuid;
    private String street1;
    private String street2;
    private String city;
    private String county;
    private String postalCode;
    private String state;
    private String province;
    private String country;
    private String countryName;
    private String note;

    public StreetAddressStructDataObject()
    {
    }

    @Override
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public String getStreet1()
    {
        return street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @Override
    public String getStreet2()
    {
        return street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @Override
    public String getCity()
    {
        return city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @Override
    public String getCounty()
    {
        return county;
    }
    public void setCounty(String county)
    {
        this.county = county;
    }

    @Override
    public String getPostalCode()
    {
        return postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getState()
    {
        return state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @Override
    public String getProvince()
    {
        return province;
    }
    public void setProvince(String province)
    {
        this.province = province;
    }

    @Override
    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    public String getCountryName()
    {
        return countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    @Override
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // uuid, the first value, does not count: an object with only its uuid set is empty.
    @Override
    public boolean isEmpty()
    {
        Object[] values = values();
        // An empty string counts as a value, so only nulls keep the object empty. For example,
        // with uuid "u-2" set and everything else null, this returns true. Setting countryName to
        // "Canada" makes the scan stop at index 9 and return false.
        for(int i = 1; i < values.length; i++) {
            if(values[i] != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The uuid must stay at index 0, because isEmpty skips it by position. Moving it, or putting a
     * new field before it, would change which value isEmpty ignores.
     */
    private Object[] values()
    {
        return new Object[] {uuid, street1, street2, city, county, postalCode, state, province, country, countryName, note};
    }

    @Override
    public boolean equals(Object obj)
    {
        // The uuid takes part here, unlike in isEmpty, so two addresses that differ only in uuid
        // are unequal. They also hash differently in most cases.
        return (obj instanceof StreetAddressStructDataObject) && Arrays.equals(values(), ((StreetAddressStructDataObject) obj).values());
    }
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(values());
    }
}
