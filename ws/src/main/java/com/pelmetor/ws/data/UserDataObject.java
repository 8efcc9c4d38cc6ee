package com.pelmetor.ws.data;

/**
 * The user record that UserDAO names; no field of it is used yet.
 */
public class UserDataObject
{
}
