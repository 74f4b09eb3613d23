/*
 * Plain holder for a news message with id, title, content, image, module and a read flag, filled
 * through the full constructor or through the no-argument constructor plus setters. Gson uses the
 * SerializedName keys for the first five fields, while read carries no annotation and so is
 * matched by its field name.
 */
package com.norlerio.amb.database.entities.auth;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which
 * reflection-based Gson needs.
 */
@Keep public class NewsMessage {

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private String image;

    @SerializedName("module")
    private String module;

    private boolean read;

    public NewsMessage(Long id, String title, String content, String image, String module, boolean read) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
        this.module = module;
        this.read = read;
    }

    public NewsMessage() {}

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getModule() {
        return module;
    }

    /**
     * getRead and isRead return the same field; NewsMessageDao reads the flag through getRead.
     */
    public boolean getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return read;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
