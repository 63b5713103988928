// Stand-in for the pwgk kit, which is not available: an image from the classpath, drawn with AWT.
package pwgk;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class gkImage
{
    private final BufferedImage image;
    // the point of the image that a draw puts at (x, y), as fractions of width and height
    private double handle_x;
    private double handle_y;

    public gkImage(String path)
    {
        try
        {
            image = ImageIO.read(gkImage.class.getResource(path));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Picks the handle in keypad layout: 7 is the top-left, 5 the centre, 3 the bottom-right.
     */
    public void set_handle(int key)
    {
        set_handle(((key - 1) % 3) / 2.0, (2 - (key - 1) / 3) / 2.0);
    }

    public void set_handle(double x, double y)
    {
        handle_x = x;
        handle_y = y;
    }

    public void draw(int x, int y)
    {
        draw_scale(new gkCoord(x, y), 1.0);
    }

    /**
     * Draws the image scaled about its handle, which is put at pos.
     */
    public void draw_scale(gkCoord pos, double scale)
    {
        double width = image.getWidth() * scale;
        double height = image.getHeight() * scale;
        gk.gfx.g.drawImage(image, (int) Math.floor(pos.get_x() - handle_x * width),
                           (int) Math.floor(pos.get_y() - handle_y * height),
                           (int) width, (int) height, null);
    }
}
