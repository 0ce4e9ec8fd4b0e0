/*
 * Declares one callback, slidemenuclicked, taking no arguments and returning nothing.
 */
package allinterface;

public interface SliderInterface {

    public void slidemenuclicked();
}
