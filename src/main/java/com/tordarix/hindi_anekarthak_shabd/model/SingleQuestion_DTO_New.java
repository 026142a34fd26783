/*
 * Adds two list-only fields to a stored word: the label printed before it, such as "1. शब्द:- "
 * ahead of "अंक", and the row's view type.
 */
package com.tordarix.hindi_anekarthak_shabd.model;

/** A row of the questions screen: a word with its numbered label, or an ad row, by view type. */
public class SingleQuestion_DTO_New extends SingleQuestion_DTO {
    private String questionLable;
    private int viewType;

    public String getQuestionLable() {
        return questionLable;
    }

    public void setQuestionLable(String questionLable) {
        this.questionLable = questionLable;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
