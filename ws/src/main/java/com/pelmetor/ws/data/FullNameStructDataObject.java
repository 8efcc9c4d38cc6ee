/*
 * Holds ten nullable strings for the parts of a name, plus a uuid and a note, each with its own
 * getter and setter. isEmpty, equals and hashCode all read the fields through the one private
 * values array. So the order of that array, and the uuid's place at its front, decide how all
 * three behave.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.FullNameStruct;

import java.util.Arrays;

public class FullNameStructDataObject implements FullNameStruct
{
    private String uuid;
    private String displayName;
    private String lastName;
    private String firstName;
    private String middleName1;
    private String middleName2;
    private String middleInitial;
    private String salutation;
    private String suffix;
    private String note;

    public FullNameStructDataObject()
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
    public String getDisplayName()
    {
        return displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    public String getMiddleName1()
    {
        return middleName1;
    }
    public void setMiddleName1(String middleName1)
    {
        this.middleName1 = middleName1;
    }

    @Override
    public String getMiddleName2()
    {
        return middleName2;
    }
    public void setMiddleName2(String middleName2)
    {
        this.middleName2 = middleName2;
    }

    @Override
    public String getMiddleInitial()
    {
        return middleInitial;
    }
    public void setMiddleInitial(String middleInitial)
    {
        this.middleInitial = middleInitial;
    }

    @Override
    public String getSalutation()
    {
        return salutation;
    }
    public void setSalutation(String salutation)
    {
        this.salutation = salutation;
    }

    @Override
    public String getSuffix()
    {
        return suffix;
    }
    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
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
        // An empty string is not null, so it counts as a value; only nulls leave the object empty.
        // For example, with uuid "u-1" set and the other nine fields null, the loop finds nothing
        // and returns true. Setting just the note makes the next call return false at the first
        // non-null value it meets.
        for(int i = 1; i < values.length; i++) {
            if(values[i] != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The uuid must stay first, because isEmpty skips index 0 by position rather than by name.
     */
    private Object[] values()
    {
        return new Object[] {uuid, displayName, lastName, firstName, middleName1, middleName2, middleInitial, salutation, suffix, note};
    }

    @Override
    public boolean equals(Object obj)
    {
        // Unlike isEmpty, this does compare the uuid, so two objects with the same name parts but
        // different uuids are not equal. hashCode covers the uuid too, so the two stay consistent.
        return (obj instanceof FullNameStructDataObject) && Arrays.equals(values(), ((FullNameStructDataObject) obj).values());
    }
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(values());
    }
}
