// Stand-in for PromptLibrary: one button of a PromptDialog (label, listener, colours).
package me.leefeng.promptlibrary;

public class PromptButton {

    private final String text;
    private final PromptButtonListener listener;
    private Integer textColor;
    private Integer focusBacColor;
    private boolean delyClick;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Background colour while the button is pressed. */
    public void setFocusBacColor(int color) {
        focusBacColor = color;
    }

    /** When true the listener runs only after the dialog has closed. */
    public void setDelyClick(boolean delyClick) {
        this.delyClick = delyClick;
    }

    String getText() {
        return text;
    }

    PromptButtonListener getListener() {
        return listener;
    }

    Integer getTextColor() {
        return textColor;
    }

    Integer getFocusBacColor() {
        return focusBacColor;
    }

    boolean isDelyClick() {
        return delyClick;
    }
}
