/*
 * A file object that also lists the libraries it uses, as strings.
 */
package com.pelmetor.ws;

import java.util.List;

public interface ScriptFile extends FileObject
{
    List<String> getLibraries();
}
