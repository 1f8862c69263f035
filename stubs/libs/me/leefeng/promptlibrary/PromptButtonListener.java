// Stand-in for PromptLibrary: what a PromptDialog button does when tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
