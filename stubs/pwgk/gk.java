// Stand-in for the pwgk kit, which is not available: the kit's globals, drawn with Java's AWT.
package pwgk;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class gk
{
    public static final Gfx gfx = new Gfx();
    public static final gkInput input = new gkInput();

    public static void trace(String line)
    {
        System.out.println(line);
    }

    /**
     * The 800x600 back buffer that an app draws into each frame.
     */
    public static class Gfx
    {
        final BufferedImage buffer = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = buffer.createGraphics();

        Gfx()
        {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                               RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }

        public void cls(int argb)
        {
            g.setColor(new Color(argb, true));
            g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        }
    }
}
