/*
 * Plain getters and setters over three fields. question and answer stay null, and answerVisible
 * stays false, unless the JSON or a setter sets them.
 */
package com.tordarix.hindi_anekarthak_shabd.model;

/** One word of a chapter as it is stored: read from JSON with Gson. */
public class SingleQuestion_DTO {
    private String question;
    private String answer;
    private boolean answerVisible;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isAnswerVisible() {
        return answerVisible;
    }

    public void setAnswerVisible(boolean answerVisible) {
        this.answerVisible = answerVisible;
    }
}
