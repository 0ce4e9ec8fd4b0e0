package global;

/**
 * App-wide settings.
 */
public class Global {

    /**
     * While false, the add link form shows.
     */
    public static boolean isitLive = false;

    /**
     * Every divider-th row after the first shows a banner.
     */
    public static int divider = 5;
}
