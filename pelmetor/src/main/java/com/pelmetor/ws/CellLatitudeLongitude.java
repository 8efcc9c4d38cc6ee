/*
 * Read-only cell position: scale, latitude and longitude as Integers, plus an emptiness check.
 */
package com.pelmetor.ws;

public interface CellLatitudeLongitude
{
    Integer getScale();

    Integer getLatitude();

    Integer getLongitude();

    boolean isEmpty();
}
