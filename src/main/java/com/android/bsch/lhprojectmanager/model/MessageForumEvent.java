/*
 * Event object with five public string fields, each also reachable through a getter and setter.
 * Writes through either path change the same value. Positions and flags are strings, so receivers
 * must parse them or compare them as text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 留言板明细操作返回的信息
 */
public class MessageForumEvent {
    public String type;
    public String position;
    public String isCollection;
    public String isPaise;
    public  String commentPosition;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(String commentPosition) {
        this.commentPosition = commentPosition;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsPaise() {
        return isPaise;
    }

    public void setIsPaise(String isPaise) {
        this.isPaise = isPaise;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
