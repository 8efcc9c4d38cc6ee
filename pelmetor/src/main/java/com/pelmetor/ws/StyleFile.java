/*
 * A file object that also lists its images, as strings.
 */
package com.pelmetor.ws;

import java.util.List;

public interface StyleFile extends FileObject
{
    List<String> getImages();
}
