package pwgk;

/**
 * Hands a click or a key to an app the way the window loop does.
 */
public class Input
{
    public static void click(gkApp app, int x, int y, int button)
    {
        app.mouse_press(x, y, button);
    }

    public static void type(gkApp app, int scan_code)
    {
        app.key_press(scan_code);
        app.key_release(scan_code);
    }
}
