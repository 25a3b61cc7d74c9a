package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The envelope of most answers: state 0 with content, or another state with messages.
 */
public class BasicResponse<T> {
    private int state;
    private List<String> messages;
    private T content;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
