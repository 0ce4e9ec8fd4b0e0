/*
 * Shared values: row cell types, the database node name, the package name and the row button tags.
 */
package com.elsaTro.www;

public interface Constants {


    int CellType_ADD = 1;
    int CellType_IMAGE = 0;

    public String FImages = "images";

    public String APP_PACKAGE = "com.elsaTro.www";

    String IMG_TAG_SAVE = "img_tag_save";
    String IMG_TAG_SHARE = "img_tag_share";
}
