/*
 * A directory entry with a name, a description and a picture. It is Serializable, and its
 * serialVersionUID comes from a shared constant, so stored copies stay readable while that
 * constant is unchanged.
 */
package com.lanvovex.directories;

import static com.lanvovex.utils.SerializationVersion.DIRECTORY_ITEM_SERIAL_VERSION_UID;

import java.io.Serializable;

public class DirectoryItem implements Serializable {
    private static final long serialVersionUID = DIRECTORY_ITEM_SERIAL_VERSION_UID;
    private String name, description, picture;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }
}
