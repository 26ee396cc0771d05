/*
 * Maps FileGroupType to and from its key string for Simple XML. Incoming text is trimmed, and null
 * is read as empty before the lookup through fromKey.
 */
package com.taltevio.erste.data.network.converters.xml

import com.taltevio.erste.data.models.files.FileGroupType
import org.simpleframework.xml.transform.Transform

class FileGroupTypeConverter : Transform<FileGroupType> {
    override fun read(value: String?): FileGroupType = FileGroupType.fromKey(value?.trim().orEmpty())
    override fun write(value: FileGroupType): String = value.key
}
