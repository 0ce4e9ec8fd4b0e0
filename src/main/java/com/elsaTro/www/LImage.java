/*
 * Holds one image link and turns it into the one-key map written to the database; readers rebuild
 * it by setting the public imglink field.
 */
package com.elsaTro.www;

import java.util.HashMap;
import java.util.Map;

/**
 * One image under Constants.FImages; Firebase builds it through the no-argument constructor.
 */
public class LImage {

    public String imglink;

    public LImage() {
    }

    /**
     * The map that is stored as the image's child.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        // The key must equal the field name, since stored values are read back by field name.
        result.put("imglink", imglink);
        return result;
    }
}
