package com.tordarix.hindi_anekarthak_shabd.model;

/**
 * An immutable chapter entry: its label, the singleAnswer flag and singleFilePath are set once in
 * the constructor and only read back through getters, since there are no setters.
 */
public class Chapter_DTO {
    private String chapter_Number;
    private boolean singleAnswer;
    private String singleFilePath;

    public Chapter_DTO(String chapter_Number, boolean singleAnswer, String singleFilePath) {
        this.chapter_Number = chapter_Number;
        this.singleAnswer = singleAnswer;
        this.singleFilePath = singleFilePath;
    }

    public String getChapter_Number() {
        return chapter_Number;
    }

    public boolean isSingleAnswer() {
        return singleAnswer;
    }

    public String getSingleFilePath() {
        return singleFilePath;
    }
}
