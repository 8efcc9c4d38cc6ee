package com.pelmetor.ws.platform;

/**
 * Named by the abstract platform services; each platform defines what it holds.
 */
public class SignedKey
{
}
