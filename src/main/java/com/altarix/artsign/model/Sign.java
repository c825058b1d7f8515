/*
 * Holds one signature with its like, dislike and favorite counts, plus the style it is displayed
 * in.
 */
package com.altarix.artsign.model;

/**
 * One signature of a category page. contentType is the style it is shown in: 0 simplified,
 * 1 traditional, 2 Martian text.
 */
public class Sign {
    private String image;
    private String content;
    private int like;
    private int dislike;
    private int favorite;
    private int contentType;

    /**
     * contentType is not a constructor argument, so each new Sign starts at 0, the simplified
     * style, until setContentType changes it; the counts have no setters and stay as built.
     */
    public Sign(String image, String content, int like, int dislike, int favorite) {
        this.image = image;
        this.content = content;
        this.like = like;
        this.dislike = dislike;
        this.favorite = favorite;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public int getLike() {
        return like;
    }

    public int getDislike() {
        return dislike;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
