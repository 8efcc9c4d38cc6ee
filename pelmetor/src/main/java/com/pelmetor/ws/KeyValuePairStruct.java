/*
 * Read-only key and value pair with a uuid, a note and an emptiness check.
 */
package com.pelmetor.ws;

public interface KeyValuePairStruct
{
    String getUuid();

    String getKey();

    String getValue();

    String getNote();

    boolean isEmpty();
}
