/*
 * A read-only pair: the current score as a String and an int grade.
 */
package com.dorrivik.dmhw.bean;

public class UserVipDto {
    private String currentScore;
    private int grade;

    public String getCurrentScore() {
        return currentScore;
    }

    public int getGrade() {
        return grade;
    }
}
