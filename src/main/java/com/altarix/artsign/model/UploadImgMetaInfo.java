/*
 * Plain holder pairing an integer image index with an image path string; the index reads 0 and the
 * path null until set.
 */
package com.altarix.artsign.model;

public class UploadImgMetaInfo {
    private int image_index;
    private String image_path;

    public int getImage_index() {
        return image_index;
    }

    public void setImage_index(int image_index) {
        this.image_index = image_index;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
