/*
 * Read-only view of a person's name parts, display name, salutation, suffix and note, with an
 * emptiness check.
 */
package com.pelmetor.ws;

public interface FullNameStruct
{
    String getUuid();

    String getDisplayName();

    String getLastName();

    String getFirstName();

    String getMiddleName1();

    String getMiddleName2();

    String getMiddleInitial();

    String getSalutation();

    String getSuffix();

    String getNote();

    boolean isEmpty();
}
