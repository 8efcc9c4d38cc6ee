/*
 * Shared constants: a cache lifetime in milliseconds, Short codes for address type and status, a
 * US country code, and an enum of comparison operators.
 */
package com.pelmetor.ws;

public class CommonConstants
{
    // Note: This is duration in ms.
    // currently 1 hr
    public static final long CACHE_EXPIRATION_TIME = 3600000L;


    // pseudo enums.


    public static final Short ADDRESS_TYPE_UNKNOWN = 0;
    public static final Short ADDRESS_TYPE_HOME = 1;
    public static final Short ADDRESS_TYPE_WORK = 2;

    public static final String ADDRESS_COUNTRY_US = "US";


    public static final Short ADDRESS_STATUS_UNKNOWN = 0;
    public static final Short ADDRESS_STATUS_CURRENT = 1;
    public static final Short ADDRESS_STATUS_OLD = 2;
    /**
     * The status codes are not consecutive, since DELETED is 4 rather than 3, so compare against
     * these constants and do not count on a range.
     */
    public static final Short ADDRESS_STATUS_DELETED = 4;


    public static enum Operator {
        EQUALS, LESS_THAN_EQUALS, GREATER_THAN_EQUALS,
    }


}
