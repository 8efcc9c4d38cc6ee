/*
 * Declares an empty abstract class with no members for subclasses to extend.
 */
package com.pelmetor.ws.platform;

public abstract class MessagingPlatformService
{
}
