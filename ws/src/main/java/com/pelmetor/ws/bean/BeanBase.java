package com.pelmetor.ws.bean;

/**
 * Common base of the beans that wrap a data object.
 */
public abstract class BeanBase
{
}
