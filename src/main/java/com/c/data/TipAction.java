package com.c.data;

/** A tip that comes with a reply: a message to show and, optionally, a route or link to open. */
public class TipAction {
    /**
     * Both fields stay null after the no-argument constructor. The getters return them unchanged,
     * null included.
     */
    private String message;
    private String link;

    public TipAction() {
    }

    public TipAction(String message, String link) {
        this.message = message;
        this.link = link;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
