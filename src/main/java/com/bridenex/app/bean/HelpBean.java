/*
 * Read-only help entry carrying only the question text, with no setter.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class HelpBean implements Serializable {
    private String question;

    public String getQuestion() {
        return question;
    }
}
