/*
 * Callback for a row button press: it gets the button's tag string and the row position.
 */
package allinterface;

public interface listclickinterface {

    public void btnPressed(String tag, int position);
}
