// Stand-in for the pwgk kit, which is not available: the mouse and keyboard as the app sees them.
package pwgk;

import java.util.HashSet;
import java.util.Set;

public class gkInput
{
    // the mouse's last position in the window
    public int mouse_x;
    public int mouse_y;
    // the PC scan codes of the keys that are down
    final Set<Integer> keys_down = new HashSet<>();

    public boolean key_pressed(int scan_code)
    {
        return keys_down.contains(scan_code);
    }

    /**
     * One click or key press: mouse_button is 0 for the left button, 1 for the right, 2 for the
     * middle, and -1 for a key.
     */
    public static class Event
    {
        public int mouse_button;

        Event(int mouse_button)
        {
            this.mouse_button = mouse_button;
        }
    }
}
