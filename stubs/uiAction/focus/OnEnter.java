// Stand-in for the maker's UI kit (outside code): what Enter does before focus moves on.
package uiAction.focus;

public interface OnEnter {

    void run();
}
